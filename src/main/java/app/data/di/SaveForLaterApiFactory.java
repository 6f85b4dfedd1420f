package app.data.di;

import com.dalvitro.android.data.network.api.contract.SaveForLaterApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds a SaveForLaterApi from the checkout module and resolves four dependencies on every get().
 * Nothing is cached here.
 */
public final class SaveForLaterApiFactory implements e_2<SaveForLaterApi> {

    private final CheckoutApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;
    private final a_2<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * References are stored without checks. A null module or provider fails only at the first
     * get(), with a NullPointerException.
     */
    public SaveForLaterApiFactory(CheckoutApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static SaveForLaterApiFactory create(CheckoutApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new SaveForLaterApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    /**
     * Static so callers that already hold the four instances can skip the providers. The argument
     * order must match createSaveForLaterApi, with the zip code last.
     */
    public static SaveForLaterApi proxy(CheckoutApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return i_2.f(module.createSaveForLaterApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public SaveForLaterApi get() {
        // Java evaluates the provider calls left to right, once each per get().
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
