/*
 * Supplies ConfigureFriendReferralInvitationUseCase objects through Dagger's Factory interface.
 * The factory holds only a FriendReferralRepository provider; get resolves it and passes the
 * result to the static newInstance, which calls the use case constructor.
 */
package com.dalvitro.android.domain.usecases.friendReferral;

import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureFriendReferralInvitationUseCase_Factory implements Factory<ConfigureFriendReferralInvitationUseCase> {
  private final Provider<FriendReferralRepository> friendReferralRepositoryProvider;

  public ConfigureFriendReferralInvitationUseCase_Factory(
      Provider<FriendReferralRepository> friendReferralRepositoryProvider) {
    this.friendReferralRepositoryProvider = friendReferralRepositoryProvider;
  }

  @Override
  public ConfigureFriendReferralInvitationUseCase get() {
    // Resolving here, not in the constructor, means the provider is not consulted until a use case
    // is actually requested.
    return newInstance(friendReferralRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike FetchBannerWarningUseCase_Factory.create, no
   * instance is shared.
   */
  public static ConfigureFriendReferralInvitationUseCase_Factory create(
      Provider<FriendReferralRepository> friendReferralRepositoryProvider) {
    return new ConfigureFriendReferralInvitationUseCase_Factory(friendReferralRepositoryProvider);
  }

  public static ConfigureFriendReferralInvitationUseCase newInstance(
      FriendReferralRepository friendReferralRepository) {
    return new ConfigureFriendReferralInvitationUseCase(friendReferralRepository);
  }
}
