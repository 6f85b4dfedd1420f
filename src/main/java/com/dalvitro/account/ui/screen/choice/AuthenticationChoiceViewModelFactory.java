package com.dalvitro.account.ui.screen.choice;

import com.dalvitro.android.domain.usecases.authentication.LoginWithThirdPartyUseCase;

import hp.e_2;

import rq.a_2;

import app.tracking.EventIntentRouter;

/**
 * Each call to get builds a new AuthenticationChoiceViewModel2, so instances are never shared.
 */
public final class AuthenticationChoiceViewModelFactory implements e_2<AuthenticationChoiceViewModel2> {

    private final a_2<LoginWithThirdPartyUseCase> loginUseCaseProvider;
    private final a_2<EventIntentRouter> dependencyProvider;

    public AuthenticationChoiceViewModelFactory(a_2<LoginWithThirdPartyUseCase> loginUseCaseProvider, a_2<EventIntentRouter> dependencyProvider) {
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static AuthenticationChoiceViewModelFactory create(a_2<LoginWithThirdPartyUseCase> loginUseCaseProvider, a_2<EventIntentRouter> dependencyProvider) {
        return new AuthenticationChoiceViewModelFactory(loginUseCaseProvider, dependencyProvider);
    }

    /**
     * Bypasses the stored providers. The caller passes both dependencies directly.
     */
    public static AuthenticationChoiceViewModel2 newInstance(LoginWithThirdPartyUseCase loginUseCase, EventIntentRouter eventDispatcher) {
        return new AuthenticationChoiceViewModel2(loginUseCase, eventDispatcher);
    }

    @Override
    public AuthenticationChoiceViewModel2 get() {
        // Calls get on both providers every time, in order: login use case first, then router.
        return newInstance(loginUseCaseProvider.get(), dependencyProvider.get());
    }
}
