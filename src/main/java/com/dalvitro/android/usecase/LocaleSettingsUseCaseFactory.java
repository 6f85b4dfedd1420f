package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;
import rq.a_2;

/**
 * Builds GetStoredLocaleUseCase. It takes the same LocaleRepository type as LocaleUseCaseFactory
 * but holds its own reference.
 */
public final class LocaleSettingsUseCaseFactory implements e_2<GetStoredLocaleUseCase> {
    private final a_2<LocaleRepository> localeRepositoryProvider;

    public LocaleSettingsUseCaseFactory(a_2<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static LocaleSettingsUseCaseFactory create(a_2<LocaleRepository> localeRepositoryProvider) {
        return new LocaleSettingsUseCaseFactory(localeRepositoryProvider);
    }

    public static GetStoredLocaleUseCase newInstance(LocaleRepository localeRepository) {
        return new GetStoredLocaleUseCase(localeRepository);
    }

    @Override
    public GetStoredLocaleUseCase get() {
        // Reads the repository again and returns a new instance on each call.
        return newInstance(this.localeRepositoryProvider.get());
    }
}
