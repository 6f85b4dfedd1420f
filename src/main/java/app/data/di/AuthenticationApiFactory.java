/*
 * Provides an AuthenticationApi from the account module by resolving a client holder, a locale
 * repository and an authentication service and handing them to createAuthenticationApi through the
 * static proxy. Unlike the sibling factories, its fields, constructor, create and proxy put the
 * locale repository before the authentication service, matching that module method's parameter
 * order. A null result from the module raises NullPointerException in the proxy.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationApiFactory implements Factory<AuthenticationApi> {

    private final AccountApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;

    /**
     * The last two providers differ in type, so a call written in the other factories' order fails
     * to compile rather than misrouting values.
     */
    public AuthenticationApiFactory(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    public static AuthenticationApiFactory create(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider) {
        return new AuthenticationApiFactory(module, clientHolderProvider, localeRepositoryProvider, authenticationServiceProvider);
    }

    public static AuthenticationApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, LocaleRepository localeRepository, ApolloAuthenticationService apolloAuthenticationService) {
        return Preconditions.checkNotNullFromProvides(module.createAuthenticationApi(apolloClientHolder, localeRepository, apolloAuthenticationService));
    }

    @Override
    public AuthenticationApi get() {
        // Because arguments are evaluated left to right, locale is resolved before authentication
        // here, the reverse of the sibling factories.
        return proxy(module, clientHolderProvider.get(), localeRepositoryProvider.get(), authenticationServiceProvider.get());
    }
}
