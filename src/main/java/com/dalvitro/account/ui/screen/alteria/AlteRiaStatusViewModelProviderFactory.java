/*
 * Supplies an AlteRiaStateViewModel typed as ViewModel. get resolves the stored provider, then
 * provideViewModel hands the instance to AlteRiaViewModelModule.provideAlteRiaStateViewModel and
 * returns its result.
 */
package com.dalvitro.account.ui.screen.alteria;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlteRiaStateViewModel as a ViewModel through AlteRiaViewModelModule.
 */
public final class AlteRiaStatusViewModelProviderFactory implements Factory<ViewModel> {
  /**
   * The module instance is held for the factory's lifetime and reused on every get, and its
   * provideAlteRiaStateViewModel performs the conversion to ViewModel.
   */
  private final AlteRiaViewModelModule module;

  private final Provider<AlteRiaStateViewModel> viewModelProvider;

  public AlteRiaStatusViewModelProviderFactory(AlteRiaViewModelModule module,
      Provider<AlteRiaStateViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static AlteRiaStatusViewModelProviderFactory create(AlteRiaViewModelModule module,
      Provider<AlteRiaStateViewModel> viewModelProvider) {
    return new AlteRiaStatusViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(AlteRiaViewModelModule instance,
      AlteRiaStateViewModel viewModel) {
    // A null result from provideAlteRiaStateViewModel throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAlteRiaStateViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    // Both the provider and the module method run on every call, and this factory keeps no result
    // of its own.
    return provideViewModel(module, viewModelProvider.get());
  }
}
