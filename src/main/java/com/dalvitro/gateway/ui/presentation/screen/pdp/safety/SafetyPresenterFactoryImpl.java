/*
 * Implements SafetyViewModelCreator by handing every create call to a SafetyPresenterCreator, with
 * the owner and bundle forwarded unchanged. The static create wraps a single instance in Dagger's
 * InstanceFactory, so the returned provider gives back that same creator object on each get.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety;

import android.os.Bundle;

public final class SafetyPresenterFactoryImpl implements SafetyViewModelFactory.SafetyViewModelCreator {
  private final SafetyPresenterCreator presenterCreator;

  SafetyPresenterFactoryImpl(SafetyPresenterCreator safetyPresenterCreator) {
    this.presenterCreator = safetyPresenterCreator;
  }

  public static dagger.internal.Provider<SafetyViewModelFactory.SafetyViewModelCreator> create(
      SafetyPresenterCreator safetyPresenterCreator) {
    // Wraps the creator instance in a provider
    return dagger.internal.InstanceFactory.create(new SafetyPresenterFactoryImpl(safetyPresenterCreator));
  }

  @Override
  public SafetyViewModelFactory create(androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
    return this.presenterCreator.createPresenter(savedStateRegistryOwner, bundle);
  }
}
