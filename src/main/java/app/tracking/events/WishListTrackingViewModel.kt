/*
 * Maps wish-list tracking actions onto three event streams. Each is fed from the shared DATA key
 * of the extras, but through a different Bundle getter: a parcelable array list, a nested bundle
 * or a single product. Add and remove events reach observers through ContentStateSource
 * properties.
 */
package app.tracking.events

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.TrackedProduct as Product
import com.dalvitro.tracking.util.LiveEventData
import io.EventHandler
import state.ContentStateSource

/**
 * Views model to handle wish list tracking events.
 */
class WishListTrackingViewModel : EventHandler(), ContentStateSource {

    private val wishListProducts = LiveEventData<List<Product>>()

    override val contentArgs: LiveData<Bundle>
        get() = addToWishListEvents

    private val addToWishListEvents = LiveEventData<Bundle>()

    private val removeFromWishListEvents = LiveEventData<Product>()

    override val contentItems: LiveData<Product>
        get() = removeFromWishListEvents

    /**
     * This is an expression body, so the else branch that returns Unit keeps the when exhaustive,
     * and unmatched actions do nothing.
     */
    override fun dispatchAction(action: String, extras: Bundle) = when (action) {
        "com.dalvitro.tracking.action.TRACK_WISH_LIST" ->
            wishListProducts.emit(extras.getParcelableArrayList("com.dalvitro.common.content.constant.DATA"))

        "com.dalvitro.tracking.action.TRACK_ADD_TO_WISH_LIST" ->
            addToWishListEvents.emit(extras.getBundle("com.dalvitro.common.content.constant.DATA"))

        "com.dalvitro.tracking.action.TRACK_REMOVE_FROM_WISH_LIST" ->
            removeFromWishListEvents.emit(extras.getParcelable<Product>("com.dalvitro.common.content.constant.DATA"))

        else -> Unit
    }
}
