package com.dalvitro.android.usecase;

import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsSuspendUseCase;

import hp.e_2;
import rq.a_2;

/**
 * Builds SelectedLocaleUseCase from three use cases (stored locale, apply locale and available
 * domains), each read when get() runs.
 */
public final class DomainSelectionUseCaseFactory implements e_2<SelectedLocaleUseCase> {
    private final a_2<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider;
    private final a_2<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider;
    private final a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider;

    /**
     * Constructor order (stored, apply, domains) differs from field order, and create and
     * newInstance follow the constructor. The three types are distinct, so a swapped argument
     * fails to compile instead of wiring the wrong dependency.
     */
    public DomainSelectionUseCaseFactory(a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider, a_2<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider, a_2<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider) {
        this.getStoredLocaleUseCaseProvider = getStoredLocaleUseCaseProvider;
        this.applySelectedLocaleUseCaseProvider = applySelectedLocaleUseCaseProvider;
        this.getAvailableDomainsSuspendUseCaseProvider = getAvailableDomainsSuspendUseCaseProvider;
    }

    public static DomainSelectionUseCaseFactory create(a_2<GetStoredLocaleUseCase> getStoredLocaleUseCaseProvider, a_2<ApplySelectedLocaleUseCase> applySelectedLocaleUseCaseProvider, a_2<GetAvailableDomainsSuspendUseCase> getAvailableDomainsSuspendUseCaseProvider) {
        return new DomainSelectionUseCaseFactory(getStoredLocaleUseCaseProvider, applySelectedLocaleUseCaseProvider, getAvailableDomainsSuspendUseCaseProvider);
    }

    public static SelectedLocaleUseCase newInstance(GetStoredLocaleUseCase getStoredLocaleUseCase, ApplySelectedLocaleUseCase applySelectedLocaleUseCase, GetAvailableDomainsSuspendUseCase getAvailableDomainsSuspendUseCase) {
        return new SelectedLocaleUseCase(getStoredLocaleUseCase, applySelectedLocaleUseCase, getAvailableDomainsSuspendUseCase);
    }

    @Override
    public SelectedLocaleUseCase get() {
        // Reads all three values on every call and returns a new instance.
        return newInstance(this.getStoredLocaleUseCaseProvider.get(), this.applySelectedLocaleUseCaseProvider.get(), this.getAvailableDomainsSuspendUseCaseProvider.get());
    }
}
