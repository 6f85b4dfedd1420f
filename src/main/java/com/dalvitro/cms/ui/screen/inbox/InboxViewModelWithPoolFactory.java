/*
 * Adapts a StateViewModel to ViewModel through the nested RecycleViewModelBinder, asking the
 * provider for one value per get(). Unlike InboxViewModelFactory, it passes the value on without a
 * cast.
 */
package com.dalvitro.cms.ui.screen.inbox;

import androidx.lifecycle.ViewModel;

import com.dalvitro.cms.ui.widget.recycleview.StateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the state view model of a list screen out as a ViewModel, through the binder.
 */
public final class InboxViewModelWithPoolFactory implements Factory<ViewModel> {
  private final InboxViewModelBinder.RecycleViewModelBinder module;

  private final Provider<StateViewModel> viewModelProvider;

  private InboxViewModelWithPoolFactory(InboxViewModelBinder.RecycleViewModelBinder module,
      Provider<StateViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A new provider value is taken on each call, so any reuse depends on the scope of the
    // StateViewModel binding.
    return asViewModel(module, viewModelProvider.get());
  }

  public static InboxViewModelWithPoolFactory create(
      InboxViewModelBinder.RecycleViewModelBinder module,
      Provider<StateViewModel> viewModelProvider) {
    return new InboxViewModelWithPoolFactory(module, viewModelProvider);
  }

  public static ViewModel asViewModel(InboxViewModelBinder.RecycleViewModelBinder instance,
      StateViewModel viewModel) {
    // A null result from the binder is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.asViewModel(viewModel));
  }
}
