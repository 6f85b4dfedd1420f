/*
 * Routes profile menu actions to their destinations: some methods start other activities, some
 * swap a fragment into a container the caller names, some open the system browser, and openInbox
 * hands off to the main screen's router. Every fragment route goes through replaceFragment, which
 * pushes a back-stack entry named after the fragment tag. Menu-item routes share openMenuItem,
 * which chooses a content page, a browser link or a web view from flags on the item itself.
 * Several routes record a "user" screen view with a suffix for that destination before they
 * navigate. Logout runs only after the user confirms a dialog.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import navigation3.openUrlInBrowser
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.account.ui.screen.AuthenticationActivityRedirect
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.profile.UserProfileActivity
import com.dalvitro.android.data.legalpages.LegalPageIds
import com.dalvitro.android.domain.entity.profile.MenuEntryTag
import com.dalvitro.android.domain.entity.profile.ProfileMenuItem
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity
import com.dalvitro.gateway.ui.presentation.screen.webview.WebFragment
import com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment
import com.dalvitro.gateway.ui.view.contentPage.ContentPageFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import dialogs.DialogHelper
import factory.FragmentFactory
import kotlinx.coroutines.launch
import ui.options.ImageOption2 as ImageOption
import strings.R
import app.tracking.EventIntentRouter
import app.util.toScreen

/**
 * Holds the host activity through Navigator. authLauncher is used only for the order flow when
 * internal orders are off, and loginManager is used only by logout.
 */
class AccountMenuRouter constructor(
    activity: FragmentActivity,
    private val authLauncher: ActivityResultLauncher<AuthenticationActivityRedirect>,
    private val buildContext: ContentRepository,
    private val loginManager: LoginManager,
    private val eventTracker: EventIntentRouter
) : Navigator<FragmentActivity>(activity) {

    /**
     * A getter rather than a stored value, so the URL is looked up again in the content repository
     * under WEBVIEW_AUTH on every access.
     */
    private val authWebUrl: String
        get() = buildContext.getWebViewUrl(WEBVIEW_AUTH)

    /**
     * A null token becomes an empty string on both branches. When internal orders are off, the
     * result of the authentication screen comes back through authLauncher. When they are on, the
     * token value itself is handed to openOrdersWeb.
     */
    fun openOrders(userToken: String?, isInternalOrdersEnabled: Boolean) {
        if (!isInternalOrdersEnabled) {
            val redirect = AuthenticationActivityRedirect(
                R.string.orders_title,
                userToken ?: "",
                "orders"
            )
            authLauncher.launch(redirect)
        } else {
            openOrdersWeb(userToken ?: "")
        }
    }

    fun openOrdersWeb(ordersUrl: String) {
        // Starts a separate WebActivity instead of replacing a fragment, so no back stack managed
        // by this router changes.
        activity.startActivity(
            WebActivity.createAuthIntent(
                activity,
                ordersUrl,
                R.string.orders_title,
                "user",
                "orders"
            )
        )
    }

    private fun openMenuItem(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem, suffix: String) {
        // The order of the checks decides the winner: an item that is both a content page and a
        // browser link opens as a content page. A browser link is opened without any screen
        // tracking.
        if (item.isContentPage()) {
            openContentPage(fragmentManager, fragmentContainerId, item, suffix, item.contentPageId)
        } else if (item.isBrowserLink()) {
            openUrlInBrowser(activity, item.pageUrl)
        } else {
            val url = item.contentUrl
            // A null or blank contentUrl makes the call a silent no-op, with no tracking and no
            // navigation.
            if (!url.isNullOrBlank()) {
                eventTracker.trackScreenWithSuffix("user".toScreen(), suffix)
                replaceFragment(
                    fragmentManager,
                    fragmentContainerId,
                    WebViewFragment.newInstance(url, item.textString ?: "", ImageOption.PrimaryOption),
                    "WebViewFragment"
                )
            }
        }
    }

    private fun openContentPage(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem, suffix: String, pageId: String?) {
        // A null pageId does nothing at all, not even tracking. An empty string is not filtered
        // out here, unlike in openLegalPage. The back-stack tag is the item's tag name.
        pageId?.let {
            eventTracker.trackScreenWithSuffix("user".toScreen(), suffix)
            replaceFragment(fragmentManager, fragmentContainerId, ContentPageFragment.newInstance(pageId, showToolbar = true), item.tag.name)
        }
    }

    fun replaceFragment(fragmentManager: FragmentManager, fragmentContainerId: Int, fragment: Fragment, tag: String) {
        // Replaces the current fragment in the container and records the transaction under the
        // same tag, so Back returns to the previous fragment. commit() only schedules the change,
        // and it throws if called after the activity has saved its state.
        val ft = fragmentManager.beginTransaction()
        ft.replace(fragmentContainerId, fragment, tag)
        ft.addToBackStack(tag)
        ft.commit()
    }

    fun openSubscription(screenTitle: String, userToken: String?, fragmentManager: FragmentManager, fragmentContainerId: Int) {
        // Records two events, the "user" screen with a "subscription" suffix and the SUBSCRIPTION
        // screen view. The same authWebUrl is passed as both URL arguments of WebFragment.
        eventTracker.trackScreenWithSuffix("user".toScreen(), "subscription")
        eventTracker.trackScreenView(Screen.SUBSCRIPTION)
        replaceFragment(
            fragmentManager,
            fragmentContainerId,
            WebFragment.createInstance(authWebUrl, userToken ?: "", authWebUrl, screenTitle, ImageOption.PrimaryOption),
            "AuthWebViewFragment"
        )
    }

    fun openAboutUs(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem) {
        openMenuItem(fragmentManager, fragmentContainerId, item, "aboutus")
    }

    fun openLegalPage(fragmentManager: FragmentManager, fragmentContainerId: Int, menuEntryTag: MenuEntryTag, pageId: String?, buildUrl: String?) {
        // Tags other than the three legal ones get an empty suffix, yet they are still tracked on
        // the next line.
        val suffix = when (menuEntryTag) {
            MenuEntryTag.TERMS_AND_CONDITIONS -> "termsofuse"
            MenuEntryTag.IMPRINT -> "imprint"
            MenuEntryTag.PRIVACY -> "privacy"
            else -> ""
        }
        eventTracker.trackScreenWithSuffix("user".toScreen(), suffix)

        // A null or empty page id falls back to the browser with buildUrl. Tracking has already
        // happened in either case.
        if (!pageId.isNullOrEmpty()) {
            replaceFragment(fragmentManager, fragmentContainerId, ContentPageFragment.newInstance(pageId, showToolbar = true), menuEntryTag.name)
        } else {
            // no available content page, going with fallback - open the browser
            openUrlInBrowser(activity, buildUrl)
        }
    }

    fun openSupport(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem) {
        openMenuItem(fragmentManager, fragmentContainerId, item, "support")
    }

    fun openImprint(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem) {
        // The page id comes from LegalPageIds for the country code of the repository locale, not
        // from item.contentPageId. The item only supplies the back-stack tag.
        openContentPage(
            fragmentManager,
            fragmentContainerId,
            item,
            "imprint",
            LegalPageIds.getImprintPageId(buildContext.locale.toCountryCode())
        )
    }

    fun openContactPage(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem) {
        openMenuItem(fragmentManager, fragmentContainerId, item, "contact_page")
    }

    fun openPrivacy(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
        item: ProfileMenuItem
    ) {
        // Resolves the privacy page through LegalPageIds in the same way as openImprint. If no id
        // is found for the country, openContentPage does nothing.
        openContentPage(
            fragmentManager,
            fragmentContainerId,
            item,
            "privacy",
            LegalPageIds.getDataPrivacyPageId(buildContext.locale.toCountryCode())
        )
    }

    fun openTermsOfUse(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
        item: ProfileMenuItem
    ) {
        // Unlike imprint and privacy, terms of use follow the item's own flags through
        // openMenuItem and do not look up LegalPageIds.
        openMenuItem(
            fragmentManager,
            fragmentContainerId,
            item,
            "termsofuse"
        )
    }

    fun openStores(fragmentManager: FragmentManager, fragmentContainerId: Int, item: ProfileMenuItem) {
        openContentPage(fragmentManager, fragmentContainerId, item, "stores", item.contentPageId)
    }

    fun openDataCollection(fragmentManager: FragmentManager, fragmentContainerId: Int) {
        // Not tracked. The back-stack tag "DataCollectionFragment" names a
        // ProfileSettingsFragment.
        replaceFragment(fragmentManager, fragmentContainerId, ProfileSettingsFragment.newInstance(), "DataCollectionFragment")
    }

    fun openAddresses(screenTitle: String, userToken: String?, fragmentManager: FragmentManager, fragmentContainerId: Int) {
        // Follows the same path as openSubscription, with the "addresses" suffix and the ADDRESS
        // screen view. Both routes use the tag "AuthWebViewFragment".
        eventTracker.trackScreenWithSuffix("user".toScreen(), "addresses")
        eventTracker.trackScreenView(Screen.ADDRESS)
        replaceFragment(
            fragmentManager,
            fragmentContainerId,
            WebFragment.createInstance(authWebUrl, userToken ?: "", authWebUrl, screenTitle, ImageOption.PrimaryOption),
            "AuthWebViewFragment"
        )
    }

    fun openFriendReferral() {
        FriendReferralInvitationActivity.start(activity)
    }

    fun openUserProfile() {
        activity.startActivity(Intent(activity, UserProfileActivity::class.java))
    }

    fun openAlteRia(utmLinkParams: UtmLinkParams) {
        activity.startActivity(AlteRiaActivity.createIntent(activity, utmLinkParams))
    }

    fun openLogin() {
        AuthenticationActivity.startScreen(activity)
    }

    /**
     * The inbox opens in the current tab's container of the main screen.
     */
    fun openInbox() {
        (activity as? MainFragmentActivity)?.router?.openMenuPage()
    }

    fun openLanguageChange(fragmentManager: FragmentManager, fragmentContainerId: Int) {
        replaceFragment(fragmentManager, fragmentContainerId, LanguageChangeFragment.newInstance(), "LanguageChangeFragment")
    }

    // Logs out only after the user confirms the dialog
    fun goToLogOut() {
        DialogHelper.showConfirmDialog(
            activity,
            object : DialogHelper.ConfirmListener {
                override fun onConfirm() {
                    // lifecycleScope cancels the logout coroutine if the activity is destroyed
                    // before it finishes.
                    activity.lifecycleScope.launch {
                        loginManager.logoutAndLoginAnonymous()
                    }
                }
            }
        )
    }

    companion object {
        private const val WEBVIEW_AUTH = "auth_web_v2"

        fun start(
            context: Context,
            title: CharSequence,
            fragmentFactory: FragmentFactory,
            targetScreenName: String,
            targetScreenSuffix: String,
            closeButtonMode: ImageOption
        ) {
            // The toolbar is left at its default of shown. targetScreenName and targetScreenSuffix
            // become the tracking keys that the new activity reads on resume.
            context.startActivity(
                SingleFragmentActivity.newIntent(
                    context,
                    title,
                    fragmentFactory,
                    targetScreenName,
                    targetScreenSuffix,
                    closeButtonMode = closeButtonMode
                )
            )
        }
    }
}
