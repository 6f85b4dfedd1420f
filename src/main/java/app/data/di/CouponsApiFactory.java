package app.data.di;

import com.dalvitro.android.data.network.api.contract.CouponsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Coupons come from the account module with the same three dependencies as AlteRiaApiFactory and
 * AccountsApiFactory.
 */
public final class CouponsApiFactory implements e_2<CouponsApi> {

    private final AccountApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * The constructor performs no checks. Null providers raise a NullPointerException at get()
     * time.
     */
    public CouponsApiFactory(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static CouponsApiFactory create(AccountApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new CouponsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Static so that already-resolved instances can be passed directly, with authentication before
     * locale.
     */
    public static CouponsApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return i_2.f(module.createCouponsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public CouponsApi get() {
        // Each call invokes all three providers, evaluated left to right.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
