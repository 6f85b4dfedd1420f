/*
 * Builds a MarketingCampaignsApi from the core module with the same three dependencies as
 * ConfigApiFactory: Apollo client holder, authentication service and locale repository. get()
 * resolves each provider and passes the values through the static proxy to
 * createMarketingCampaignsApi. The proxy's checkNotNullFromProvides turns a null return into a
 * NullPointerException, and every get() calls the module method again.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingCampaignsApiFactory implements Factory<MarketingCampaignsApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Only stores references, so a null provider goes unnoticed until get() dereferences it.
     */
    public MarketingCampaignsApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static MarketingCampaignsApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new MarketingCampaignsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Argument order mirrors createMarketingCampaignsApi. The three parameters have distinct
     * types, so a reordering at the call site fails to compile.
     */
    public static MarketingCampaignsApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createMarketingCampaignsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public MarketingCampaignsApi get() {
        // Providers are queried left to right on each call, client holder first.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
