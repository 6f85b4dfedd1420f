/*
 * Builds a CouponsApi by passing a client holder, an authentication service and a locale
 * repository to the account module's createCouponsApi. The constructor and static create only
 * store the module and providers. get() resolves each provider and routes the values through the
 * static proxy, whose null check throws NullPointerException rather than injecting null. No result
 * is cached between calls.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.CouponsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Coupons come from the account module with the same three dependencies as AlteRiaApiFactory and
 * AccountsApiFactory.
 */
public final class CouponsApiFactory implements Factory<CouponsApi> {

    private final AccountApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * No argument is validated here, so a null module or provider fails only when get() runs.
     */
    public CouponsApiFactory(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static CouponsApiFactory create(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new CouponsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * The module call happens inside checkNotNullFromProvides, so a null coupons API never reaches
     * the caller.
     */
    public static CouponsApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createCouponsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public CouponsApi get() {
        // The three providers are queried in argument order on every call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
