/*
 * Exposes DeleteAccountViewModel as a ViewModel. get resolves the stored provider, and
 * provideViewModel passes the result to asViewModel on the ViewModelBinder held in the module
 * field.
 */
package com.dalvitro.account.ui.screen.delete;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountViewModelProviderFactory implements Factory<ViewModel> {
  private final ViewModelBinder module;

  private final Provider<DeleteAccountViewModel> viewModelProvider;

  public DeleteAccountViewModelProviderFactory(ViewModelBinder module,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static DeleteAccountViewModelProviderFactory create(ViewModelBinder module,
      Provider<DeleteAccountViewModel> viewModelProvider) {
    return new DeleteAccountViewModelProviderFactory(module, viewModelProvider);
  }

  public static ViewModel provideViewModel(ViewModelBinder instance, DeleteAccountViewModel viewModel) {
    // checkNotNullFromProvides turns a null from asViewModel into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.asViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }
}
