/*
 * Dagger factory for AvailableDomainsListViewModel. It keeps a provider for the available-domains
 * use case. get fetches one use case from that provider and passes it through newInstance to the
 * view-model constructor, so each get creates a separate view model. The static create behaves the
 * same as calling the constructor.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language;

import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsUseCase;

import dagger.internal.Factory;

public final class LanguagePresenterFactory implements Factory<AvailableDomainsListViewModel> {
    private final javax.inject.Provider<GetAvailableDomainsUseCase> getAvailableDomainsUseCase;

    public LanguagePresenterFactory(javax.inject.Provider<GetAvailableDomainsUseCase> getAvailableDomainsUseCase) {
        this.getAvailableDomainsUseCase = getAvailableDomainsUseCase;
    }

    public static LanguagePresenterFactory create(javax.inject.Provider<GetAvailableDomainsUseCase> getAvailableDomainsUseCase) {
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
