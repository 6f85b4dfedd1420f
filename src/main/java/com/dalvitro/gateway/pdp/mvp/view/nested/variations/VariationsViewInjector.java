/*
 * Gives a VariationSheetFragment its RxBus by assigning the fragment's rxBus field.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations;

import com.dalvitro.android.data.rxbus.RxBus;

public final class VariationsViewInjector {
  public static void injectRxBus(VariationSheetFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
