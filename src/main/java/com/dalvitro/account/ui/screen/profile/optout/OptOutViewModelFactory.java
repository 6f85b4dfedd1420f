package com.dalvitro.account.ui.screen.profile.optout;

import com.dalvitro.android.domain.usecases.accounts.OptOutToAlteRiaUseCase;
import hp.e_2;
import rq.a_2;

/**
 * Creates a new OptOutMembershipViewModelImpl per get(); no instance is reused.
 */
public final class OptOutViewModelFactory implements e_2<OptOutMembershipViewModelImpl> {
  private final a_2<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider;

  public OptOutViewModelFactory(
      a_2<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider) {
    this.optOutToAlteRiaUseCaseProvider = optOutToAlteRiaUseCaseProvider;
  }

  public static OptOutViewModelFactory create(
      a_2<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider) {
    return new OptOutViewModelFactory(optOutToAlteRiaUseCaseProvider);
  }

  public static OptOutMembershipViewModelImpl provideInstance(
      OptOutToAlteRiaUseCase optOutToAlteRiaUseCase) {
    return new OptOutMembershipViewModelImpl(optOutToAlteRiaUseCase);
  }

  @Override
  public OptOutMembershipViewModelImpl get() {
    // The use case is resolved again on every call.
    return provideInstance(optOutToAlteRiaUseCaseProvider.get());
  }
}
