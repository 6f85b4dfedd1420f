/*
 * Supplies FetchFriendReferralContentPageIdUseCase objects through Dagger's Factory interface;
 * unlike the other friend-referral factories, its single dependency is a ContentPageRepository
 * rather than a FriendReferralRepository.
 */
package com.dalvitro.android.domain.usecases.friendReferral;

import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFriendReferralContentPageIdUseCase_Factory implements Factory<FetchFriendReferralContentPageIdUseCase> {
  private final Provider<ContentPageRepository> contentPageRepositoryProvider;

  public FetchFriendReferralContentPageIdUseCase_Factory(
      Provider<ContentPageRepository> contentPageRepositoryProvider) {
    this.contentPageRepositoryProvider = contentPageRepositoryProvider;
  }

  @Override
  public FetchFriendReferralContentPageIdUseCase get() {
    // The ContentPageRepository is obtained from the provider on each call and handed to
    // newInstance, which builds a new use case every time.
    return newInstance(contentPageRepositoryProvider.get());
  }

  public static FetchFriendReferralContentPageIdUseCase_Factory create(
      Provider<ContentPageRepository> contentPageRepositoryProvider) {
    // Creates a new factory around the given provider.
    return new FetchFriendReferralContentPageIdUseCase_Factory(contentPageRepositoryProvider);
  }

  public static FetchFriendReferralContentPageIdUseCase newInstance(
      ContentPageRepository contentPageRepository) {
    return new FetchFriendReferralContentPageIdUseCase(contentPageRepository);
  }
}
