/*
 * Builds ConstructorIOServiceImpl objects for Dagger. The four providers are captured once at
 * construction, and each get() call asks every provider for its value and passes them, in
 * constructor order, to newInstance. create() and newInstance() are static entry points, so
 * callers can either wrap providers in a factory or build an instance directly from values they
 * already hold.
 */
package com.dalvitro.android.data.constructorio;

import android.content.Context;

import com.dalvitro.android.domain.repository.ConfigRepository;
import com.dalvitro.android.domain.repository.search.SearchRepository;
import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstructorIOServiceImpl_Factory implements Factory<ConstructorIOServiceImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ContentRepository that becomes the constructor's second argument, buildContext.
   */
  private final Provider<ContentRepository> buildContextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConstructorIOServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<ContentRepository> buildContextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.buildContextProvider = buildContextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConstructorIOServiceImpl get() {
    // Providers are resolved left to right, context first. A new ConstructorIOServiceImpl is built
    // on every call, though whether its dependencies are fresh depends on each provider's binding.
    return newInstance(contextProvider.get(), buildContextProvider.get(), searchRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ConstructorIOServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<ContentRepository> buildContextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConstructorIOServiceImpl_Factory(contextProvider, buildContextProvider, searchRepositoryProvider, configRepositoryProvider);
  }

  public static ConstructorIOServiceImpl newInstance(Context context,
      ContentRepository buildContext, SearchRepository searchRepository,
      ConfigRepository configRepository) {
    return new ConstructorIOServiceImpl(context, buildContext, searchRepository, configRepository);
  }
}
