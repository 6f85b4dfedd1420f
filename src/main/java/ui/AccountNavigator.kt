/*
 * Routes account navigation two ways. In-graph moves go straight to a caller-supplied
 * NavController using DestinationIds, with arguments packed into a Bundle under fixed keys.
 * Screens outside the graph are reached by looking up a navigator type in navigatorManager and
 * calling one of its methods. Those lookups use safe calls, so nothing happens when getNavigator
 * returns null, and expression-bodied methods then return null. The class holds only
 * navigatorManager, so its methods need no call order.
 */
package ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.callback.PairListener
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.profile.info.ProfileInfoDirections
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.android.domain.entity.profile.ProfileType
import com.dalvitro.android.ui.coordinator.BaseCoordinator
import com.dalvitro.tracking.entity.UtmLinkParams
import destination.DestinationIds
import app.config4.LegalPage
import navigation.NavigatorManager
import app.navigation4.AppSettingsNavigator
import app.navigation4.ArticleNavigator
import app.navigation4.LegalPageNavigator
import app.navigation4.WebNavigator
import app.navigation4.WebPageNavigator
import app.navigation4.WishlistNavigator

class AccountNavigator(private val navigatorManager: NavigatorManager) : BaseCoordinator() {

    fun navigateToLogout(navController: NavController) {
        navController.navigate(DestinationIds.LOGOUT)
    }

    /**
     * The sign-up, sign-in, authentication, third-party and UTM methods all pass the type under
     * authenticationTypeExtra.
     */
    fun navigateToSignUp(navController: NavController, authenticationType: AuthenticationType) {
        navController.navigate(DestinationIds.SIGN_UP, Bundle().apply {
            putSerializable("authenticationTypeExtra", authenticationType)
        })
    }

    /**
     * The qualified name is needed because this class is also called AccountNavigator. The call
     * returns openNotifications' result, or null without a navigator.
     */
    fun startAccountVerification(fragmentActivity: FragmentActivity) =
        navigatorManager.getNavigator(app.navigation4.AccountNavigator::class.java)?.openNotifications(fragmentActivity)

    fun openAccountScreen(activity: FragmentActivity) {
        // Calls the WebNavigator's openPrivacy.
        navigatorManager.getNavigator(WebNavigator::class.java)?.openPrivacy(activity)
    }

    /**
     * Returns openAddresses' result, or null without a navigator.
     */
    fun startSignUpService(fragmentActivity: FragmentActivity) =
        navigatorManager.getNavigator(app.navigation4.AccountNavigator::class.java)?.openAddresses(fragmentActivity)

    /**
     * Same lookup, calling openOrders.
     */
    fun startSignInService(fragmentActivity: FragmentActivity) =
        navigatorManager.getNavigator(app.navigation4.AccountNavigator::class.java)?.openOrders(fragmentActivity)

    fun navigateToStart(navController: NavController) {
        navController.navigate(DestinationIds.START)
    }

    fun navigateToProfile(navController: NavController, profileType: ProfileType) {
        // The profile type uses its own key, profileTypeExtra.
        navController.navigate(DestinationIds.PROFILE, Bundle().apply {
            putSerializable("profileTypeExtra", profileType)
        })
    }

    fun navigateToPrivacy(navController: NavController) {
        navController.navigate(DestinationIds.PRIVACY)
    }

    fun navigateToSignIn(navController: NavController, authenticationType: AuthenticationType) {
        navController.navigate(DestinationIds.SIGN_IN, Bundle().apply {
            putSerializable("authenticationTypeExtra", authenticationType)
        })
    }

    /**
     * With the default null, the bundle still holds authenticationTypeExtra, mapped to null.
     */
    fun navigateToAuthentication(navController: NavController, authenticationType: AuthenticationType? = null) {
        navController.navigate(DestinationIds.AUTHENTICATION, Bundle().apply {
            putSerializable("authenticationTypeExtra", authenticationType)
        })
    }

    fun navigateToTerms(navController: NavController) {
        navController.navigate(DestinationIds.TERMS)
    }

    fun trackProductView(sku: String, screenName: String) {
        // Passes sku, then screenName, to a PairListener; nothing is navigated.
        navigatorManager.getNavigator(PairListener::class.java)?.accept(sku, screenName)
    }

    fun navigateToThirdPartyAuthentication(
        navController: NavController,
        authenticationType: AuthenticationType?
    ) {
        // Only a ThirdParty type survives, copied with isRegistration true, so the caller's object
        // is unchanged. Any other subtype, or null, becomes null. For example, ThirdParty with
        // isRegistration false is sent as a copy with true.
        val thirdParty = (authenticationType as? AuthenticationType.ThirdParty)?.copy(isRegistration = true)
        navController.navigate(DestinationIds.THIRD_PARTY, Bundle().apply {
            putSerializable("authenticationTypeExtra", thirdParty)
        })
    }

    fun navigateToAuthenticationWithUtm(
        navController: NavController,
        authenticationType: AuthenticationType,
        linkParams: UtmLinkParams
    ) {
        navController.navigate(DestinationIds.AUTHENTICATION_WITH_UTM, Bundle().apply {
            putSerializable("authenticationTypeExtra", authenticationType)
            // The UTM parameters share the bundle with the type.
            putSerializable("utm_link_param_key", linkParams)
        })
    }

    fun openAuthenticationActivity(context: Context) {
        // Starts the activity through its own helper, bypassing NavController.
        AuthenticationActivity.startScreen(context)
    }

    fun openArticle(fragmentActivity: FragmentActivity, article: Article) {
        navigatorManager.getNavigator(ArticleNavigator::class.java)?.openArticle(fragmentActivity, article)
    }

    /**
     * Forwards all three arguments to openShop and returns its result, or null.
     */
    fun openAlteRiaFlow(
        activity: FragmentActivity,
        linkParams: UtmLinkParams,
        closeScreenWhenHCCodeAvailable: Boolean
    ) = navigatorManager.getNavigator(WebNavigator::class.java)?.openShop(
        activity,
        linkParams,
        closeScreenWhenHCCodeAvailable
    )

    fun launchAlteRia(launcher: ActivityResultLauncher<Intent>, context: Context) {
        // Always sends empty UTM parameters and true; any result reaches the caller's registered
        // launcher callback.
        launcher.launch(AlteRiaActivity.createIntent(context, UtmLinkParams.empty(), true))
    }

    fun openOptInFlow(activity: FragmentActivity) {
        // Calls the WebNavigator's openFaq.
        navigatorManager.getNavigator(WebNavigator::class.java)?.openFaq(activity)
    }

    fun openLegalPage(
        activity: FragmentActivity,
        legalPage: LegalPage,
        screenName: String
    ) {
        // The screen name is forwarded along with the page.
        navigatorManager.getNavigator(LegalPageNavigator::class.java)
            ?.openLegalPage(activity, legalPage, screenName)
    }

    fun openOverlay(activity: FragmentActivity) {
        // Calls the WebNavigator's openImprint.
        navigatorManager.getNavigator(WebNavigator::class.java)?.openImprint(activity)
    }

    fun openSettings(activity: FragmentActivity) {
        // Calls the WebNavigator's openTerms.
        navigatorManager.getNavigator(WebNavigator::class.java)?.openTerms(activity)
    }

    fun openInfoScreen(context: Context) {
        // A plain Context is enough here.
        navigatorManager.getNavigator(AppSettingsNavigator::class.java)?.openAppSettings(context)
    }

    fun openHelp() {
        // openWishlist takes no arguments, so no activity is passed.
        navigatorManager.getNavigator(WishlistNavigator::class.java)?.openWishlist()
    }

    fun openVoucherFlow(
        activity: FragmentActivity,
        utmLinkParams: UtmLinkParams,
        code: String,
        openInNewTab: Boolean
    ) {
        // All four arguments reach openExternal in order.
        navigatorManager.getNavigator(WebNavigator::class.java)
            ?.openExternal(activity, utmLinkParams, code, openInNewTab)
    }

    fun openAuthenticationFlow(
        activity: FragmentActivity,
        authenticationType: AuthenticationType? = null,
        isRegistration: Boolean = false
    ) {
        // Only referralId is passed. With the default null type it is null, and isRegistration
        // defaults to false.
        navigatorManager.getNavigator(WebPageNavigator::class.java)
            ?.openWebPage(activity, authenticationType?.referralId, isRegistration)
    }

    fun openSalesAndCampaigns(activity: FragmentActivity) {
        // Launches the webshop intent directly on the activity.
        activity.startActivity(SalesAndCampaignActivity.createWebshopIntent(activity))
    }

    fun navigateToCode(navController: NavController, code: String) {
        // The code travels as the ProfileInfoDirections action's argument, not a hand-built
        // bundle.
        navController.navigate(ProfileInfoDirections.actionToProfileMembership(code))
    }

    fun navigateWithBundle(navController: NavController, bundle: Bundle) {
        // The caller's bundle is passed unchanged, so its keys are the caller's responsibility.
        navController.navigate(DestinationIds.BUNDLE, bundle)
    }
}
