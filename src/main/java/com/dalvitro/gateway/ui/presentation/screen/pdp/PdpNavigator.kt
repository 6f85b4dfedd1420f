/*
 * Navigation from the product detail screen to the gift card checkout, the AR view, the energy
 * labels and content pages. The gift card checkout either goes straight to an authenticated web
 * screen, or first passes through the authentication screen. In that second case, the result
 * callback opens the same web screen with the address, screen name, suffix and title that the
 * authentication screen returns. The authenticated web screen is a single-fragment activity whose
 * web fragment is built from the auth address and the target address.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp

import androidx.activity.result.ActivityResultCallback
import com.dalvitro.account.ui.screen.AuthenticationActivityRedirect
import com.dalvitro.account.ui.screen.AuthenticationActivityResultContract
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.energy.EnergyLabelsActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.SingleFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.webview.WebFragment
import ui.options.ImageOption2 as ImageOption
import app.resources4.StyleIds

class PdpNavigator(
    activity: PdpActivity
) : Navigator<PdpActivity>(activity) {

    /**
     * Registered while the navigator is being constructed. The activity result API requires
     * registration before the activity is started, so this navigator must be created early in the
     * activity's lifecycle.
     */
    private val checkoutLauncher = activity.registerForActivityResult(
        AuthenticationActivityResultContract(),
        ActivityResultCallback { redirect ->
            if (redirect != null) {
                showWebDialog(
                    redirectUrl = redirect.redirectUrl.orEmpty(),
                    screenName = redirect.screenName,
                    screenSuffix = redirect.screenSuffix,
                    titleRes = redirect.title ?: 0
                )
            }
        }
    )

    private fun showWebDialog(
        redirectUrl: String,
        screenName: String,
        screenSuffix: String,
        titleRes: Int,
    ) {
        startAuthenticatedWebFragment(
            activity.getText(titleRes),
            redirectUrl,
            screenName,
            screenSuffix,
            activity.buildContext
        )
    }

    /**
     * Opens [url] in the authenticated web page on a screen of its own: the page signs in through
     * the auth web address first and then goes on to [url].
     */
    private fun startAuthenticatedWebFragment(
        title: CharSequence,
        url: String,
        screenName: String,
        screenSuffix: String,
        buildContext: ContentRepository
    ) {
        val authUrl = buildContext.getWebViewUrl("auth_web_v2")
        val screenTitle = title.toString()
        activity.startActivity(
            SingleFragmentActivity.newIntent(activity, title, {
                WebFragment.createInstance(authUrl, url, authUrl, screenTitle, ImageOption.PrimaryOption)
            }, screenName, screenSuffix)
        )
    }

    fun openGiftCardCheckout(isWebDialog: Boolean, checkoutUrl: String) {
        if (isWebDialog) {
            // Skips the authentication screen and opens the checkout address directly in the
            // authenticated web screen, titled with the gift card label.
            showWebDialog(checkoutUrl, "giftcard_checkout", "web", StyleIds.lbl_gift_cards)
        } else {
            // Goes through the authentication screen, which reports back the page to open.
            checkoutLauncher.launch(
                AuthenticationActivityRedirect(
                    title = StyleIds.lbl_gift_cards,
                    redirectUrl = checkoutUrl,
                    screenSuffix = "web",
                    screenName = "giftcard_checkout"
                )
            )
        }
    }

    fun openArView(product: PdpArticle, searchQuery: String?) {
        // The result comes back to the activity's onActivityResult with request code 150.
        activity.startActivityForResult(
            ArLaunchActivity.newIntent(activity, product, searchQuery),
            150
        )
    }

    fun openEnergyLabels(imageUrls: List<String>) {
        activity.startActivity(EnergyLabelsActivity.newIntent(activity, imageUrls))
    }

    fun openLink(url: String?, title: String?) {
        openContentPage(url, title)
    }
}
