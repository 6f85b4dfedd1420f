/*
 * Supplies a SaveForLaterApi from the checkout module, which needs a ZIP code repository as well
 * as the Apollo client holder, authentication service and locale repository. get() resolves all
 * four providers and routes the values through the static proxy into createSaveForLaterApi. A null
 * result triggers a NullPointerException in the proxy. No instance is kept, so each get() reaches
 * the module method again.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.SaveForLaterApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaveForLaterApiFactory implements Factory<SaveForLaterApi> {

    /**
     * The same module type backs VoucherApiFactory and WishlistApiFactory. Only
     * createSaveForLaterApi is called on it here.
     */
    private final CheckoutApiFactory module;
    private final Provider<ApolloClientHolder> clientHolderProvider;
    private final Provider<ApolloAuthenticationService> authenticationServiceProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    public SaveForLaterApiFactory(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        this.module = module;
        this.clientHolderProvider = clientHolderProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
    }

    public static SaveForLaterApiFactory create(CheckoutApiFactory module, Provider<ApolloClientHolder> clientHolderProvider, Provider<ApolloAuthenticationService> authenticationServiceProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
        return new SaveForLaterApiFactory(module, clientHolderProvider, authenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
    }

    /**
     * The four parameters are distinct types in createSaveForLaterApi's order, so a reordered call
     * does not compile.
     */
    public static SaveForLaterApi proxy(CheckoutApiFactory module, ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService, LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
        return Preconditions.checkNotNullFromProvides(module.createSaveForLaterApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
    }

    @Override
    public SaveForLaterApi get() {
        // Asks every provider once per call, in argument order from client holder to ZIP code
        // repository.
        return proxy(module, clientHolderProvider.get(), authenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
    }
}
