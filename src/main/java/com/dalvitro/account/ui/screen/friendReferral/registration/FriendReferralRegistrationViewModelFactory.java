/*
 * Creates FriendReferralRegistrationViewModel instances for the dependency graph from three
 * dependencies: a registration-configuration use case, a third-party login use case and an
 * EventIntentRouter. The constructor and create only keep the three providers. get resolves them
 * in that order on each call and passes the values to newInstance, which calls the view model
 * constructor with the same order.
 */
package com.dalvitro.account.ui.screen.friendReferral.registration;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralRegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendReferralRegistrationViewModelFactory implements Factory<FriendReferralRegistrationViewModel> {
  private final Provider<ConfigureFriendReferralRegistrationUseCase> configureUseCaseProvider;

  private final Provider<LoginWithThirdPartyUseCase> loginWithThirdPartyProvider;

  /**
   * Supplies the EventIntentRouter that reaches the view model as its navigator argument.
   */
  private final Provider<EventIntentRouter> navigatorProvider;

  public FriendReferralRegistrationViewModelFactory(
      Provider<ConfigureFriendReferralRegistrationUseCase> configureUseCaseProvider,
      Provider<LoginWithThirdPartyUseCase> loginWithThirdPartyProvider,
      Provider<EventIntentRouter> navigatorProvider) {
    this.configureUseCaseProvider = configureUseCaseProvider;
    this.loginWithThirdPartyProvider = loginWithThirdPartyProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static FriendReferralRegistrationViewModelFactory create(
      Provider<ConfigureFriendReferralRegistrationUseCase> configureUseCaseProvider,
      Provider<LoginWithThirdPartyUseCase> loginWithThirdPartyProvider,
      Provider<EventIntentRouter> navigatorProvider) {
    return new FriendReferralRegistrationViewModelFactory(configureUseCaseProvider, loginWithThirdPartyProvider, navigatorProvider);
  }

  public static FriendReferralRegistrationViewModel newInstance(
      ConfigureFriendReferralRegistrationUseCase configureUseCase,
      LoginWithThirdPartyUseCase loginWithThirdPartyUseCase, EventIntentRouter navigator) {
    return new FriendReferralRegistrationViewModel(configureUseCase, loginWithThirdPartyUseCase, navigator);
  }

  @Override
  public FriendReferralRegistrationViewModel get() {
    // No result is cached, so every get yields a new view model, while the use cases may be shared
    // depending on how their providers are bound.
    return newInstance(configureUseCaseProvider.get(), loginWithThirdPartyProvider.get(), navigatorProvider.get());
  }
}
