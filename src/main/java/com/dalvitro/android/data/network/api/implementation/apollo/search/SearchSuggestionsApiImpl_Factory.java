/*
 * Creates SearchSuggestionsApiImpl instances for Dagger from providers of the Apollo client
 * holder, the authentication service and the locale repository. The providers are captured at
 * construction. Each get() pulls one value from each and passes them to newInstance, which calls
 * the SearchSuggestionsApiImpl constructor.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionsApiImpl_Factory implements Factory<SearchSuggestionsApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The providers are stored as given, without validation; a null one fails only when get() runs.
   */
  public SearchSuggestionsApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * No result is cached, so two calls return two distinct objects even when the providers return
   * the same dependencies.
   */
  @Override
  public SearchSuggestionsApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static method.
   */
  public static SearchSuggestionsApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    return new SearchSuggestionsApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static SearchSuggestionsApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new SearchSuggestionsApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
