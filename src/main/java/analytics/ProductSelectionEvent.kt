package analytics

import app.model.TrackedProduct as Product

/**
 * A product was picked from a list on [screen], at [productListPosition].
 */
class ProductSelectionEvent(
    val product: Product,
    val screen: String,
    val trackingEventName: String,
    val searchTerm: String?,
    val productListPosition: Int,
    val categoryId: String?
)
