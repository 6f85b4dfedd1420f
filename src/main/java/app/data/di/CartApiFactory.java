/*
 * Produces a CartApi for Dagger by passing four resolved dependencies to
 * CheckoutApiFactory.createCartApi: a client holder, an authentication service, a locale
 * repository and a zip code repository. Construction only captures the module and providers. get()
 * pulls one value from each provider per call and delegates to the static provideCartApi, which
 * turns a null result into a NullPointerException.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.CartApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartApiFactory
    implements Factory<CartApi> {
  /**
   * Source of createCartApi. CheckoutOrderApiFactory takes this same module type for its own API.
   */
  private final CheckoutApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The only dependency here that CheckoutOrderApiFactory lacks; the cart API takes a zip code
   * repository as its fourth argument.
   */
  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  public CartApiFactory(CheckoutApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
  }

  public static CartApiFactory create(CheckoutApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    // Static counterpart of the constructor with the same argument order. Each provider has a
    // distinct type, so passing them in the wrong positions fails to compile.
    return new CartApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  public static CartApi provideCartApi(CheckoutApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
    // A null from createCartApi fails here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(module.createCartApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
  }

  @Override
  public CartApi get() {
    // One get() resolves all four providers, in the order holder, authentication, locale, zip
    // code, before createCartApi runs.
    return provideCartApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }
}
