package app.data.di;

import com.dalvitro.android.data.network.api.contract.AlteRiaApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds the AlteRiaApi from the account module. There is no caching, so each get() calls
 * createAlteRiaApi again.
 */
public final class AlteRiaApiFactory implements e_2<AlteRiaApi> {

    private final AccountApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * Stored without checks. A missing provider shows up only when get() runs.
     */
    public AlteRiaApiFactory(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static AlteRiaApiFactory create(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new AlteRiaApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * The argument order, with authentication before locale, must mirror createAlteRiaApi.
     */
    public static AlteRiaApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return i_2.f(module.createAlteRiaApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public AlteRiaApi get() {
        // Resolves every provider freshly on each call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
