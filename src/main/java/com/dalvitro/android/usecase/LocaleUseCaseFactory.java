package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;
import rq.a_2;

/**
 * Builds ApplySelectedLocaleUseCase. The repository is read through get() each time get() runs,
 * never at construction.
 */
public final class LocaleUseCaseFactory implements e_2<ApplySelectedLocaleUseCase> {
    private final a_2<LocaleRepository> localeRepositoryProvider;

    public LocaleUseCaseFactory(a_2<LocaleRepository> localeRepositoryProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static LocaleUseCaseFactory create(a_2<LocaleRepository> localeRepositoryProvider) {
        return new LocaleUseCaseFactory(localeRepositoryProvider);
    }

    public static ApplySelectedLocaleUseCase newInstance(LocaleRepository localeRepository) {
        return new ApplySelectedLocaleUseCase(localeRepository);
    }

    @Override
    public ApplySelectedLocaleUseCase get() {
        // Each call returns a new use case instance.
        return newInstance(this.localeRepositoryProvider.get());
    }
}
