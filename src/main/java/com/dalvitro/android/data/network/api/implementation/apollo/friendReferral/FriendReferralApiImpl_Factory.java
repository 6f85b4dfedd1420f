package com.dalvitro.android.data.network.api.implementation.apollo.friendReferral;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

/**
 * Creates a new FriendReferralApiImpl on each get() call. None of the three fields is read before
 * that call.
 */
public final class FriendReferralApiImpl_Factory implements e_2<FriendReferralApiImpl> {
  private final a_2<ApolloClientHolder> apolloClientHolderProvider;

  private final a_2<ApolloAuthenticationService> authServiceProvider;

  private final a_2<LocaleRepository> localeRepositoryProvider;

  public FriendReferralApiImpl_Factory(a_2<ApolloClientHolder> apolloClientHolderProvider,
      a_2<ApolloAuthenticationService> authServiceProvider,
      a_2<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public FriendReferralApiImpl get() {
    // Argument evaluation is left to right, so the locale repository is fetched last.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static FriendReferralApiImpl_Factory create(
      a_2<ApolloClientHolder> apolloClientHolderProvider,
      a_2<ApolloAuthenticationService> authServiceProvider,
      a_2<LocaleRepository> localeRepositoryProvider) {
    return new FriendReferralApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  /**
   * Takes ready dependencies and skips the held fields. Its parameter order must track the
   * FriendReferralApiImpl constructor.
   */
  public static FriendReferralApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new FriendReferralApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
