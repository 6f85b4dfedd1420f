package com.dalvitro.gateway.ui.presentation.screen.profile.language;

import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsUseCase;

import hp.e_2;

/**
 * Produces a fresh AvailableDomainsListViewModel on every get(), resolving the domains use case at
 * that moment.
 */
public final class LanguagePresenterFactory implements e_2<AvailableDomainsListViewModel> {
    private final rq.a_2<GetAvailableDomainsUseCase> getAvailableDomainsUseCase;

    public LanguagePresenterFactory(rq.a_2<GetAvailableDomainsUseCase> getAvailableDomainsUseCase) {
        this.getAvailableDomainsUseCase = getAvailableDomainsUseCase;
    }

    /**
     * Equivalent to the constructor and caches nothing between calls.
     */
    public static LanguagePresenterFactory create(rq.a_2<GetAvailableDomainsUseCase> getAvailableDomainsUseCase) {
        return new LanguagePresenterFactory(getAvailableDomainsUseCase);
    }

    public static AvailableDomainsListViewModel newInstance(GetAvailableDomainsUseCase getAvailableDomainsUseCase) {
        return new AvailableDomainsListViewModel(getAvailableDomainsUseCase);
    }

    @Override
    public AvailableDomainsListViewModel get() {
        return newInstance(getAvailableDomainsUseCase.get());
    }
}
