/*
 * Event that bundles an article's SKU, image URL, prices, delivery and amount, plus a flag for
 * whether the cart overlay is shown.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Delivery

class AddToCartEvent(
        val sku: String,
        val imageUrl: String,
        val prices: Prices,
        val delivery: Delivery,
        val amount: Int,
        val showCartOverlay: Boolean
) : IRxEvent
