package com.dalvitro.android.usecase;

import hp.e_2;
import rq.a_2;

/**
 * Builds GetApolloLocaleUseCase on top of GetStoredLocaleUseCase, so it depends on that use case
 * rather than on the repository directly.
 */
public final class SettingsBoundUseCaseFactory implements e_2<GetApolloLocaleUseCase> {
    private final a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider;

    public SettingsBoundUseCaseFactory(a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider) {
        this.getStoredLocaleUseCaseProvider = getStoredLocaleUseCaseProvider;
    }

    public static SettingsBoundUseCaseFactory create(a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider) {
        return new SettingsBoundUseCaseFactory(getStoredLocaleUseCaseProvider);
    }

    public static GetApolloLocaleUseCase newInstance(GetStoredLocaleUseCase getStoredLocaleUseCase) {
        return new GetApolloLocaleUseCase(getStoredLocaleUseCase);
    }

    @Override
    public GetApolloLocaleUseCase get() {
        // Returns a new instance on each call.
        return newInstance(this.getStoredLocaleUseCaseProvider.get());
    }
}
