/*
 * Builds WishlistApiImpl objects for Dagger from three providers: the Apollo client holder, the
 * Apollo authentication service and the locale repository. The factory holds only these providers.
 * Each get() call resolves them and passes the values to newInstance, which calls the constructor,
 * so a new WishlistApiImpl is returned every time.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.wishlist;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistApiImpl_Factory implements Factory<WishlistApiImpl> {
    private final Provider<ApolloClientHolder> apolloClientHolderProvider;
    private final Provider<ApolloAuthenticationService> authServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Keeps the providers without calling them, so lookup is deferred to get(). The order here
     * matches the constructor's parameter order.
     */
    public WishlistApiImpl_Factory(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3) {
        this.apolloClientHolderProvider = provider;
        this.authServiceProvider = provider2;
        this.localeRepositoryProvider = provider3;
    }

    public static WishlistApiImpl_Factory create(Provider<ApolloClientHolder> provider, Provider<ApolloAuthenticationService> provider2, Provider<LocaleRepository> provider3) {
        return new WishlistApiImpl_Factory(provider, provider2, provider3);
    }

    public static WishlistApiImpl newInstance(ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return new WishlistApiImpl(apolloClientHolder, apolloAuthenticationService, localeRepository);
    }

    @Override
    public WishlistApiImpl get() {
        // Every call builds a new object; any sharing must come from the providers' own bindings.
        return newInstance(this.apolloClientHolderProvider.get(), this.authServiceProvider.get(), this.localeRepositoryProvider.get());
    }
}
