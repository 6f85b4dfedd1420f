package com.dalvitro.account.ui.screen.login;

import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase;
import com.dalvitro.android.domain.usecases.authentication.LoginUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import hp.e_2;
import rq.a_2;
import app.tracking.EventIntentRouter;

/**
 * Builds a new LoginViewModel on every get(). Nothing is cached, so each caller owns its own
 * instance.
 */
public final class LoginViewModelFactory implements e_2<LoginViewModel> {
  private final a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final a_2<LoginUseCase> loginUseCaseProvider;

  private final a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider;

  private final a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider;

  /**
   * Holds the EventIntentRouter despite its name; it supplies the last LoginViewModel argument.
   */
  private final a_2<EventIntentRouter> contentProvider;

  public LoginViewModelFactory(a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<LoginUseCase> loginUseCaseProvider,
      a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider,
      a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider,
      a_2<EventIntentRouter> contentProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.syncUserZipCodeUseCaseProvider = syncUserZipCodeUseCaseProvider;
    this.associateUserAuthProvidersUseCaseProvider = associateUserAuthProvidersUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Equivalent to the constructor. Nothing is resolved or checked here, so each a_2 is first read
   * in get().
   */
  public static LoginViewModelFactory create(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<LoginUseCase> loginUseCaseProvider,
      a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider,
      a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider,
      a_2<EventIntentRouter> contentProvider) {
    return new LoginViewModelFactory(getValidationRulesUseCaseProvider, loginUseCaseProvider, syncUserZipCodeUseCaseProvider, associateUserAuthProvidersUseCaseProvider, contentProvider);
  }

  /**
   * Static so a view model can be built from already resolved dependencies without a factory
   * instance.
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
    // Each a_2 is asked once per call, left to right in constructor order, before the view model
    // exists.
    return provideInstance(getValidationRulesUseCaseProvider.get(), loginUseCaseProvider.get(), syncUserZipCodeUseCaseProvider.get(), associateUserAuthProvidersUseCaseProvider.get(), contentProvider.get());
  }
}
