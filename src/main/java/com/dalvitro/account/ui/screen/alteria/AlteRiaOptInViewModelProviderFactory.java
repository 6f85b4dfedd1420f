/*
 * Adapts AlteRiaOptInViewModel to the ViewModel type. get takes a view model from the stored
 * provider and passes it to AlteRiaViewModelModule.provideLandingViewModel, and that method's
 * non-null return value becomes the result.
 */
package com.dalvitro.account.ui.screen.alteria;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlteRiaOptInViewModel as a ViewModel through AlteRiaViewModelModule.
 */
public final class AlteRiaOptInViewModelProviderFactory implements Factory<ViewModel> {
  private final AlteRiaViewModelModule module;

  private final Provider<AlteRiaOptInViewModel> viewModelProvider;

  public AlteRiaOptInViewModelProviderFactory(AlteRiaViewModelModule module,
      Provider<AlteRiaOptInViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static AlteRiaOptInViewModelProviderFactory create(AlteRiaViewModelModule module,
      Provider<AlteRiaOptInViewModel> viewModelProvider) {
    return new AlteRiaOptInViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(AlteRiaViewModelModule instance,
      AlteRiaOptInViewModel viewModel) {
    // The opt-in view model is routed through provideLandingViewModel, and if that returns null,
    // checkNotNullFromProvides throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }
}
