/*
 * Builds an ArticlesApi on demand for the Dagger graph by handing a client holder, an
 * authentication service and a locale repository to CatalogApiFactory.createArticlesApi. The
 * constructor only stores the module and three providers, so no dependency is resolved until get()
 * runs. Each get() resolves all three and routes them through the static provideArticlesApi, which
 * rejects a null result.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ArticlesApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticlesApiFactory
    implements Factory<ArticlesApi> {
  /**
   * Instance whose createArticlesApi does the actual construction; this class adds no logic of its
   * own around it.
   */
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ArticlesApiFactory(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static ArticlesApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor, storing the same four references unchanged.
    return new ArticlesApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three dependencies.
   */
  public static ArticlesApi provideArticlesApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // checkNotNullFromProvides throws NullPointerException when createArticlesApi returns null, so
    // a caller never receives a null ArticlesApi.
    return Preconditions.checkNotNullFromProvides(module.createArticlesApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public ArticlesApi get() {
    // The providers are called left to right: the holder, then the authentication service, then
    // the locale repository. A failure in an earlier one stops the later ones from being resolved.
    return provideArticlesApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
