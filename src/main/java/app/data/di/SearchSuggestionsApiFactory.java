/*
 * Supplies a SearchSuggestionsApi made by CatalogApiFactory.createSearchSuggestionsApi from a
 * client holder, an authentication service and a locale repository. The constructor stores only
 * the module and three providers. Each get() pulls one value from every provider and routes them
 * through the static provideSearchSuggestionsApi, which throws NullPointerException on a null
 * result. Apart from the method it calls on the module, it matches SearchApiFactory.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSuggestionsApiFactory
    implements Factory<SearchSuggestionsApi> {
  /**
   * Called once per get(); the factory keeps no built API between calls.
   */
  private final CatalogApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SearchSuggestionsApiFactory(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static SearchSuggestionsApiFactory create(CatalogApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor.
    return new SearchSuggestionsApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  public static SearchSuggestionsApi provideSearchSuggestionsApi(CatalogApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // checkNotNullFromProvides returns the module's result unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(module.createSearchSuggestionsApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public SearchSuggestionsApi get() {
    // Three provider calls per invocation: the holder first, then the authentication service, then
    // the locale repository.
    return provideSearchSuggestionsApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
