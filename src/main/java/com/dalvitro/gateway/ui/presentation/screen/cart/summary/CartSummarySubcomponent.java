/*
 * Declares a Dagger Android injector for CartSummaryFragment, with a nested factory type that
 * builds it.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart.summary;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for a {@link CartSummaryFragment}.
 */
public interface CartSummarySubcomponent extends AndroidInjector<CartSummaryFragment> {
  interface Builder extends AndroidInjector.Factory<CartSummaryFragment> {
  }
}
