/*
 * Supplies SelectedLocaleUseCase for Dagger by combining three collaborators:
 * GetStoredLocaleUseCase, ApplySelectedLocaleUseCase and GetAvailableDomainsSuspendUseCase. The
 * providers are held until get(), which resolves all three and passes them to newInstance(). The
 * first two are the types that LocaleSettingsUseCaseFactory and LocaleUseCaseFactory produce, so
 * those factories can serve as the first two providers.
 */
package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsSuspendUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DomainSelectionUseCaseFactory implements Factory<SelectedLocaleUseCase> {
    private final Provider<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider;
    private final Provider<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider;
    private final Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider;

    /**
     * Takes the providers in the use case's constructor order (stored, apply, domains), which
     * differs from the field declaration order above.
     */
    public DomainSelectionUseCaseFactory(Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider, Provider<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider, Provider<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider) {
        this.getStoredLocaleUseCaseProvider = getStoredLocaleUseCaseProvider;
        this.applySelectedLocaleUseCaseProvider = applySelectedLocaleUseCaseProvider;
        this.getAvailableDomainsSuspendUseCaseProvider = getAvailableDomainsSuspendUseCaseProvider;
    }

    public static DomainSelectionUseCaseFactory create(Provider<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider, Provider<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider, Provider<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider) {
        return new DomainSelectionUseCaseFactory(getStoredLocaleUseCaseProvider, applySelectedLocaleUseCaseProvider, getAvailableDomainsSuspendUseCaseProvider);
    }

    public static SelectedLocaleUseCase newInstance(GetStoredLocaleUseCase getStoredLocaleUseCase, ApplySelectedLocaleUseCase applySelectedLocaleUseCase, GetAvailableDomainsSuspendUseCase getAvailableDomainsSuspendUseCase) {
        return new SelectedLocaleUseCase(getStoredLocaleUseCase, applySelectedLocaleUseCase, getAvailableDomainsSuspendUseCase);
    }

    @Override
    public SelectedLocaleUseCase get() {
        // Each call resolves all three providers and builds a new use case.
        return newInstance(this.getStoredLocaleUseCaseProvider.get(), this.applySelectedLocaleUseCaseProvider.get(), this.getAvailableDomainsSuspendUseCaseProvider.get());
    }
}
