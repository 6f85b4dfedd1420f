/*
 * Builds LoginViewModel instances for the dagger Factory contract from five Provider holders: four
 * use cases and an EventIntentRouter. The constructor or the static create stores the holders
 * without reading them. get() resolves each one and passes the values to provideInstance, which
 * calls the LoginViewModel constructor. provideInstance can also be called directly with already
 * resolved dependencies, skipping the Provider holders. Nothing is kept between calls besides the
 * final fields, so each get() yields a new view model.
 */
package com.dalvitro.account.ui.screen.login;

import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.authentication.LoginUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking.EventIntentRouter;

/**
 * Holds only final Provider fields, so one factory can be reused for any number of view models.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider;

  private final Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider;

  /**
   * Holds the Provider for the EventIntentRouter, which goes last into LoginViewModel; the field
   * name does not match its type.
   */
  private final Provider<EventIntentRouter> contentProvider;

  /**
   * Stores the five holders as given; the parameter order matches the order in which get() reads
   * them.
   */
  public LoginViewModelFactory(Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider,
      Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider,
      Provider<EventIntentRouter> contentProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.syncUserZipCodeUseCaseProvider = syncUserZipCodeUseCaseProvider;
    this.associateUserAuthProvidersUseCaseProvider = associateUserAuthProvidersUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Equivalent to the constructor. Nothing is resolved or checked here, so each Provider is first read
   * in get().
   */
  public static LoginViewModelFactory create(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider,
      Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider,
      Provider<EventIntentRouter> contentProvider) {
    return new LoginViewModelFactory(getValidationRulesUseCaseProvider, loginUseCaseProvider, syncUserZipCodeUseCaseProvider, associateUserAuthProvidersUseCaseProvider, contentProvider);
  }

  /**
   * Passes its five arguments straight to the LoginViewModel constructor in the same order, with
   * no null checks, so a null argument reaches the view model unchanged.
   */
  public static LoginViewModel provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase, LoginUseCase loginUseCase,
      SyncUserZipCodeUseCase syncUserZipCodeUseCase,
      AssociateUserAuthProvidersUseCase associateUserAuthProvidersUseCase,
      EventIntentRouter eventIntentRouter) {
    return new LoginViewModel(getValidationRulesUseCase, loginUseCase, syncUserZipCodeUseCase, associateUserAuthProvidersUseCase, eventIntentRouter);
  }

  @Override
  public LoginViewModel get() {
    // Each Provider is asked once per call, left to right in constructor order, before the view model
    // exists.
    return provideInstance(getValidationRulesUseCaseProvider.get(), loginUseCaseProvider.get(), syncUserZipCodeUseCaseProvider.get(), associateUserAuthProvidersUseCaseProvider.get(), contentProvider.get());
  }
}
