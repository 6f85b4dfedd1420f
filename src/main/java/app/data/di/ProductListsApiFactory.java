/*
 * Produces a ProductListsApi from CatalogApiFactory.createProductListsApi, given a client holder,
 * an authentication service and a locale repository. The constructor records the module and three
 * providers. get() resolves each provider once per call and passes the values through the static
 * provideProductListsApi, which turns a null result into a NullPointerException.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ProductListsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductListsApiFactory
    implements Factory<ProductListsApi> {
  /**
   * Module instance whose createProductListsApi does the construction. It must be non-null, since
   * get() calls it directly.
   */
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ProductListsApiFactory(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static ProductListsApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor.
    return new ProductListsApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  public static ProductListsApi provideProductListsApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // Callers that already hold the three dependencies can use this static method and skip the
    // providers.
    return Preconditions.checkNotNullFromProvides(module.createProductListsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public ProductListsApi get() {
    // Each call resolves the holder, the authentication service and the locale repository, in that
    // order.
    return provideProductListsApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
