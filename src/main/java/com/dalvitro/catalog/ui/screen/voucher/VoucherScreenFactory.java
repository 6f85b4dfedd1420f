/*
 * Exposes VoucherPresenterProviderFactory through the VoucherManagerViewModelFactory.Factory
 * interface: create forwards the saved-state owner and bundle unchanged to createPresenter. The
 * static create wraps a single adapter in a Provider that returns that same instance on every get.
 */
package com.dalvitro.catalog.ui.screen.voucher;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VoucherScreenFactory implements VoucherManagerViewModelFactory.Factory {
  private final VoucherPresenterProviderFactory presenterModule;

  VoucherScreenFactory(VoucherPresenterProviderFactory presenterModule) {
    this.presenterModule = presenterModule;
  }

  @Override
  public VoucherManagerViewModelFactory create(SavedStateRegistryOwner tracker, Bundle args) {
    return presenterModule.createPresenter(tracker, args);
  }

  public static Provider<VoucherManagerViewModelFactory.Factory> create(
      VoucherPresenterProviderFactory presenterModule) {
    return InstanceFactory.create(new VoucherScreenFactory(presenterModule));
  }
}
