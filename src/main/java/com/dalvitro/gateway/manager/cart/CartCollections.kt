/*
 * Holds cart items in a string-keyed map plus saved articles; the item view and the total quantity
 * are read live from that map.
 */
package com.dalvitro.gateway.manager.cart

import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.cart.CartItem
import java.util.Collections

data class CartCollections(
    val cartItemsMap: HashMap<String, CartItem> = HashMap(),
    val savedItems: Collection<Article> = listOf()
) {
    /**
     * Empties only the item map; saved items stay.
     */
    fun clear() {
        cartItemsMap.clear()
    }

    val cartItems: Collection<CartItem>
        get() = Collections.unmodifiableCollection(cartItemsMap.values)

    val totalQuantity: Int
        get() = cartItems.sumOf { it.quantity }
}
