package app.data.di;

import com.dalvitro.android.data.network.api.contract.AccountsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Uses the account module. Compare AuthenticationApiFactory, where the locale and authentication
 * order differs.
 */
public final class AccountsApiFactory implements e_2<AccountsApi> {

    private final AccountApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * Nothing is validated here. A null module throws NullPointerException inside proxy, not at
     * construction.
     */
    public AccountsApiFactory(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static AccountsApiFactory create(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new AccountsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Static path for resolved instances. The order is client holder, authentication service, then
     * locale.
     */
    public static AccountsApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return i_2.f(module.createAccountsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public AccountsApi get() {
        // All three providers are resolved on every get().
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
