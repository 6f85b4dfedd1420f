package com.dalvitro.android.data.network.api.implementation.apollo.wishlist;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

/**
 * Produces WishlistApiImpl from sources for the Apollo client holder, the authentication service
 * and the locale repository.
 */
public final class WishlistApiImpl_Factory implements e_2<WishlistApiImpl> {
    private final a_2<ApolloClientHolder> apolloClientHolderProvider;
    private final a_2<ApolloAuthenticationService> authServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * Only stores the sources; nothing is resolved until get() is called.
     */
    public WishlistApiImpl_Factory(a_2<ApolloClientHolder> provider, a_2<ApolloAuthenticationService> provider2, a_2<LocaleRepository> provider3) {
        this.apolloClientHolderProvider = provider;
        this.authServiceProvider = provider2;
        this.localeRepositoryProvider = provider3;
    }

    public static WishlistApiImpl_Factory create(a_2<ApolloClientHolder> provider, a_2<ApolloAuthenticationService> provider2, a_2<LocaleRepository> provider3) {
        return new WishlistApiImpl_Factory(provider, provider2, provider3);
    }

    public static WishlistApiImpl newInstance(ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return new WishlistApiImpl(apolloClientHolder, apolloAuthenticationService, localeRepository);
    }

    @Override
    public WishlistApiImpl get() {
        // There is no caching. Each call resolves all three sources and constructs a new
        // WishlistApiImpl.
        return newInstance(this.apolloClientHolderProvider.get(), this.authServiceProvider.get(), this.localeRepositoryProvider.get());
    }
}
