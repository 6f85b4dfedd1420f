/*
 * Turns deeplinks and URIs into navigation. createIntent maps a destination to an intent for
 * MainFragmentActivity or for login, and openUri and openUrl either start an activity or broadcast
 * locally to DeepLinkReceiver. dispatchToHandler runs a handler's action. The session manager,
 * locale repository and event tracker are read from GatewayComponentHolder, so the gateway
 * component must already be set.
 */
package com.dalvitro.gateway.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.deeplink2.DeepLinkReceiver
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import com.dalvitro.gateway.ui.presentation.base.BaseActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import app.di5.GatewayComponentHolder

object DeeplinkRouter {

    /**
     * Creates the [Intent] that opens the screen targeted by the [Deeplink].
     */
    @JvmStatic
    fun createIntent(context: Context, deeplink: Deeplink): Intent {

        val type = (deeplink.type)

        // Unlisted destinations fall to the home intent, the same as PRODUCT_CATEGORIES.
        val intent: Intent = when (type) {
            DeeplinkDestination.SEARCH -> MainFragmentActivity.createSortimentIntent(context)
            DeeplinkDestination.INBOX -> MainFragmentActivity.createDeeplinkIntent(context, deeplink)
            DeeplinkDestination.DETAIL -> MainFragmentActivity.createIntent(context)
            DeeplinkDestination.MY_ORDERS,
            DeeplinkDestination.ORDER_OVERVIEW -> createProtectedIntent(context, deeplink)
            DeeplinkDestination.CART -> MainFragmentActivity.createCartIntent(context)
            DeeplinkDestination.WISHLIST -> MainFragmentActivity.createWishListIntent(context)
            DeeplinkDestination.PRODUCT_CATEGORIES -> MainFragmentActivity.createHomeIntent(context)
            else -> MainFragmentActivity.createHomeIntent(context)
        }

        // Every returned intent carries the deeplink, including the login intent, which had set
        // the same extra already.
        intent.putExtra("deeplink", deeplink)
        return intent
    }

    @JvmStatic
    fun dispatchToHandler(deeplinkActionFactory: DeeplinkHandler2<*>, deeplink: Deeplink): Boolean {
        // A null action is logged through the event tracker and reported as false, so the caller
        // chooses a fallback.
        val action = deeplinkActionFactory.createAction(deeplink)
        if (action != null) {
            (action as DeeplinkHandler<BaseActivity>).handle(deeplinkActionFactory.activity)
            return true
        }
        logError("Couldn't create deeplink action for Factory " + deeplinkActionFactory.javaClass.simpleName)
        return false
    }

    private fun logError(msg: String, vararg params: String) {
        val tracker = GatewayComponentHolder.gatewayComponent.eventTracker
        // The varargs are spread into a new array for the tracker.
        tracker.trackMessage(msg, arrayOf(*params))
    }


    /**
     * Opens the login screen with the deeplink attached when no user is logged in.
     */
    private fun createProtectedIntent(
        context: Context,
        deeplink: Deeplink
    ): Intent {
        val sessionManager = GatewayComponentHolder.gatewayComponent.sessionManager

        // Example: MY_ORDERS with no user logged in opens authentication with the deeplink. With a
        // user logged in, it opens the home intent instead.
        return if (!sessionManager.isLoggedIn())
            AuthenticationActivity.createIntent(context)
                .also { it.putExtra("deeplink", deeplink) }
        else
            MainFragmentActivity.createHomeIntent(context)
    }


    fun openUri(context: Context, uri: Uri) {
        // URIs that are not deeplinks are dropped without any action.
        if (!isDeeplinkUri(uri)) {
            return
        }
        // With no stored app domain locale, the deeplink travels as an activity extra instead of
        // being broadcast. NEW_TASK lets a context that is not an activity start it.
        val isDeepLinkRestartRequired =
            GatewayComponentHolder.gatewayComponent.localeRepository.getAppDomainLocale() == null
        if (isDeepLinkRestartRequired) {
            val intent = Intent(context, MainFragmentActivity::class.java)
            intent.putExtra("deeplink", Deeplink.parse2(uri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            ContextCompat.startActivity(context, intent, null)
        } else {
            val intent = DeepLinkReceiver.createIntent(uri)
            // Otherwise the URI goes out as a local broadcast, which only receivers in this
            // process get.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Whether the [Uri] is a web url or uses the home24 scheme.
     */
    @JvmStatic
    fun isDeeplinkUri(uri: Uri?): Boolean {
        return (uri?.toString()
            ?.startsWith("http")
            ?: false
                || isHome24Url(uri?.scheme))
    }

    /**
     * Whether the url starts with one of the schemes of the app's own links.
     *
     * @param url the url or scheme to check.
     * @return `true` if the scheme matched; `false` otherwise.
     */
    @JvmStatic
    fun isHome24Url(url: String?): Boolean {
        // This is a prefix match on both schemes of the app's own links: the internal one and "shopapp", which UniversalLinksActivity writes.
        return !TextUtils.isEmpty(url) && url != null && (url.startsWith("home24") || url.startsWith("shopapp"))
    }

    fun createViewIntent(uri: Uri): Intent? {
        // Non-deeplink URIs give null, so callers must check the result before starting anything.
        return if (!isDeeplinkUri(uri)) {
            return null
        } else Intent(Intent.ACTION_VIEW).apply { data = uri }
    }

    /**
     * Returns the deeplink source, falling back to the utm source.
     */
    fun getDeeplinkSource(deeplink: Deeplink): String? {
        val deeplinkSource = deeplink.getParam("deeplink_source")
        // A missing or empty deeplink_source falls back to utm_source, which can itself be null.
        return if (deeplinkSource == null || deeplinkSource.isEmpty()) {
            deeplink.getParam("utm_source")
        } else deeplinkSource

    }

    fun openUrl(context: Context, url: String) {

        // Only https URLs go to UniversalLinksActivity. Any other URL, plain http included, gets
        // deeplink_source=teaser and is broadcast.
        if (url.startsWith("https://")) {

            val intent = Intent(context, UniversalLinksActivity::class.java)
            intent.data = Uri.parse(url)
            ContextCompat.startActivity(context, intent, null)

        } else {
            val uri = appendSourceParam(Uri.parse(url), "teaser")
            LocalBroadcastManager.getInstance(context).sendBroadcast(DeepLinkReceiver.createIntent(uri))
        }
    }

    @JvmStatic
    fun appendSourceParam(deeplink: Uri, voucherOpenSource: String): Uri {
        val deeplinkBuilder = deeplink.buildUpon()
        // appendQueryParameter adds a parameter and keeps any existing deeplink_source, so the URI
        // can then hold two values.
        deeplinkBuilder.appendQueryParameter("deeplink_source", voucherOpenSource)
        return deeplinkBuilder.build()
    }

}
