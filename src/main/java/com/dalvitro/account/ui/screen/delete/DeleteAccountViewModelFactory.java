/*
 * Creates DeleteAccountViewModel instances from a DeleteAccountUseCase. The constructor and create
 * only keep the provider. get resolves the provider on each call and passes the use case to
 * newInstance, which calls the view model constructor.
 */
package com.dalvitro.account.ui.screen.delete;

import com.dalvitro.android.domain.usecases.accounts.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> useCaseProvider;

  public DeleteAccountViewModelFactory(Provider<DeleteAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static DeleteAccountViewModelFactory create(
      Provider<DeleteAccountUseCase> useCaseProvider) {
    return new DeleteAccountViewModelFactory(useCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase useCase) {
    return new DeleteAccountViewModel(useCase);
  }

  @Override
  public DeleteAccountViewModel get() {
    // No instance is cached here, so each call yields a new view model.
    return newInstance(useCaseProvider.get());
  }
}
