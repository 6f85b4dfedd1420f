/*
 * Publishes checkout tracking payloads. Step one carries a list of ProductItem parcelables under
 * DATA and is exposed as options. Checkout success carries a Bundle and is exposed as navArgs.
 * Other actions are ignored, and an absent DATA entry publishes null on either stream.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.ProductItem
import com.dalvitro.tracking.util.LiveEventData
import state.OptionsStateSource
import io.EventHandler

class CheckoutTrackingEvents : EventHandler(), OptionsStateSource {
    private val checkoutStepOneEvent = LiveEventData<ArrayList<ProductItem>>()

    private val checkoutSuccessEvent = LiveEventData<Bundle>()

    override val options: LiveData<ArrayList<ProductItem>> get() = checkoutStepOneEvent

    override val navArgs: LiveData<Bundle> get() = checkoutSuccessEvent

    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_CHECKOUT_STEP_ONE" ->
                checkoutStepOneEvent.setValue(extras.getParcelableArrayList("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_CHECKOUT_SUCCESS" ->
                checkoutSuccessEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
