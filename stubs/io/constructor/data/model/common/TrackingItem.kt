// Stands in for the Constructor.io Android SDK (io.constructor): an item named in a tracking request.
package io.constructor.data.model.common

import com.squareup.moshi.Json
import java.io.Serializable

data class TrackingItem(
  @Json(name = "item_name")
  val itemName: String,
  @Json(name = "item_id")
  val itemId: String,
  @Json(name = "variation_id")
  val variationId: String? = null
) : Serializable
