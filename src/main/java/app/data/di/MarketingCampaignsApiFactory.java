package app.data.di;

import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds a MarketingCampaignsApi from the core module with the client holder, authentication
 * service and locale.
 */
public final class MarketingCampaignsApiFactory implements e_2<MarketingCampaignsApi> {

    private final CoreApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    /**
     * References are stored without checks, so a null appears only at the first get().
     */
    public MarketingCampaignsApiFactory(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static MarketingCampaignsApiFactory create(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new MarketingCampaignsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * The argument order, with authentication before locale, must mirror
     * createMarketingCampaignsApi.
     */
    public static MarketingCampaignsApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return i_2.f(module.createMarketingCampaignsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public MarketingCampaignsApi get() {
        // All three providers are resolved on every call, and no result is cached in this class.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
