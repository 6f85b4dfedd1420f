/*
 * Forwards cart and purchase activity to Emarsys, each event only while consents.marketingEnabled
 * is true when it arrives. Screen detail state marks session start and end, screen pending args
 * carry JSON events, and the item channels carry add-to-cart events and cart listings. An add
 * stores its product, a session start clears it and a session end reports it as an abandoned cart.
 * Listings go out as cart contents and JSON transaction events go out as purchases.
 */
package com.dalvitro.tracking.resource.emarsys

import android.os.Bundle
import state.ItemStateSource
import state.ScreenStateSource
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.tracking.util.BundleJsonExtractor
import com.dalvitro.tracking.util.ChannelBinder
import app.model.ProductItem
import app.model.RangeBound
import analytics.AddToCartEvent
import org.json.JSONObject
import com.emarsys.predict.api.model.PredictCartItem

class EmarsysCartTracker(
  adapter: EmarsysAdapter,
  private val appEvents: ScreenStateSource,
  private val cartEvents: ItemStateSource,
  buildContext: ContentRepository
) : EmarsysTrackerBase(adapter, buildContext) {

  /**
   * Last product added in the current session. Each add overwrites it, and it is kept after the
   * abandoned-cart event is sent, so another End before a Start reports it again.
   */
  private var pendingCartItem: ProductItem? = null

  override fun subscribeToEvents() {
    ChannelBinder.bind(appEvents.detailState, this, this::onSession)
    ChannelBinder.bind(appEvents.pendingArgs, this, this::onJsonEvent)
    ChannelBinder.bind(cartEvents.header, this, this::onAddToCart)
    ChannelBinder.bind(cartEvents.footerArgs, this, this::onCartListing)
  }

  private fun onAddToCart(event: AddToCartEvent) {
    if (consents.marketingEnabled) {
      pendingCartItem = event.product
    }
  }

  private fun onCartListing(bundle: Bundle) {
    val rawItems = bundle.getParcelableArray("PRODUCTS")
    if (consents.marketingEnabled) {
      // A missing PRODUCTS array still sends an empty list. Each entry must be a ProductItem, and
      // its integer quantity becomes a double, so quantity 2 becomes 2.0.
      adapter.tracker.trackCart(
        rawItems?.map { it as ProductItem }?.map { PredictCartItem(it.sku, it.price, it.quantity.toDouble()) }
          ?: mutableListOf()
      )
    }
  }

  private fun onJsonEvent(bundle: Bundle) {
    bundle.getString("TAG")
    val json = BundleJsonExtractor.extract(bundle, "DATA")
    if (consents.marketingEnabled && json?.has("event") == true && json["event"] == "transaction") {
      trackTransaction(json)
    }
  }

  private fun onSession(state: RangeBound) {
    if (state == RangeBound.Start) {
      pendingCartItem = null
    } else if (state == RangeBound.End && consents.marketingEnabled) {
      trackAbandonedCart()
    }
  }

  private fun trackAbandonedCart() {
    pendingCartItem?.apply {
      val params = mapOf(
        "platform" to "android",
        "app_last_cart_added_item_title" to name,
        "app_last_cart_added_item_image" to imageUrl,
        "app_locale" to buildContext.locale.code
      )
      adapter.trackEvent("ME_AbandonedCart", params)
    }
  }

  private fun trackTransaction(json: JSONObject?) {
    // The strict JSON getters throw when a key is absent, so a transaction payload must hold
    // ecommerce.purchase.products, and each product needs id, price and quantity.
    val ecommerce = json?.getJSONObject("ecommerce")
    val purchase = ecommerce?.getJSONObject("purchase")
    val products = purchase?.getJSONArray("products")

    val items = mutableListOf<PredictCartItem>()
    if (products != null) {
      for (pos in 0 until products.length()) {
        products.getJSONObject(pos)
          .let { item ->
            val sku = item.getString("id")
            val price = item.getDouble("price")
            val quantity = item.getInt("quantity").toDouble()
            items.add(PredictCartItem(sku, price, quantity))
          }
      }
    }
    if (json != null) {
      adapter.tracker.trackPurchase(json.getString("transactionId"), items.toList())
    }
  }

  companion object
}
