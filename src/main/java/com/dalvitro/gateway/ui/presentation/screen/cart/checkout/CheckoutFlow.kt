package com.dalvitro.gateway.ui.presentation.screen.cart.checkout

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.dalvitro.account.ui.screen.AuthenticationActivityRedirect
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.manager.user.zipcode.ZipCodeSyncManager
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity

/**
 * Opens the web checkout for the current cart. A user who is not logged in goes through the
 * authentication screen first; its result brings the caller back here.
 */
class CheckoutFlow(
    private val loginManager: LoginManager,
    private val cartManager: CartManager,
    private val activity: FragmentActivity,
    private val zipCodeSyncManager: ZipCodeSyncManager
) {

    fun start(authLauncher: ActivityResultLauncher<AuthenticationActivityRedirect>) {
        if (cartManager.cartCollections.cartItems.isEmpty()) return
        if (!loginManager.isLoggedIn()) {
            authLauncher.launch(
                AuthenticationActivityRedirect(
                    title = null,
                    redirectUrl = CHECKOUT_PATH,
                    screenSuffix = SCREEN_SUFFIX,
                    screenName = SCREEN_NAME
                )
            )
            return
        }
        // The delivery address can change during checkout, so the zip code is synced again when
        // the cart comes back.
        zipCodeSyncManager.requestSync()
        activity.startActivity(
            WebActivity.createAuthIntent(activity, CHECKOUT_PATH, -1, SCREEN_NAME, SCREEN_SUFFIX)
        )
    }

    private companion object {
        const val CHECKOUT_PATH = "/checkout/"
        const val SCREEN_NAME = "checkout"
        const val SCREEN_SUFFIX = "web"
    }
}
