/*
 * Turns a provider of VoucherUseCases plus a saved-state owner and argument bundle into a
 * VoucherManagerViewModelFactory. VoucherScreenFactory calls createPresenter, which resolves the
 * provider once per call and forwards to newInstance, so each call yields a new factory.
 */
package com.dalvitro.catalog.ui.screen.voucher;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;
import javax.inject.Provider;

public final class VoucherPresenterProviderFactory {
  private final Provider<VoucherUseCases> presenterFactoryProvider;

  public VoucherPresenterProviderFactory(
      Provider<VoucherUseCases> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static VoucherPresenterProviderFactory create(Provider<VoucherUseCases> presenterFactoryProvider) {
    return new VoucherPresenterProviderFactory(presenterFactoryProvider);
  }

  public static VoucherManagerViewModelFactory newInstance(VoucherUseCases presenterFactory,
      SavedStateRegistryOwner tracker, Bundle args) {
    return new VoucherManagerViewModelFactory(presenterFactory, tracker, args);
  }

  public VoucherManagerViewModelFactory createPresenter(SavedStateRegistryOwner tracker,
      Bundle args) {
    return newInstance(presenterFactoryProvider.get(), tracker, args);
  }
}
