/*
 * Supplies an AccountsApi on demand by handing one client holder, one authentication service and
 * one locale repository to the module's createAccountsApi. The constructor or create stores the
 * module and three providers. Each get() pulls a value from every provider and routes the values
 * through the static proxy, which also rejects a null result. Nothing is cached here, so repeated
 * get() calls reach createAccountsApi again.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.AccountsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountsApiFactory implements Factory<AccountsApi> {

    private final AccountApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    public AccountsApiFactory(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    public static AccountsApiFactory create(AccountApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new AccountsApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider);
    }

    /**
     * Static, so a caller holding plain instances can skip the providers. checkNotNullFromProvides
     * throws NullPointerException if createAccountsApi returns null, so a null is never handed
     * out.
     */
    public static AccountsApi proxy(AccountApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createAccountsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
    }

    @Override
    public AccountsApi get() {
        // Java evaluates arguments left to right. The client holder provider is asked first, then
        // authentication, then locale, and only then does createAccountsApi run.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get());
    }
}
