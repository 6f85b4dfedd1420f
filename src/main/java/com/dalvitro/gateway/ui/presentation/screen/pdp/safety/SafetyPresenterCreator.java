package com.dalvitro.gateway.ui.presentation.screen.pdp.safety;

import android.os.Bundle;

import com.dalvitro.android.domain.usecases.pdp.GetEanWithProductSafetyUseCase;

/**
 * The use case stays behind a handle, so it is resolved only when a factory is requested.
 */
public final class SafetyPresenterCreator {

  private final rq.a_2<GetEanWithProductSafetyUseCase> eanUseCase;

  public SafetyPresenterCreator(rq.a_2<GetEanWithProductSafetyUseCase> provider) {
    this.eanUseCase = provider;
  }

  public static SafetyPresenterCreator create(
      rq.a_2<GetEanWithProductSafetyUseCase> eanUseCase) {
    return new SafetyPresenterCreator(eanUseCase);
  }

  public static SafetyViewModelFactory newInstance(GetEanWithProductSafetyUseCase getEanWithProductSafetyUseCase,
      r2.c_2 savedStateRegistryOwner, Bundle bundle) {
    return new SafetyViewModelFactory(getEanWithProductSafetyUseCase, savedStateRegistryOwner, bundle);
  }

  /**
   * Resolves the use case anew on every call and returns a fresh factory bound to this owner and
   * bundle.
   */
  public SafetyViewModelFactory createPresenter(r2.c_2 savedStateRegistryOwner, Bundle bundle) {
    return newInstance(eanUseCase.get(), savedStateRegistryOwner, bundle);
  }
}
