/*
 * Builds MappingApiImpl objects for Dagger from just two providers, the Apollo client holder and
 * the authentication service; no locale repository is involved. get() resolves both providers and
 * delegates to newInstance, which constructs the object.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.urlMapping;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MappingApiImpl_Factory implements Factory<MappingApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  public MappingApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * The client holder is fetched before the authentication service, and each call returns a new
   * MappingApiImpl.
   */
  @Override
  public MappingApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get());
  }

  public static MappingApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new MappingApiImpl_Factory(apolloClientHolderProvider, authServiceProvider);
  }

  /**
   * Two-argument path for building the object directly from values that are already resolved.
   */
  public static MappingApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService) {
    return new MappingApiImpl(apolloClientHolder, authService);
  }
}
