/*
 * Creates a PasswordReminderViewModel2 for the dagger Factory contract from three Provider
 * holders: validation rules, the password reminder request use case and an EventIntentRouter.
 * create and the constructor only store the holders. get() resolves them and delegates to the
 * static provideInstance, which calls the view model constructor. Every get() returns a new
 * instance.
 */
package com.dalvitro.account.ui.screen.passwordreminder;

import com.dalvitro.android.domain.usecases.accounts.RequestPasswordReminderUseCase;
import com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking.EventIntentRouter;

public final class PasswordReminderViewModelFactory implements Factory<PasswordReminderViewModel2> {
  private final Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider;

  private final Provider<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider;

  /**
   * Supplies the EventIntentRouter that is passed as the third view model argument.
   */
  private final Provider<EventIntentRouter> contentProvider;

  public PasswordReminderViewModelFactory(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider,
      Provider<EventIntentRouter> contentProvider) {
    this.getValidationRulesUseCaseProvider = getValidationRulesUseCaseProvider;
    this.requestPasswordReminderUseCaseProvider = requestPasswordReminderUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Static entry equivalent to new; the holders stay unread here.
   */
  public static PasswordReminderViewModelFactory create(
      Provider<GetValidationRulesUseCase> getValidationRulesUseCaseProvider,
      Provider<RequestPasswordReminderUseCase> requestPasswordReminderUseCaseProvider,
      Provider<EventIntentRouter> contentProvider) {
    return new PasswordReminderViewModelFactory(getValidationRulesUseCaseProvider, requestPasswordReminderUseCaseProvider, contentProvider);
  }

  /**
   * Usable without Provider holders when the three dependencies are already at hand; the arguments
   * keep their order into the PasswordReminderViewModel2 constructor.
   */
  public static PasswordReminderViewModel2 provideInstance(
      GetValidationRulesUseCase getValidationRulesUseCase,
      RequestPasswordReminderUseCase requestPasswordReminderUseCase,
      EventIntentRouter eventIntentRouter) {
    return new PasswordReminderViewModel2(getValidationRulesUseCase, requestPasswordReminderUseCase, eventIntentRouter);
  }

  @Override
  public PasswordReminderViewModel2 get() {
    // Resolves all three Provider values on every call, in argument order.
    return provideInstance(getValidationRulesUseCaseProvider.get(), requestPasswordReminderUseCaseProvider.get(), contentProvider.get());
  }
}
