/*
 * Supplies ContentPageApiImpl instances to Dagger from two providers, an Apollo client holder and
 * an Apollo authentication service, with no locale repository among its inputs. get resolves both
 * providers on every call and passes them to newInstance, which builds a new ContentPageApiImpl;
 * create just wraps the providers.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.contentPage;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPageApiImpl_Factory implements Factory<ContentPageApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  public ContentPageApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ContentPageApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get());
  }

  public static ContentPageApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new ContentPageApiImpl_Factory(apolloClientHolderProvider, authServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the API without providers; changing the
   * ContentPageApiImpl constructor means updating this signature, get and create together.
   */
  public static ContentPageApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService) {
    return new ContentPageApiImpl(apolloClientHolder, authService);
  }
}
