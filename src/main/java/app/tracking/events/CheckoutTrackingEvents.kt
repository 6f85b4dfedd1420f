package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.ProductItem
import com.dalvitro.tracking.util.LiveEventData
import state.OptionsStateSource
import io.EventHandler

/**
 * Checkout tracking. Step one carries the list of ProductItem values, and success carries a raw
 * bundle.
 */
class CheckoutTrackingEvents : EventHandler(), OptionsStateSource {
    private val checkoutStepOneEvent = LiveEventData<ArrayList<ProductItem>>()

    private val checkoutSuccessEvent = LiveEventData<Bundle>()

    override fun provideStepOneEvent(): LiveData<ArrayList<ProductItem>> = checkoutStepOneEvent

    override fun provideCheckoutSuccessEvent(): LiveData<Bundle> = checkoutSuccessEvent

    /**
     * A missing DATA posts null to either stream, and other actions are ignored.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        when (action) {
            "com.dalvitro.tracking.action.TRACK_CHECKOUT_STEP_ONE" ->
                checkoutStepOneEvent.p(extras.getParcelableArrayList("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_CHECKOUT_SUCCESS" ->
                checkoutSuccessEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }
}
