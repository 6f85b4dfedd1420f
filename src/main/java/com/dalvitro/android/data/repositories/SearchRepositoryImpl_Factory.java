/*
 * Builds a new SearchRepositoryImpl on each get() call by resolving the SearchApi Provider
 * supplied through the constructor or create().
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Resolution of the dependency waits until this call, so the Provider can be stored before the
   * SearchApi it supplies is ever requested.
   */
  @Override
  public SearchRepositoryImpl get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchApi> searchApiProvider) {
    return new SearchRepositoryImpl_Factory(searchApiProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchApi searchApi) {
    return new SearchRepositoryImpl(searchApi);
  }
}
