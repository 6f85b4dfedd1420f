package com.dalvitro.account.ui.screen.alteria;

import dagger.internal.Factory;

import kotlinx.coroutines.g0_2;

import javax.inject.Provider;

/**
 * Produces AlteRiaQrCodeViewModel from a single g0_2 value, whatever the class name suggests.
 */
public final class AlteRiaBenefitsViewModelFactory implements Factory<AlteRiaQrCodeViewModel> {
  private final Provider<g0_2> dispatcherProvider;

  public AlteRiaBenefitsViewModelFactory(Provider<g0_2> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AlteRiaBenefitsViewModelFactory create(
      Provider<g0_2> dispatcherProvider) {
    return new AlteRiaBenefitsViewModelFactory(dispatcherProvider);
  }

  public static AlteRiaQrCodeViewModel newInstance(g0_2 dispatcher) {
    return new AlteRiaQrCodeViewModel(dispatcher);
  }

  @Override
  public AlteRiaQrCodeViewModel get() {
    // Each call resolves the g0_2 provider and returns a new view model.
    return newInstance(dispatcherProvider.get());
  }
}
