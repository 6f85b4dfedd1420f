package com.dalvitro.gateway.ui.presentation.screen.pdp.safety;

import android.os.Bundle;

/**
 * Adapts SafetyPresenterCreator to the SafetyViewModelCreator interface by plain delegation.
 */
public final class SafetyPresenterFactoryImpl implements SafetyViewModelFactory.SafetyViewModelCreator {
  private final SafetyPresenterCreator presenterCreator;

  SafetyPresenterFactoryImpl(SafetyPresenterCreator safetyPresenterCreator) {
    this.presenterCreator = safetyPresenterCreator;
  }

  public static hp.j_2<SafetyViewModelFactory.SafetyViewModelCreator> create(
      SafetyPresenterCreator safetyPresenterCreator) {
    // Wraps the creator instance in a provider
    return hp.f_2.a(new SafetyPresenterFactoryImpl(safetyPresenterCreator));
  }

  @Override
  public SafetyViewModelFactory create(r2.c_2 savedStateRegistryOwner, Bundle bundle) {
    return this.presenterCreator.createPresenter(savedStateRegistryOwner, bundle);
  }
}
