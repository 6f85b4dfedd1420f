/*
 * Supplies ApplySelectedLocaleUseCase for Dagger from a LocaleRepository provider, the same input
 * type that LocaleSettingsUseCaseFactory takes.
 */
package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleUseCaseFactory implements Factory<ApplySelectedLocaleUseCase> {
    private final Provider<LocaleRepository> localeRepositoryProvider;

    public LocaleUseCaseFactory(Provider<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static LocaleUseCaseFactory create(Provider<LocaleRepository> localeRepositoryProvider) {
        return new LocaleUseCaseFactory(localeRepositoryProvider);
    }

    /**
     * Builds a new use case around the given repository on every call, with no null check.
     */
    public static ApplySelectedLocaleUseCase newInstance(LocaleRepository localeRepository) {
        return new ApplySelectedLocaleUseCase(localeRepository);
    }

    @Override
    public ApplySelectedLocaleUseCase get() {
        // The provider is read once per call, so each use case gets whatever it returns at that
        // moment.
        return newInstance(this.localeRepositoryProvider.get());
    }
}
