/*
 * Builds a WishlistApi from the checkout module with the Apollo client holder, authentication
 * service and locale repository, one dependency fewer than SaveForLaterApiFactory and
 * VoucherApiFactory. get() resolves the three providers and hands them through the static proxy to
 * createWishlistApi. The proxy throws NullPointerException on a null result, and no instance is
 * kept between calls.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.WishlistApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WishlistApiFactory implements Factory<WishlistApi> {

    private final CheckoutApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Stores the module and providers as given. No null checks happen until get() dereferences
     * them.
     */
    public WishlistApiFactory(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static WishlistApiFactory create(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new WishlistApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Parameter order mirrors createWishlistApi, and the distinct types make a reordered call a
     * compile error.
     */
    public static WishlistApi proxy(CheckoutApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createWishlistApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public WishlistApi get() {
        // Resolves the providers left to right, client holder first, on each call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
