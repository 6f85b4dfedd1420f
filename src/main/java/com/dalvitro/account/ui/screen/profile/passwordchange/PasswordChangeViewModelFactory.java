package com.dalvitro.account.ui.screen.profile.passwordchange;

import com.dalvitro.android.domain.usecases.accounts.ChangePasswordUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import hp.e_2;
import rq.a_2;

/**
 * Builds a new PasswordChangeViewModel on every get(); nothing is cached.
 */
public final class PasswordChangeViewModelFactory implements e_2<PasswordChangeViewModel> {
  private final a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final a_2<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public PasswordChangeViewModelFactory(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  public static PasswordChangeViewModelFactory create(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new PasswordChangeViewModelFactory(getValidationRulesUseCaseProvider, changePasswordUseCaseProvider);
  }

  /**
   * Static path for callers already holding both use cases.
   */
  public static PasswordChangeViewModel provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      ChangePasswordUseCase changePasswordUseCase) {
    return new PasswordChangeViewModel(getValidationRulesUseCase, changePasswordUseCase);
  }

  @Override
  public PasswordChangeViewModel get() {
    // Reads both a_2 values once per call, validation rules first.
    return provideInstance(getValidationRulesUseCaseProvider.get(), changePasswordUseCaseProvider.get());
  }
}
