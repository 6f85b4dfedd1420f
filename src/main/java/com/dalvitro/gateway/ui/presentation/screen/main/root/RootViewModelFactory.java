/*
 * Dagger factory for MainRootViewModel that holds one provider of the unseen-messages use case.
 * Each get() resolves that provider and passes the result through newInstance to the view model
 * constructor, so every call returns a new view model.
 */
package com.dalvitro.gateway.ui.presentation.screen.main.root;

import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootViewModelFactory implements Factory<MainRootViewModel> {
  private final Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCase;

  public RootViewModelFactory(Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCase) {
    this.getUnseenMessagesUseCase = getUnseenMessagesUseCase;
  }

  public static RootViewModelFactory create(
      Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCase) {
    return new RootViewModelFactory(getUnseenMessagesUseCase);
  }

  public static MainRootViewModel newInstance(GetUnseenMessagesUseCase getUnseenMessagesUseCase) {
    return new MainRootViewModel(getUnseenMessagesUseCase);
  }

  @Override
  public MainRootViewModel get() {
    return newInstance(getUnseenMessagesUseCase.get());
  }
}
