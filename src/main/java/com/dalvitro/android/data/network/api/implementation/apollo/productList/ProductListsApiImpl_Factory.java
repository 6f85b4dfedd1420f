/*
 * Creates ProductListsApiImpl objects for Dagger from providers of the Apollo client holder, the
 * authentication service and the locale repository. The three providers are stored when the
 * factory is built. Every get() asks each provider for a value and hands the values to
 * newInstance, so each call makes a new ProductListsApiImpl.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.productList;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListsApiImpl_Factory implements Factory<ProductListsApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ProductListsApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Whether the three dependencies are shared between results depends on the providers passed in;
   * this method itself caches nothing.
   */
  @Override
  public ProductListsApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it returns a fresh factory each time
   * it is called.
   */
  public static ProductListsApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    return new ProductListsApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static ProductListsApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new ProductListsApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
