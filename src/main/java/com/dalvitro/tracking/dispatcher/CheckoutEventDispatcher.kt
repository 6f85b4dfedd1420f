/*
 * Broadcasts checkout starts and completed purchases under the CHECKOUT_EVENT action. Purchase
 * details are nested in a Bundle, while the checkout cart list is placed directly under DATA.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.model.ProductItem
import app.tracking3.CheckoutTracker
import java.util.ArrayList

class CheckoutEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.CHECKOUT_EVENT"), CheckoutTracker {

    override fun trackPurchase(parentSkus: ArrayList<String>, revenue: Double, orderId: String): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putStringArrayList("PARENT_SKUS", parentSkus)
        // Revenue is sent under the AMOUNT key, the same name the cart events use for their
        // amounts.
        data.putDouble("AMOUNT", revenue)
        data.putString("ORDER_ID", orderId)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_CHECKOUT_SUCCESS", extras)
    }

    override fun trackCheckout(cartItems: ArrayList<ProductItem>): Intent {
        val extras = Bundle()
        // Needs an ArrayList because putParcelableArrayList only takes that type.
        extras.putParcelableArrayList("com.dalvitro.common.content.constant.DATA", cartItems)
        return sendEvent("com.dalvitro.tracking.action.TRACK_CHECKOUT_STEP_ONE", extras)
    }
}
