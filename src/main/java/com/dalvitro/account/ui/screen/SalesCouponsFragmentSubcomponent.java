/*
 * Dagger Android injector whose target is StoreCouponsFragment; its Builder is the factory that
 * creates it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.sales.coupons.StoreCouponsFragment;

import dagger.android.AndroidInjector;

public interface SalesCouponsFragmentSubcomponent extends AndroidInjector<StoreCouponsFragment> {
  interface Builder extends AndroidInjector.Factory<StoreCouponsFragment> {}
}
