/*
 * Creates a ValidationApi from the core module by feeding an Apollo client holder, an
 * authentication service and a locale repository into createValidationApi. The constructor and
 * create only capture the module and providers. get() resolves them and calls the static proxy,
 * which throws NullPointerException if the module returns null. Each get() calls
 * createValidationApi again.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ValidationApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidationApiFactory implements Factory<ValidationApi> {

    private final CoreApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Nothing is resolved or validated here, so a null provider shows up only when get() runs.
     */
    public ValidationApiFactory(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static ValidationApiFactory create(CoreApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new ValidationApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Lets a caller with concrete instances obtain the same null-checked result without any
     * providers.
     */
    public static ValidationApi proxy(CoreApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createValidationApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public ValidationApi get() {
        // The three providers are queried in order, client holder first.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
