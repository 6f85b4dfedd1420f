package com.dalvitro.gateway.ui.presentation.screen.main.root;

import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase;

import hp.e_2;

import rq.a_2;

/**
 * Keeps only the use-case field; a new MainRootViewModel is built on every get() call.
 */
public final class RootViewModelFactory implements e_2<MainRootViewModel> {
  private final a_2<GetUnseenMessagesUseCase> getUnseenMessagesUseCase;

  public RootViewModelFactory(a_2<GetUnseenMessagesUseCase> getUnseenMessagesUseCase) {
    this.getUnseenMessagesUseCase = getUnseenMessagesUseCase;
  }

  public static RootViewModelFactory create(
      a_2<GetUnseenMessagesUseCase> getUnseenMessagesUseCase) {
    return new RootViewModelFactory(getUnseenMessagesUseCase);
  }

  public static MainRootViewModel newInstance(GetUnseenMessagesUseCase getUnseenMessagesUseCase) {
    return new MainRootViewModel(getUnseenMessagesUseCase);
  }

  @Override
  public MainRootViewModel get() {
    // Calls get() on the held field each time.
    return newInstance(getUnseenMessagesUseCase.get());
  }
}
