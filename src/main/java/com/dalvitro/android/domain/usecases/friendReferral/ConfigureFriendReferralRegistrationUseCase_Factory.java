/*
 * Supplies ConfigureFriendReferralRegistrationUseCase objects through Dagger's Factory interface,
 * built the same way as the invitation factory beside it: one FriendReferralRepository provider is
 * stored and read once per get.
 */
package com.dalvitro.android.domain.usecases.friendReferral;

import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureFriendReferralRegistrationUseCase_Factory implements Factory<ConfigureFriendReferralRegistrationUseCase> {
  private final Provider<FriendReferralRepository> friendReferralRepositoryProvider;

  public ConfigureFriendReferralRegistrationUseCase_Factory(
      Provider<FriendReferralRepository> friendReferralRepositoryProvider) {
    this.friendReferralRepositoryProvider = friendReferralRepositoryProvider;
  }

  @Override
  public ConfigureFriendReferralRegistrationUseCase get() {
    // Every get yields a distinct use case object, since newInstance always invokes the
    // constructor.
    return newInstance(friendReferralRepositoryProvider.get());
  }

  public static ConfigureFriendReferralRegistrationUseCase_Factory create(
      Provider<FriendReferralRepository> friendReferralRepositoryProvider) {
    return new ConfigureFriendReferralRegistrationUseCase_Factory(friendReferralRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a provider or
   * a factory instance.
   */
  public static ConfigureFriendReferralRegistrationUseCase newInstance(
      FriendReferralRepository friendReferralRepository) {
    return new ConfigureFriendReferralRegistrationUseCase(friendReferralRepository);
  }
}
