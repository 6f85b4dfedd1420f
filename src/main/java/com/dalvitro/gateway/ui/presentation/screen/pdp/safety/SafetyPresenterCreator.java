/*
 * Produces SafetyViewModelFactory objects that need both an injected dependency and arguments
 * known only at runtime. The constructor keeps a provider for the EAN product-safety use case.
 * createPresenter fetches a use case from that provider and passes it to newInstance, together
 * with the caller's SavedStateRegistryOwner and Bundle, and newInstance calls the
 * SafetyViewModelFactory constructor.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety;

import android.os.Bundle;

import com.dalvitro.android.domain.usecases.pdp.GetEanWithProductSafetyUseCase;

public final class SafetyPresenterCreator {

  private final javax.inject.Provider<GetEanWithProductSafetyUseCase> eanUseCase;

  public SafetyPresenterCreator(javax.inject.Provider<GetEanWithProductSafetyUseCase> provider) {
    this.eanUseCase = provider;
  }

  public static SafetyPresenterCreator create(
      javax.inject.Provider<GetEanWithProductSafetyUseCase> eanUseCase) {
    return new SafetyPresenterCreator(eanUseCase);
  }

  public static SafetyViewModelFactory newInstance(GetEanWithProductSafetyUseCase getEanWithProductSafetyUseCase,
      androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
    return new SafetyViewModelFactory(getEanWithProductSafetyUseCase, savedStateRegistryOwner, bundle);
  }

  public SafetyViewModelFactory createPresenter(androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
    // A fresh value is requested from the provider on every call, and the owner and bundle are
    // passed through unchecked.
    return newInstance(eanUseCase.get(), savedStateRegistryOwner, bundle);
  }
}
