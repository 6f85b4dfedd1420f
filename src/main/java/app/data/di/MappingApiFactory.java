/*
 * Produces a MappingApi from the core module with the same two dependencies as DomainApiFactory:
 * an Apollo client holder and an authentication service. get() resolves both and hands them
 * through the static proxy to createMappingApi. A null result makes the proxy throw
 * NullPointerException, and nothing is cached across calls.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.MappingApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MappingApiFactory implements Factory<MappingApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;

    /**
     * Keeps the providers unresolved until get() runs. Arguments are not checked for null here.
     */
    public MappingApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static MappingApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        return new MappingApiFactory(module, clientHolderProvider, authenticationServiceProvider);
    }

    public static MappingApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
        return Preconditions.checkNotNullFromProvides(module.createMappingApi(apolloClientHolder, apolloAuthenticationService));
    }

    @Override
    public MappingApi get() {
        // Resolves the client holder first, then the authentication service, once per call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get());
    }
}
