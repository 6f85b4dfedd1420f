/*
 * Listens to navArgs bundles and reports a purchase only when both PARENT_SKUS and ORDER_ID are
 * present.
 */
package app.tracking4

import android.os.Bundle
import state.OptionsStateSource
import com.dalvitro.tracking.util.bind
import tracking.BaseChannelTracker

class CheckoutTracker(
    private val adapter: AnalyticsEvents,
    private val channel: OptionsStateSource
) : BaseChannelTracker() {
    override fun subscribe() {
        channel.navArgs.bind(this, ::onCheckoutSuccess)
    }

    private fun onCheckoutSuccess(data: Bundle) {
        data.getStringArrayList("PARENT_SKUS")?.let {
            // Bundle.getDouble returns 0.0 when AMOUNT is absent, so such a purchase is still sent
            // with a zero amount.
            val amount = data.getDouble("AMOUNT")
            val orderId = (data.getString("ORDER_ID")) ?: return
            adapter.trackPurchase(it, amount, orderId)
        }
    }
}
