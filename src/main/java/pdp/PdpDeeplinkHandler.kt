/*
 * Turns deeplinks for PdpActivity into actions. Only DETAIL deeplinks yield a DeeplinkHandler,
 * which passes the deeplink back to this handler's handleDeeplink when invoked. Every other type
 * returns null.
 */
package pdp

import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.gateway.deeplink.DeeplinkHandler2
import com.dalvitro.gateway.deeplink.DeeplinkHandler
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity

class PdpDeeplinkHandler(activity: PdpActivity) : DeeplinkHandler2<PdpActivity>(activity) {

    override fun createAction(deeplink: Deeplink): DeeplinkHandler<PdpActivity>? {
        return when (deeplink.type) {
            // this inside the lambda is the enclosing PdpDeeplinkHandler, so the later call
            // reaches this instance.
            DeeplinkDestination.DETAIL -> DeeplinkHandler {
                handleDetailDeeplink(
                    this,
                    deeplink,
                    it
                )
            }
            else -> null
        }
    }

    private fun handleDetailDeeplink(
        handler: PdpDeeplinkHandler,
        deeplink: Deeplink,
        activity: PdpActivity
    ) {
        handler.handleDeeplink(deeplink)
    }
}
