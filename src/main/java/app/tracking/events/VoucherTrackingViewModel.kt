/*
 * Receives voucher tracking actions and emits each one onto its own stream, matched by the exact
 * action string. Three of the actions forward the Bundle stored under the shared DATA key, while
 * the removal action forwards a String from that key instead. The general voucher, removal and
 * in-cart streams are exposed as LiveData through HeaderStateSource properties.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.dalvitro.tracking.util.LiveEventData
import io.EventHandler
import state.HeaderStateSource

/**
 * Views model to handle voucher tracking events.
 */

class VoucherTrackingViewModel : EventHandler(), HeaderStateSource {

    private val voucherEvents = LiveEventData<Bundle>()

    override val headerArgs: LiveData<Bundle>
        get() = voucherEvents

    private val voucherRemovedEvents = LiveEventData<String>()

    override val description: LiveData<String>
        get() = voucherRemovedEvents

    private val voucherInCartEvents = LiveEventData<Bundle>()

    override val viewArgs: LiveData<Bundle>
        get() = voucherInCartEvents

    private val voucherViewEvents = LiveEventData<Bundle>()

    /**
     * Other action strings are ignored. When the DATA entry is missing, getBundle or getString
     * returns null and that null is passed to emit.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_VOUCHER" -> voucherEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_VOUCHER_VIEW" -> voucherViewEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_VOUCHER_REMOVED" -> voucherRemovedEvents.emit(extras.getString("com.dalvitro.common.content.constant.DATA"))

            "com.dalvitro.tracking.action.TRACK_VOUCHER_IN_CART" -> voucherInCartEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
