/*
 * Supplies GetApolloLocaleUseCase for Dagger. Its sole input is a GetStoredLocaleUseCase, the type
 * LocaleSettingsUseCaseFactory produces, so the two factories can be chained.
 */
package com.dalvitro.android.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsBoundUseCaseFactory implements Factory<GetApolloLocaleUseCase> {
    private final Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider;

    public SettingsBoundUseCaseFactory(Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider) {
        this.getStoredLocaleUseCaseProvider = getStoredLocaleUseCaseProvider;
    }

    public static SettingsBoundUseCaseFactory create(Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider) {
        return new SettingsBoundUseCaseFactory(getStoredLocaleUseCaseProvider);
    }

    /**
     * Returns a new use case wrapping the given stored-locale use case.
     */
    public static GetApolloLocaleUseCase newInstance(GetStoredLocaleUseCase getStoredLocaleUseCase) {
        return new GetApolloLocaleUseCase(getStoredLocaleUseCase);
    }

    @Override
    public GetApolloLocaleUseCase get() {
        // Reads the provider only here, so the stored-locale use case is resolved per request.
        return newInstance(this.getStoredLocaleUseCaseProvider.get());
    }
}
