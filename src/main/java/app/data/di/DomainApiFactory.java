/*
 * Creates a DomainApi from the core module using only an Apollo client holder and an
 * authentication service, with no locale repository. get() resolves both providers and forwards
 * them through the static proxy to createDomainApi. A null return becomes a NullPointerException,
 * and nothing is cached.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.DomainApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainApiFactory implements Factory<DomainApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;

    /**
     * Stores the module and both providers unchecked and defers resolution to get().
     */
    public DomainApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static DomainApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        return new DomainApiFactory(module, clientHolderProvider, authenticationServiceProvider);
    }

    /**
     * Static, so the module method can be called with ready values. The result is still
     * null-checked.
     */
    public static DomainApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
        return Preconditions.checkNotNullFromProvides(module.createDomainApi(apolloClientHolder, apolloAuthenticationService));
    }

    @Override
    public DomainApi get() {
        // The client holder is fetched before the authentication service, then createDomainApi
        // runs once per call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get());
    }
}
