package com.dalvitro.account.ui.screen.alteria;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Produces AlteRiaQrCodeViewModel from a single CoroutineDispatcher value, whatever the class name suggests.
 */
public final class AlteRiaBenefitsViewModelFactory implements Factory<AlteRiaQrCodeViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AlteRiaBenefitsViewModelFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AlteRiaBenefitsViewModelFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AlteRiaBenefitsViewModelFactory(dispatcherProvider);
  }

  public static AlteRiaQrCodeViewModel newInstance(CoroutineDispatcher dispatcher) {
    return new AlteRiaQrCodeViewModel(dispatcher);
  }

  @Override
  public AlteRiaQrCodeViewModel get() {
    // Each call resolves the CoroutineDispatcher provider and returns a new view model.
    return newInstance(dispatcherProvider.get());
  }
}
