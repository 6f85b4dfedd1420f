/*
 * Enumerates the two pdp actions: add to cart, or go to gift card checkout.
 */
package app.pdp.view

enum class PdpAction {
    ADD_TO_CART,
    GO_TO_GIFT_CARD_CHECKOUT
}
