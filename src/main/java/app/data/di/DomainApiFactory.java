package app.data.di;

import com.dalvitro.android.data.network.api.contract.DomainApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Needs only the client holder and authentication service, with no locale, unlike most core
 * factories.
 */
public final class DomainApiFactory implements e_2<DomainApi> {

    private final CoreApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;

    /**
     * Stored unchecked. A null provider fails at get() time with a NullPointerException.
     */
    public DomainApiFactory(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static DomainApiFactory create(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider) {
        return new DomainApiFactory(module, clientHolderProvider, authenticationServiceProvider);
    }

    /**
     * Static path for callers with resolved instances. Two arguments, in createDomainApi's order.
     */
    public static DomainApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
        return i_2.f(module.createDomainApi(apolloClientHolder, apolloAuthenticationService));
    }

    @Override
    public DomainApi get() {
        // Both providers are resolved on every call.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get());
    }
}
