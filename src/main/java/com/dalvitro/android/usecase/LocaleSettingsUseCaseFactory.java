/*
 * Supplies GetStoredLocaleUseCase for Dagger from a LocaleRepository provider, which is read only
 * when get() runs.
 */
package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleSettingsUseCaseFactory implements Factory<GetStoredLocaleUseCase> {
    private final Provider<LocaleRepository> localeRepositoryProvider;

    public LocaleSettingsUseCaseFactory(Provider<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static LocaleSettingsUseCaseFactory create(Provider<LocaleRepository> localeRepositoryProvider) {
        return new LocaleSettingsUseCaseFactory(localeRepositoryProvider);
    }

    /**
     * Builds a new use case around the given repository on every call.
     */
    public static GetStoredLocaleUseCase newInstance(LocaleRepository localeRepository) {
        return new GetStoredLocaleUseCase(localeRepository);
    }

    @Override
    public GetStoredLocaleUseCase get() {
        // Reading the provider here rather than in the constructor defers the repository lookup
        // until a use case is actually needed.
        return newInstance(this.localeRepositoryProvider.get());
    }
}
