/*
 * Sends deeplinks through the DeepLinkLauncher that it looks up in NavigatorManager, and sends
 * plain URIs straight to UniversalLinksActivity through its intent factory.
 */
package app.navigation5

import android.content.Context
import android.net.Uri
import com.dalvitro.android.content.Deeplink
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import navigation.NavigatorManager
import navigation3.ContentNavigator
import navigation3.UriNavigator

class DeepLinkNavigator(private val navigator: NavigatorManager) : UriNavigator, ContentNavigator {
    override fun openPage(context: Context, deepLink: Deeplink?) {
        // A null deeplink, or a failed DeepLinkLauncher lookup that returns null, turns this call
        // into a silent no-op.
        deepLink?.let {
            navigator.getNavigator(DeepLinkLauncher::class.java)?.openDeepLink(context, it)
        }
    }

    override fun openUri(context: Context, uri: Uri) {
        context.startActivity(UniversalLinksActivity.createIntent(context, uri))
    }
}
