package com.dalvitro.account.ui.screen.passwordreminder;

import com.dalvitro.android.domain.usecases.accounts.RequestPasswordReminderUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import hp.e_2;
import rq.a_2;
import app.tracking.EventIntentRouter;

/**
 * Builds a new PasswordReminderViewModel2 per get() call; no instance is kept between calls.
 */
public final class PasswordReminderViewModelFactory implements e_2<PasswordReminderViewModel2> {
  private final a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final a_2<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider;

  /**
   * Holds the EventIntentRouter, not content, despite its name.
   */
  private final a_2<EventIntentRouter> contentProvider;

  public PasswordReminderViewModelFactory(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider,
      a_2<EventIntentRouter> contentProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.requestPasswordReminderUseCaseProvider = requestPasswordReminderUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  public static PasswordReminderViewModelFactory create(
      a_2<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      a_2<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider,
      a_2<EventIntentRouter> contentProvider) {
    return new PasswordReminderViewModelFactory(getValidationRulesUseCaseProvider, requestPasswordReminderUseCaseProvider, contentProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies.
   */
  public static PasswordReminderViewModel2 provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      RequestPasswordReminderUseCase requestPasswordReminderUseCase,
      EventIntentRouter eventIntentRouter) {
    return new PasswordReminderViewModel2(getValidationRulesUseCase, requestPasswordReminderUseCase, eventIntentRouter);
  }

  @Override
  public PasswordReminderViewModel2 get() {
    // Resolves all three a_2 values on every call, in argument order.
    return provideInstance(getValidationRulesUseCaseProvider.get(), requestPasswordReminderUseCaseProvider.get(), contentProvider.get());
  }
}
