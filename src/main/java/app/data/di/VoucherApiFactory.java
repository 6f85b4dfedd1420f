package app.data.di;

import com.dalvitro.android.data.network.api.contract.VoucherApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds a VoucherApi from the checkout module. Its dependencies match SaveForLaterApiFactory's,
 * but it calls a different module method.
 */
public final class VoucherApiFactory implements e_2<VoucherApi> {

    private final CheckoutApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;
    private final a_2<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * Nothing is checked here. A null module or provider surfaces as a NullPointerException only
     * when get() runs.
     */
    public VoucherApiFactory(CheckoutApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static VoucherApiFactory create(CheckoutApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new VoucherApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    /**
     * Static entry for callers that already hold the dependencies. The parameter order must stay
     * aligned with createVoucherApi.
     */
    public static VoucherApi proxy(CheckoutApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return i_2.f(module.createVoucherApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public VoucherApi get() {
        // Every call resolves all four providers again. No instance is kept in this class.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
