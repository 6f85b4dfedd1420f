/*
 * Supplies DomainApiImpl instances to Dagger from an Apollo client holder provider and an Apollo
 * authentication service provider. get resolves both and calls newInstance, which runs the
 * DomainApiImpl constructor, so each get yields a new object; create only pairs the two providers
 * in a factory.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.domain;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainApiImpl_Factory implements Factory<DomainApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  /**
   * Stores the providers as given without calling them; a null provider surfaces only as a
   * NullPointerException on the first get.
   */
  public DomainApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public DomainApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get());
  }

  public static DomainApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new DomainApiImpl_Factory(apolloClientHolderProvider, authServiceProvider);
  }

  public static DomainApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService) {
    return new DomainApiImpl(apolloClientHolder, authService);
  }
}
