/*
 * Reacts to an add-to-cart request carried in a bundle. It reads an Article, asks CartManager to
 * add one unit by SKU, and once the add callback runs it tracks a cart-update event from the cart
 * state CartManager then holds. A missing or mistyped article does nothing.
 */
package com.dalvitro.gateway.hook

import android.os.Bundle
import app.tracking.EventIntentRouter
import app.util.getSerializableCompat
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.gateway.event.toProductImpression
import com.dalvitro.gateway.manager.cart.CartManager

class AddToCartHook(
    private val cartManager: CartManager,
    private val eventTracker: EventIntentRouter
) : cart.hook.AddToCartHook() {

    override suspend fun execute(bundle: Bundle) {
        bundle.getSerializableCompat("ARTICLE_KEY", Article::class.java)?.let { article ->
            cartManager.addItem(article.sku, 1, false, false) {
                // The event is tracked only if the cart response, its cart and its prices are all
                // non-null. The reported amount is the cart subtotal, not the article's own price.
                cartManager.cartResponse?.let { response ->
                    response.cart?.let { cart ->
                        cart.prices?.let { prices ->
                            val totalValue = prices.subTotal.amount
                            eventTracker.trackCartUpdateWithSearch(
                                product = article.toProductImpression(),
                                count = 1,
                                amount = totalValue,
                                searchQuery = null
                            )
                        }
                    }
                }
            }
        }
    }
}
