package app.data.di;

import com.dalvitro.android.data.network.api.contract.ConfigApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds a ConfigApi from the core module using the client holder, authentication service and
 * locale.
 */
public final class ConfigApiFactory implements e_2<ConfigApi> {

    private final CoreApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * No checks are made at construction. A null surfaces when get() dereferences it.
     */
    public ConfigApiFactory(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static ConfigApiFactory create(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new ConfigApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * The parameter order must match createConfigApi, with authentication before locale.
     */
    public static ConfigApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return i_2.f(module.createConfigApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public ConfigApi get() {
        // Resolves the three providers again on each call, so no instance is retained.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
