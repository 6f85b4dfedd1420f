/*
 * Builds CartApiImpl objects for Dagger from four providers: the Apollo client holder, the
 * authentication service, the locale repository and the zip code repository. Each get() resolves
 * all four in that order and passes them to newInstance, which calls the CartApiImpl constructor
 * with the same order. The factory holds only the providers, so it can be reused for any number of
 * instances.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.cart;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartApiImpl_Factory implements Factory<CartApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The zip code repository is the one dependency this factory has that none of the other Apollo
   * API factories here take.
   */
  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  public CartApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
  }

  @Override
  public CartApiImpl get() {
    // All four providers are asked on every call. If one throws, no CartApiImpl is built and the
    // exception reaches the caller.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }

  public static CartApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    return new CartApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  public static CartApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository,
      ZipCodeRepository zipCodeRepository) {
    return new CartApiImpl(apolloClientHolder, authService, localeRepository, zipCodeRepository);
  }
}
