/*
 * Static setters that place the injected sub-order adapter and event bus directly into
 * CartSummaryFragment's fields; the adapter goes into the field named adapter.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary;

import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.gateway.ui.presentation.screen.cart.summary.listing.SubOrderAdapter;

public final class CartSummaryFragmentMembersInjector {
  public static void setListingAdapter(CartSummaryFragment instance,
      SubOrderAdapter listingAdapter) {
    instance.adapter = listingAdapter;
  }

  public static void setRxBus(CartSummaryFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
