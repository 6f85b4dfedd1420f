/*
 * Wraps a single Provider of OptOutToAlteRiaUseCase and builds an OptOutMembershipViewModel from
 * it for the dagger Factory contract. The holder is stored by the constructor or create and read
 * only when get() runs, which then delegates to provideInstance.
 */
package com.dalvitro.account.ui.screen.profile.optout;

import com.dalvitro.android.domain.usecases.accounts.OptOutToAlteRiaUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new OptOutMembershipViewModel per get(); no instance is reused.
 */
public final class OptOutViewModelFactory implements Factory<OptOutMembershipViewModel> {
  private final Provider<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider;

  public OptOutViewModelFactory(
      Provider<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider) {
    this.optOutToAlteRiaUseCaseProvider = optOutToAlteRiaUseCaseProvider;
  }

  public static OptOutViewModelFactory create(
      Provider<OptOutToAlteRiaUseCase> optOutToAlteRiaUseCaseProvider) {
    return new OptOutViewModelFactory(optOutToAlteRiaUseCaseProvider);
  }

  public static OptOutMembershipViewModel provideInstance(
      OptOutToAlteRiaUseCase optOutToAlteRiaUseCase) {
    return new OptOutMembershipViewModel(optOutToAlteRiaUseCase);
  }

  @Override
  public OptOutMembershipViewModel get() {
    // The use case is resolved again on every call, so the view model gets whatever the Provider
    // returns at that moment.
    return provideInstance(optOutToAlteRiaUseCaseProvider.get());
  }
}
