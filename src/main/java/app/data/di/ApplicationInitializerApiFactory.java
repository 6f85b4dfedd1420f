package app.data.di;

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Built from the core module and the only core factory that also needs the zip code repository.
 */
public final class ApplicationInitializerApiFactory implements e_2<ApplicationInitializerApi> {

    private final CoreApiFactory module;
    private final a_2<ApolloClientHolder> clientHolderProvider;
    private final a_2<ApolloAuthenticationService> authenticationServiceProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;
    private final a_2<ZipCodeRepository> zipCodeRepositoryProvider;

    /**
     * References are kept as given. A null module or provider fails only at the first get(), with
     * a NullPointerException.
     */
    public ApplicationInitializerApiFactory(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static ApplicationInitializerApiFactory create(CoreApiFactory module, a_2<ApolloClientHolder> clientHolderProvider, a_2<ApolloAuthenticationService> authenticationServiceProvider, a_2<LocaleRepository> localeRepositoryProvider, a_2<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new ApplicationInitializerApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    /**
     * Static so callers holding the four instances can skip the providers. The argument order must
     * match createApplicationInitializerApi, with the zip code last.
     */
    public static ApplicationInitializerApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return i_2.f(module.createApplicationInitializerApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public ApplicationInitializerApi get() {
        // The four providers are resolved left to right on every call. Nothing is cached here.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
