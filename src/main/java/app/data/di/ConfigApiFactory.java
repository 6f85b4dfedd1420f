/*
 * Yields a ConfigApi from the core module. get() resolves the Apollo client holder, authentication
 * service and locale repository providers and passes their values through the static proxy to
 * createConfigApi. If createConfigApi returns null, the proxy throws NullPointerException. The
 * factory keeps only the module and the providers, so every get() calls createConfigApi again.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ConfigApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigApiFactory implements Factory<ConfigApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Holds the providers rather than their values, so nothing is resolved until get() is called.
     */
    public ConfigApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static ConfigApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new ConfigApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Usable without providers, for instance when the three dependencies are already at hand. The
     * null-checked result is returned as is.
     */
    public static ConfigApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createConfigApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public ConfigApi get() {
        // Resolves the three providers in declaration order, client holder first, once per call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
