/*
 * Supplies FriendReferralApiImpl instances to Dagger from three providers: an Apollo client
 * holder, an Apollo authentication service and a locale repository. The static create wraps the
 * providers, get pulls one value from each on every call, and newInstance turns those values into
 * a FriendReferralApiImpl through its constructor. Nothing is cached, so repeated get calls build
 * separate objects that share dependencies only as far as the providers return shared ones.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.friendReferral;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendReferralApiImpl_Factory implements Factory<FriendReferralApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public FriendReferralApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public FriendReferralApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static FriendReferralApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new FriendReferralApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; its three parameters must stay in the FriendReferralApiImpl
   * constructor's order.
   */
  public static FriendReferralApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new FriendReferralApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
