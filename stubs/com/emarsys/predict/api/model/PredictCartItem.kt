// Stands in for the Emarsys SDK (com.emarsys:emarsys-sdk): one cart line for Predict.
package com.emarsys.predict.api.model

data class PredictCartItem(val itemId: String, val price: Double, val quantity: Double)
