/*
 * Dagger factory that builds a new AuthenticationChoiceViewModel2 on every get call. It keeps the
 * two providers given at construction, and get pulls a use case and an event router from them. It
 * then hands both to newInstance, which callers can also use directly with values they already
 * hold.
 */
package com.dalvitro.account.ui.screen.choice;

import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.EventIntentRouter;

public final class AuthenticationChoiceViewModelFactory implements Factory<AuthenticationChoiceViewModel2> {

    private final Provider<LoginWithThirdPartyUseCase> loginUseCaseProvider;
    private final Provider<EventIntentRouter> dependencyProvider;

    public AuthenticationChoiceViewModelFactory(Provider<LoginWithThirdPartyUseCase> loginUseCaseProvider, Provider<EventIntentRouter> dependencyProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static AuthenticationChoiceViewModelFactory create(Provider<LoginWithThirdPartyUseCase> loginUseCaseProvider, Provider<EventIntentRouter> dependencyProvider) {
        return new AuthenticationChoiceViewModelFactory(loginUseCaseProvider, dependencyProvider);
    }

    public static AuthenticationChoiceViewModel2 newInstance(LoginWithThirdPartyUseCase loginUseCase, EventIntentRouter eventDispatcher) {
        return new AuthenticationChoiceViewModel2(loginUseCase, eventDispatcher);
    }

    @Override
    public AuthenticationChoiceViewModel2 get() {
        // Reads the providers in constructor-argument order, the use case first and then the
        // router, so a provider's side effects follow that order.
        return newInstance(loginUseCaseProvider.get(), dependencyProvider.get());
    }
}
