/*
 * Starts whatever activity DeeplinkRouter builds an intent for from the given context and
 * deeplink.
 */
package app.navigation5

import android.content.Context
import app.core.di.DeepLinkContract
import com.dalvitro.android.content.Deeplink
import com.dalvitro.gateway.deeplink.DeeplinkRouter

class DeepLinkLauncher : DeepLinkContract {
    fun openDeepLink(context: Context, deepLink: Deeplink) =
            context.startActivity(DeeplinkRouter.createIntent(context, deepLink))
}
