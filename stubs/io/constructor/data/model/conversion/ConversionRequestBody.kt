// Stands in for the Constructor.io Android SDK (io.constructor): the body of a conversion (add-to-cart) tracking request.
package io.constructor.data.model.conversion

import com.squareup.moshi.Json
import java.io.Serializable

data class ConversionRequestBody(
  @Json(name = "search_term") val searchTerm: String,
  @Json(name = "item_id") val itemId: String,
  @Json(name = "item_name") val itemName: String,
  @Json(name = "variation_id") val variationId: String?,
  @Json(name = "revenue") val revenue: String?,
  @Json(name = "type") val type: String,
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
