/*
 * Provides a VoucherApi from the checkout module with the same four dependencies as
 * SaveForLaterApiFactory: Apollo client holder, authentication service, locale repository and ZIP
 * code repository. get() resolves each provider and passes the values through the static proxy to
 * createVoucherApi. The proxy throws NullPointerException if that returns null. Nothing is cached,
 * so every get() calls the module method anew.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.VoucherApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherApiFactory implements Factory<VoucherApi> {

    private final CheckoutApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    /**
     * The ZIP code repository is the dependency that WishlistApiFactory, built on the same module
     * type, does without.
     */
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * Assigns the five references without checks, so errors from a null provider appear only in
     * get().
     */
    public VoucherApiFactory(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static VoucherApiFactory create(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new VoucherApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    public static VoucherApi proxy(CheckoutApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        // The module call runs inside the null check, so a null VoucherApi never leaves this
        // method.
        return Preconditions.checkNotNullFromProvides(module.createVoucherApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public VoucherApi get() {
        // All four providers are asked on every call, left to right.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
