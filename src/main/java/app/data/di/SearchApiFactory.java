/*
 * Builds a SearchApi by resolving a client holder, an authentication service and a locale
 * repository and passing them to CatalogApiFactory.createSearchApi. No dependency is resolved when
 * the factory is constructed. get() resolves all three per call and delegates to the static
 * provideSearchApi, where a null result raises NullPointerException. Its inputs match those of
 * SearchSuggestionsApiFactory.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.SearchApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiFactory
    implements Factory<SearchApi> {
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  /**
   * Third argument to createSearchApi; only the provider is kept, so each get() asks it again.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SearchApiFactory(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static SearchApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor.
    return new SearchApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  public static SearchApi provideSearchApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // The module's return value is checked for null before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.createSearchApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public SearchApi get() {
    // Provider calls run left to right before createSearchApi is invoked.
    return provideSearchApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
