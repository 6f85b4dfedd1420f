package app.data.di;

import com.dalvitro.android.data.network.api.contract.MappingApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Same dependencies as DomainApiFactory, with no locale, but it calls createMappingApi.
 */
public final class MappingApiFactory implements e_2<MappingApi> {

    private final CoreApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;

    /**
     * Nothing is checked here. A null module or provider raises a NullPointerException only in
     * get().
     */
    public MappingApiFactory(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static MappingApiFactory create(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider) {
        return new MappingApiFactory(module, clientHolderProvider, authenticationServiceProvider);
    }

    /**
     * Static so already-resolved instances can be passed directly, in createMappingApi's order.
     */
    public static MappingApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
        return i_2.f(module.createMappingApi(apolloClientHolder, apolloAuthenticationService));
    }

    @Override
    public MappingApi get() {
        // Each call resolves both providers again.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get());
    }
}
