/*
 * Creates a PdpApi by passing a client holder, an authentication service, a locale repository and
 * a zip code repository to CatalogApiFactory.createPdpApi. The factory stores the module and four
 * providers and resolves nothing at construction. Each get() takes one value from every provider
 * and routes them through the static providePdpApi, where a null result is rejected. Among the
 * factories here that use this module type, it alone also needs a zip code repository.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.PdpApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PdpApiFactory
    implements Factory<PdpApi> {
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Fourth argument to createPdpApi, after the locale repository.
   */
  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  public PdpApiFactory(CatalogApiFactory module,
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

  public static PdpApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    // Static counterpart of the constructor; the providers are stored in the order given.
    return new PdpApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  public static PdpApi providePdpApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository, ZipCodeRepository zipCodeRepository) {
    // checkNotNullFromProvides throws NullPointerException when createPdpApi returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.createPdpApi(apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository));
  }

  @Override
  public PdpApi get() {
    // All four providers are called on every invocation, in parameter order, before the module
    // runs.
    return providePdpApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }
}
