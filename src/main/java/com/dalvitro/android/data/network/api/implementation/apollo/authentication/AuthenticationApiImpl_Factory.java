/*
 * Builds AuthenticationApiImpl objects for Dagger. The three providers are stored at construction.
 * get() resolves the Apollo client holder, the locale repository and the authentication service,
 * in that order, then passes them to newInstance, which invokes the constructor with the same
 * order.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.authentication;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationApiImpl_Factory implements Factory<AuthenticationApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  public AuthenticationApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthenticationApiImpl get() {
    // A fresh AuthenticationApiImpl is returned per call. No instance is cached here, so any
    // single-instance behaviour has to come from the surrounding component.
    return newInstance(apolloClientHolderProvider.get(), localeRepositoryProvider.get(), authServiceProvider.get());
  }

  /**
   * Equivalent to calling the public constructor, but gives callers one static entry point for
   * building the factory.
   */
  public static AuthenticationApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new AuthenticationApiImpl_Factory(apolloClientHolderProvider, localeRepositoryProvider, authServiceProvider);
  }

  public static AuthenticationApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      LocaleRepository localeRepository, ApolloAuthenticationService authService) {
    return new AuthenticationApiImpl(apolloClientHolder, localeRepository, authService);
  }
}
