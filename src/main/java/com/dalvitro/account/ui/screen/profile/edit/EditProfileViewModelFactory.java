package com.dalvitro.account.ui.screen.profile.edit;

import com.dalvitro.android.domain.usecases.accounts.ChangeEmailUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import com.dalvitro.android.domain.usecases.accounts.UpdateUserProfileUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import hp.e_2;
import rq.a_2;

/**
 * Creates a new EditUserProfileViewModel on every get(); nothing is shared between results.
 */
public final class EditProfileViewModelFactory implements e_2<EditUserProfileViewModel> {
  private final a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final a_2<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider;

  private final a_2<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  /**
   * Stores the five holders without null checks; a missing one fails only when get() reads it.
   */
  public EditProfileViewModelFactory(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      a_2<ChangeEmailUseCase> changeEmailUseCaseProvider,
      a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      a_2<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.getUserAuthProvidersUseCaseProvider = getUserAuthProvidersUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static EditProfileViewModelFactory create(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      a_2<ChangeEmailUseCase> changeEmailUseCaseProvider,
      a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      a_2<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider) {
    return new EditProfileViewModelFactory(getValidationRulesUseCaseProvider, getUserProfileUseCaseProvider, changeEmailUseCaseProvider, getUserAuthProvidersUseCaseProvider, updateUserProfileUseCaseProvider);
  }

  /**
   * Static so callers that already hold the use cases can build the view model without resolving
   * anything.
   */
  public static EditUserProfileViewModel provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase, GetUserProfileUseCase getUserProfileUseCase,
      ChangeEmailUseCase changeEmailUseCase,
      GetUserAuthProvidersUseCase getUserAuthProvidersUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase) {
    return new EditUserProfileViewModel(getValidationRulesUseCase, getUserProfileUseCase, changeEmailUseCase, getUserAuthProvidersUseCase, updateUserProfileUseCase);
  }

  @Override
  public EditUserProfileViewModel get() {
    // Every a_2 is read once per call, left to right, matching constructor order.
    return provideInstance(getValidationRulesUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), changeEmailUseCaseProvider.get(), getUserAuthProvidersUseCaseProvider.get(), updateUserProfileUseCaseProvider.get());
  }
}
