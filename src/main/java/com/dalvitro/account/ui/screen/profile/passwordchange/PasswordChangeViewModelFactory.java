/*
 * Builds PasswordChangeViewModel instances for the dagger Factory contract from two Provider
 * holders, one for validation rules and one for the password change use case. The constructor and
 * create only store the holders. get() resolves them and passes the values through provideInstance
 * to the view model constructor, giving a new instance per call.
 */
package com.dalvitro.account.ui.screen.profile.passwordchange;

import com.dalvitro.android.domain.usecases.accounts.ChangePasswordUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordChangeViewModelFactory implements Factory<PasswordChangeViewModel> {
  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public PasswordChangeViewModelFactory(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  /**
   * Same as the constructor; no Provider is read here.
   */
  public static PasswordChangeViewModelFactory create(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new PasswordChangeViewModelFactory(getValidationRulesUseCaseProvider, changePasswordUseCaseProvider);
  }

  /**
   * Accepts resolved use cases directly and forwards them in order, without checks.
   */
  public static PasswordChangeViewModel provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      ChangePasswordUseCase changePasswordUseCase) {
    return new PasswordChangeViewModel(getValidationRulesUseCase, changePasswordUseCase);
  }

  @Override
  public PasswordChangeViewModel get() {
    // Reads both Provider values once per call, validation rules first.
    return provideInstance(getValidationRulesUseCaseProvider.get(), changePasswordUseCaseProvider.get());
  }
}
