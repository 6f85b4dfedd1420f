/*
 * Receives a broadcast carrying a deep-link URI extra and, if the router accepts the URI and it
 * parses, starts the routed activity on a new or cleared task. The companion's createIntent builds
 * the matching broadcast, using the same extra key read in onReceive. Injection runs in init, so
 * it is done before any onReceive call.
 */
package app.deeplink2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di5.ActivityInjector
import com.dalvitro.android.content.Deeplink
import com.dalvitro.gateway.deeplink.DeeplinkRouter

class DeepLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, receivedIntent: Intent) {
        // The key must match the one written by createIntent; a missing extra yields null, which
        // is handed to isDeeplinkUri unchanged.
        val deepLinkUri = receivedIntent.getParcelableExtra<Uri>("extra_deeplink_uri")
        if (DeeplinkRouter.isDeeplinkUri(deepLinkUri)) {
            val deepLink = Deeplink.parse2(deepLinkUri)
            if (deepLink != null) {
                DeeplinkRouter
                    .createIntent(context, deepLink).apply {
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                        // Activity, and startActivity from such a context requires it.
                        for (flag in listOf(
                            Intent.FLAG_ACTIVITY_NEW_TASK,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )) {
                            addFlags(flag)
                        }
                        context.startActivity(this)
                    }
            }
        }
    }

    companion object {
        fun createIntent(deepLinkUri: Uri): Intent =
            Intent("com.dalvitro.android.LOCAL_DEEPLINK_INTENT")
                .apply { putExtra("extra_deeplink_uri", deepLinkUri) }
    }

    init {
        ActivityInjector.injectDeepLinkReceiver(this)
    }
}
