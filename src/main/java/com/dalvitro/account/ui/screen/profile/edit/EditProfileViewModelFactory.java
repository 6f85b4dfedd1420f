/*
 * Produces EditUserProfileViewModel instances for the dagger Factory contract from five use-case
 * Provider holders. They cover validation rules, reading the profile, changing the email, reading
 * auth providers and updating the profile. The constructor and create only capture the holders.
 * get() resolves them and passes the results to provideInstance, which calls the view model
 * constructor. The fields, the constructor parameters, create, provideInstance and get() all list
 * the use cases in the same order, so adding a dependency means extending each of them.
 */
package com.dalvitro.account.ui.screen.profile.edit;

import com.dalvitro.android.domain.usecases.accounts.ChangeEmailUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import com.dalvitro.android.domain.usecases.accounts.UpdateUserProfileUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds only final Provider references and no view model, so one factory can serve many get()
 * calls, each returning a new object.
 */
public final class EditProfileViewModelFactory implements Factory<EditUserProfileViewModel> {
  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  /**
   * Assigns the holders without reading or checking them.
   */
  public EditProfileViewModelFactory(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.getUserAuthProvidersUseCaseProvider = getUserAuthProvidersUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
  }

  /**
   * Static shortcut for the constructor, with identical parameter order.
   */
  public static EditProfileViewModelFactory create(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider) {
    return new EditProfileViewModelFactory(getValidationRulesUseCaseProvider, getUserProfileUseCaseProvider, changeEmailUseCaseProvider, getUserAuthProvidersUseCaseProvider, updateUserProfileUseCaseProvider);
  }

  /**
   * Callable directly with resolved use cases; it adds no checks of its own before constructing.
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
    // Every Provider is read once per call, left to right, matching constructor order.
    return provideInstance(getValidationRulesUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), changeEmailUseCaseProvider.get(), getUserAuthProvidersUseCaseProvider.get(), updateUserProfileUseCaseProvider.get());
  }
}
