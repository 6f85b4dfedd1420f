/*
 * Produces an ApplicationInitializerApi from the core module, which also needs a ZIP code
 * repository. get() resolves four providers (client holder, authentication service, locale
 * repository and ZIP code repository) and passes them through the static proxy to
 * createApplicationInitializerApi. The proxy rejects a null result with a NullPointerException. No
 * instance is kept between calls.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationInitializerApiFactory implements Factory<ApplicationInitializerApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    /**
     * Fourth dependency. It sets this factory apart from ConfigApiFactory, which uses the same
     * module type with only the other three.
     */
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    public ApplicationInitializerApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static ApplicationInitializerApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new ApplicationInitializerApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    /**
     * Arguments must stay in createApplicationInitializerApi's order. The four parameters have
     * distinct types, so a mix-up fails to compile rather than silently swapping values.
     */
    public static ApplicationInitializerApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createApplicationInitializerApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public ApplicationInitializerApi get() {
        // Every get() asks all four providers again, left to right, before the module method runs.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
