// Stands in for the Constructor.io Android SDK (io.constructor): the body of a purchase tracking request.
package io.constructor.data.model.purchase

import com.squareup.moshi.Json
import io.constructor.data.model.common.TrackingItem
import java.io.Serializable

data class PurchaseRequestBody(
  @Json(name = "items") val items: List<TrackingItem>,
  @Json(name = "order_id") val orderId: String,
  @Json(name = "revenue") val revenue: Double,
  @Json(name = "c") val c: String,
  @Json(name = "i") val i: String,
  @Json(name = "s") val s: Int,
  @Json(name = "key") val key: String,
  @Json(name = "ui") val ui: String?,
  @Json(name = "us") val us: List<String>,
  @Json(name = "analytics_tags") val analyticsTags: Map<String, String>,
  @Json(name = "beacon") val beacon: Boolean? = true,
  @Json(name = "section") val section: String? = null,
  @Json(name = "_dt") val _dt: Long? = null
) : Serializable
