/*
 * Supplies an AlteRiaQrCodeViewModel typed as a plain ViewModel. get pulls a view model from the
 * stored provider and hands it to AlteRiaViewModelModule.provideOptInViewModel. It returns that
 * method's result, and a null result is rejected.
 */
package com.dalvitro.account.ui.screen.alteria;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlteRiaQrCodeViewModel as a ViewModel through AlteRiaViewModelModule.
 */
public final class AlteRiaBenefitsViewModelProviderFactory implements Factory<ViewModel> {
  private final AlteRiaViewModelModule module;

  private final Provider<AlteRiaQrCodeViewModel> viewModelProvider;

  public AlteRiaBenefitsViewModelProviderFactory(AlteRiaViewModelModule module,
      Provider<AlteRiaQrCodeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static AlteRiaBenefitsViewModelProviderFactory create(AlteRiaViewModelModule module,
      Provider<AlteRiaQrCodeViewModel> viewModelProvider) {
    return new AlteRiaBenefitsViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(AlteRiaViewModelModule instance,
      AlteRiaQrCodeViewModel viewModel) {
    // The QR code view model goes through provideOptInViewModel, and checkNotNullFromProvides
    // throws NullPointerException if that method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOptInViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    // The provider is resolved on each call, so whether the view model is shared depends on how
    // that provider is bound.
    return provideViewModel(module, viewModelProvider.get());
  }
}
