/*
 * Converts cart and save-for-later tracking actions into LiveData streams for ItemStateSource
 * observers. dispatchAction reads the shared DATA entry and sets it on the matching LiveEventData.
 * The exception is add-to-cart, whose nested bundle handleAddToCart unpacks into an
 * AddToCartEvent. Actions not listed are ignored.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import analytics.AddToCartEvent
import app.model.ProductItem
import app.model.TrackedProduct
import com.dalvitro.tracking.util.LiveEventData
import state.ItemStateSource
import io.EventHandler

class CartTrackingEvents : EventHandler(), ItemStateSource {
    private val cartListingEvent = LiveEventData<Bundle>()
    private val addToCartEvent = LiveEventData<AddToCartEvent>()
    private val cartUpdateEvent = LiveEventData<ArrayList<ProductItem>>()
    private val removeFromCartEvent = LiveEventData<Bundle>()
    private val addSaveForLaterEvent = LiveEventData<TrackedProduct>()
    private val removeSaveForLaterEvent = LiveEventData<TrackedProduct>()

    /**
     * Names follow the interface, not the event: header delivers add-to-cart events, bundleState
     * cart removals, historyItems save-for-later additions and items save-for-later removals.
     */
    override val footerArgs: LiveData<Bundle> get() = cartListingEvent

    override val header: LiveData<AddToCartEvent> get() = addToCartEvent

    override val bundleState: LiveData<Bundle> get() = removeFromCartEvent

    override val historyItems: LiveData<TrackedProduct> get() = addSaveForLaterEvent

    override val items: LiveData<TrackedProduct> get() = removeSaveForLaterEvent

    override fun dispatchAction(action: String, extras: Bundle) {
        // For add-to-cart, a missing DATA bundle returns from dispatchAction without emitting
        // anything. The other branches pass null through when DATA is absent.
        when (action) {
            "com.dalvitro.tracking.action.TRACK_ADD_TO_CART" -> handleAddToCart(extras.getBundle("com.dalvitro.common.content.constant.DATA") ?: return)
            "com.dalvitro.tracking.action.TRACK_REMOVE_SAVE_FOR_LATER" -> removeSaveForLaterEvent.setValue(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_REMOVE_FROM_CART" -> removeFromCartEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_CART_UPDATE" -> cartUpdateEvent.setValue(extras.getParcelableArrayList("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_CART_LISTING" -> cartListingEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_ADD_SAVE_FOR_LATER" -> addSaveForLaterEvent.setValue(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
        }
    }

    /**
     * Requires a PRODUCT parcelable and drops the event without one. Other fields fall back to
     * Bundle defaults, so a bundle holding only PRODUCT yields count 0, value 0.0 and query null.
     */
    private fun handleAddToCart(extra: Bundle) {
        val product = extra.getParcelable<ProductItem>("PRODUCT") ?: return
        val count = extra.getInt("COUNT")
        val value = extra.getDouble("AMOUNT")
        val query = extra.getString("QUERY")
        addToCartEvent.setValue(
            AddToCartEvent(
                count = count,
                value = value,
                product = product,
                query = query
            )
        )
    }
}
