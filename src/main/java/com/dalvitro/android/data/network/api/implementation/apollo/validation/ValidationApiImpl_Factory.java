/*
 * Builds ValidationApiImpl objects for Dagger from three providers: the Apollo client holder, the
 * Apollo authentication service and the locale repository. The factory keeps only the providers.
 * Each get() call asks every provider for a value and passes the results to newInstance, which
 * runs the constructor, so every call yields a new ValidationApiImpl.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.validation;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationApiImpl_Factory implements Factory<ValidationApiImpl> {
    private final Provider<ApolloClientHolder> apolloClientHolderProvider;
    private final Provider<ApolloAuthenticationService> authServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get()
     * runs. The parameter order matches the order in which get() passes values to the constructor.
     */
    public ValidationApiImpl_Factory(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3) {
        this.apolloClientHolderProvider = provider;
        this.authServiceProvider = provider2;
        this.localeRepositoryProvider = provider3;
    }

    public static ValidationApiImpl_Factory create(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3) {
        return new ValidationApiImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Lets a caller that already holds all three dependencies build the object directly, without
     * going through providers.
     */
    public static ValidationApiImpl newInstance(ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return new ValidationApiImpl(apolloClientHolder, apolloAuthenticationService, localeRepository);
    }

    @Override
    public ValidationApiImpl get() {
        return newInstance(this.apolloClientHolderProvider.get(), this.authServiceProvider.get(), this.localeRepositoryProvider.get());
    }
}
