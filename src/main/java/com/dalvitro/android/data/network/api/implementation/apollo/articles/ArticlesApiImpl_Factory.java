/*
 * Builds ArticlesApiImpl objects for Dagger from three providers kept in final fields. Each get()
 * resolves them and delegates to newInstance, which calls the constructor directly. create() is a
 * static alternative to the public constructor.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.articles;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesApiImpl_Factory implements Factory<ArticlesApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ArticlesApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ArticlesApiImpl get() {
    // Resolves the holder, then the auth service, then the locale repository. This order mirrors
    // the ArticlesApiImpl constructor, which takes the auth service before the locale repository,
    // unlike AccountsApiImpl.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory and nothing is cached, so callers that need one shared factory
   * must keep the result.
   */
  public static ArticlesApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ArticlesApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static ArticlesApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new ArticlesApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
