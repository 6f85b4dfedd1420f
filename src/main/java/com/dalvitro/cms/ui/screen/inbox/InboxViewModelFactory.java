/*
 * Adapts InboxViewModel to the plain ViewModel type. get() takes the provided view model, casts it
 * to InboxViewModelImpl, and lets InboxViewModelBinder.asViewModel produce the result.
 */
package com.dalvitro.cms.ui.screen.inbox;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the inbox view model out as a ViewModel, through the binder.
 */
public final class InboxViewModelFactory implements Factory<ViewModel> {
  private final InboxViewModelBinder module;

  private final Provider<InboxViewModel> viewModelProvider;

  private InboxViewModelFactory(InboxViewModelBinder module,
      Provider<InboxViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // The cast requires the provider to yield an InboxViewModelImpl; any other InboxViewModel
    // implementation throws ClassCastException here.
    return asViewModel(module, (InboxViewModelImpl) viewModelProvider.get());
  }

  public static InboxViewModelFactory create(InboxViewModelBinder module,
      Provider<InboxViewModel> viewModelProvider) {
    return new InboxViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel asViewModel(InboxViewModelBinder instance,
      InboxViewModelImpl viewModel) {
    // A null from the binder throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.asViewModel(viewModel));
  }
}
