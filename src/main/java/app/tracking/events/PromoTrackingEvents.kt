/*
 * Relays three promotion tracking actions (promo banner, teaser selection and teaser impression)
 * to ConfigStateSource observers. Each is passed on as the Bundle stored under DATA. A missing
 * bundle publishes null, and other actions are ignored.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import state.ConfigStateSource
import io.EventHandler

class PromoTrackingEvents : EventHandler(), ConfigStateSource {
    private val teaserImpressionEvent = LiveEventData<Bundle>()
    private val teaserSelectionEvent = LiveEventData<Bundle>()
    private val promoBannerEvent = LiveEventData<Bundle>()

    /**
     * Mapping: retainedArgs delivers banners, editArgs teaser impressions and summaryArgs teaser
     * selections, unlike their backing field order.
     */
    override val retainedArgs: LiveData<Bundle> get() = promoBannerEvent

    override val editArgs: LiveData<Bundle> get() = teaserImpressionEvent

    override val summaryArgs: LiveData<Bundle> get() = teaserSelectionEvent

    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_PROMO_BANNER" ->promoBannerEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_TEASER_SELECTION" ->teaserSelectionEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_TEASER_IMPRESSION" -> teaserImpressionEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
