/*
 * Builds CheckoutOrderApiImpl objects for Dagger from two providers, the Apollo client holder and
 * the authentication service. Unlike the other Apollo API factories here, it takes no locale
 * repository.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.checkout;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderApiImpl_Factory implements Factory<CheckoutOrderApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  public CheckoutOrderApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public CheckoutOrderApiImpl get() {
    // Resolves the holder before the auth service, matching the constructor's parameter order, and
    // builds a new instance per call.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get());
  }

  public static CheckoutOrderApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new CheckoutOrderApiImpl_Factory(apolloClientHolderProvider, authServiceProvider);
  }

  /**
   * Static path for building the API from resolved values, bypassing the providers entirely.
   */
  public static CheckoutOrderApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService) {
    return new CheckoutOrderApiImpl(apolloClientHolder, authService);
  }
}
