/*
 * Provides SearchSuggestionsRepositoryImpl instances for injection: a Provider of
 * SearchSuggestionsApi is stored once, then each get() resolves it and constructs a fresh
 * repository through the static newInstance helper.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionsRepositoryImpl_Factory implements Factory<SearchSuggestionsRepositoryImpl> {
  private final Provider<SearchSuggestionsApi> searchSuggestionsApiProvider;

  public SearchSuggestionsRepositoryImpl_Factory(
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider) {
    this.searchSuggestionsApiProvider = searchSuggestionsApiProvider;
  }

  @Override
  public SearchSuggestionsRepositoryImpl get() {
    return newInstance(searchSuggestionsApiProvider.get());
  }

  /**
   * Equivalent to the public constructor; the Provider is stored unresolved, so building the
   * factory triggers no API lookup of any kind.
   */
  public static SearchSuggestionsRepositoryImpl_Factory create(
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider) {
    return new SearchSuggestionsRepositoryImpl_Factory(searchSuggestionsApiProvider);
  }

  public static SearchSuggestionsRepositoryImpl newInstance(
      SearchSuggestionsApi searchSuggestionsApi) {
    return new SearchSuggestionsRepositoryImpl(searchSuggestionsApi);
  }
}
