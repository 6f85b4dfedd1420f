/*
 * Wraps the result of a cart request: the cart, messages, saved articles and an error code, each
 * of which may be null.
 */
package com.dalvitro.android.domain.entity.cart

import app.config4.CheckoutErrorCode
import com.dalvitro.android.domain.entity.article.Article
import java.io.Serializable

data class CartResponse(
    var cart: Cart?,
    val messages: List<String>?,
    val savedItems: List<Article>?,
    val cartError: CheckoutErrorCode?
) : Serializable {
    companion object {
        /**
         * A single shared instance with every field null; because cart is a var, assigning it here
         * changes it for every holder of EMPTY.
         */
        val EMPTY = CartResponse(null, null, null, null)
    }
}
