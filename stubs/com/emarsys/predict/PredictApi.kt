// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): Predict tracking calls.
package com.emarsys.predict

import com.emarsys.predict.api.model.PredictCartItem

interface PredictApi {
    fun trackCart(items: List<PredictCartItem>)

    fun trackPurchase(orderId: String, items: List<PredictCartItem>)

    fun trackItemView(itemId: String)

    fun trackSearchTerm(searchTerm: String)

    fun trackCategoryView(categoryPath: String)
}
