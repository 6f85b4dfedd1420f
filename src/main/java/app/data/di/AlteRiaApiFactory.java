/*
 * Wires an AlteRiaApi from the account module. The factory holds the module plus providers for the
 * Apollo client holder, authentication service and locale repository. get() resolves all three and
 * passes them through the static proxy into createAlteRiaApi. The proxy's null check turns a null
 * result into an immediate NullPointerException instead of an injected null.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.AlteRiaApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the AlteRiaApi from the account module. There is no caching, so each get() calls
 * createAlteRiaApi again.
 */
public final class AlteRiaApiFactory implements Factory<AlteRiaApi> {

    private final AccountApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Stores the arguments without checking them, so a null provider surfaces only later, when
     * get() dereferences it.
     */
    public AlteRiaApiFactory(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same four arguments in the same order.
     */
    public static AlteRiaApiFactory create(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new AlteRiaApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * The argument order, with authentication before locale, must mirror createAlteRiaApi.
     */
    public static AlteRiaApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createAlteRiaApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public AlteRiaApi get() {
        // Each provider is queried once per call, client holder first, and the values are passed
        // straight through in createAlteRiaApi's parameter order.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
