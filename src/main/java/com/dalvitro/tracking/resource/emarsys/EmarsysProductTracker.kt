/*
 * Reports product-detail views and search terms to the Emarsys tracker while
 * consents.marketingEnabled is true. subscribeToEvents binds the detail source's query channel to
 * onProduct and its uiState channel to onSearch.
 */
package com.dalvitro.tracking.resource.emarsys

import android.os.Bundle
import state.DetailStateSource
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.tracking.util.ChannelBinder
import app.model.TrackedProduct
import analytics.SearchEvent

class EmarsysProductTracker(
  adapter: EmarsysAdapter,
  private val productEvents: DetailStateSource,
  buildContext: ContentRepository
) : EmarsysTrackerBase(adapter, buildContext) {

  override fun subscribeToEvents() {
    ChannelBinder.bind(productEvents.query, this, this::onProduct)
    ChannelBinder.bind(productEvents.uiState, this, this::onSearch)
  }

  private fun onProduct(bundle: Bundle) {
    val product = bundle.getParcelable<TrackedProduct>("PRODUCT")
    // Only product-detail views are sent, as the Firebase tracker does; each view comes once per source.
    if (bundle.getString("SOURCE") != Screen.PDP.screenName) return
    if (consents.marketingEnabled) {
      // A PDP bundle must carry PRODUCT with a sku, or the non-null assertion throws.
      adapter.tracker.trackItemView(product?.sku!!)
    }
  }

  private fun onSearch(event: SearchEvent) {
    if (consents.marketingEnabled) {
      // A null query is sent as an empty search term.
      adapter.tracker.trackSearchTerm(event.query ?: "")
    }
  }
}
