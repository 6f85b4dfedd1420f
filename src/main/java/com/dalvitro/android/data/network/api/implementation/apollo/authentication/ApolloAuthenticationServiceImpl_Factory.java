/*
 * Builds ApolloAuthenticationServiceImpl objects for Dagger from a single UserUnauthorizedHandler
 * provider. Each get() resolves the handler and passes it to newInstance.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.authentication;

import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApolloAuthenticationServiceImpl_Factory implements Factory<ApolloAuthenticationServiceImpl> {
  private final Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider;

  public ApolloAuthenticationServiceImpl_Factory(
      Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider) {
    this.userUnauthorizedHandlerProvider = userUnauthorizedHandlerProvider;
  }

  @Override
  public ApolloAuthenticationServiceImpl get() {
    // The handler is fetched from the provider on every call, so each new service gets whatever
    // instance that binding yields at that moment.
    return newInstance(userUnauthorizedHandlerProvider.get());
  }

  public static ApolloAuthenticationServiceImpl_Factory create(
      Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider) {
    return new ApolloAuthenticationServiceImpl_Factory(userUnauthorizedHandlerProvider);
  }

  /**
   * Usable without Dagger when a handler is already at hand.
   */
  public static ApolloAuthenticationServiceImpl newInstance(
      UserUnauthorizedHandler userUnauthorizedHandler) {
    return new ApolloAuthenticationServiceImpl(userUnauthorizedHandler);
  }
}
