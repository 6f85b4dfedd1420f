package analytics

import app.model.ProductItem

/**
 * A product was added to the cart: [quantity] items at [productValue] each.
 */
class AddToCartEvent(count: Int, value: Double, val product: ProductItem, query: String?) {
    val quantity: Int = count
    val productValue: Double = value

    /**
     * The search the product was found with, if any.
     */
    val searchTerm: String? = query
}
