/*
 * Builds FriendReferralInvitationViewModel objects from four use cases: one configures the
 * invitation, one fetches the content page id, one observes the logged-in state and one fetches
 * the user's first name. The constructor and create only store the four providers. get resolves
 * them in that fixed order and hands the values to newInstance, which forwards them unchanged to
 * the view model constructor. Callers that already hold the use cases can call newInstance
 * directly.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation;

import com.dalvitro.android.domain.usecases.accounts.FetchUserFirstNameUseCase;
import com.dalvitro.android.domain.usecases.accounts.ObserveUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralInvitationUseCase;
import com.dalvitro.android.domain.usecases.friendReferral.FetchFriendReferralContentPageIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendReferralInvitationViewModelFactory implements Factory<FriendReferralInvitationViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and a null provider fails only
   * when get dereferences it.
   */
  private final Provider<ConfigureFriendReferralInvitationUseCase> configureUseCaseProvider;

  private final Provider<FetchFriendReferralContentPageIdUseCase> fetchPageIdUseCaseProvider;

  private final Provider<ObserveUserLoggedInUseCase> observeLoggedInUseCaseProvider;

  private final Provider<FetchUserFirstNameUseCase> fetchFirstNameUseCaseProvider;

  public FriendReferralInvitationViewModelFactory(
      Provider<ConfigureFriendReferralInvitationUseCase> configureUseCaseProvider,
      Provider<FetchFriendReferralContentPageIdUseCase> fetchPageIdUseCaseProvider,
      Provider<ObserveUserLoggedInUseCase> observeLoggedInUseCaseProvider,
      Provider<FetchUserFirstNameUseCase> fetchFirstNameUseCaseProvider) {
    this.configureUseCaseProvider = configureUseCaseProvider;
    this.fetchPageIdUseCaseProvider = fetchPageIdUseCaseProvider;
    this.observeLoggedInUseCaseProvider = observeLoggedInUseCaseProvider;
    this.fetchFirstNameUseCaseProvider = fetchFirstNameUseCaseProvider;
  }

  public static FriendReferralInvitationViewModelFactory create(
      Provider<ConfigureFriendReferralInvitationUseCase> configureUseCaseProvider,
      Provider<FetchFriendReferralContentPageIdUseCase> fetchPageIdUseCaseProvider,
      Provider<ObserveUserLoggedInUseCase> observeLoggedInUseCaseProvider,
      Provider<FetchUserFirstNameUseCase> fetchFirstNameUseCaseProvider) {
    return new FriendReferralInvitationViewModelFactory(configureUseCaseProvider, fetchPageIdUseCaseProvider, observeLoggedInUseCaseProvider, fetchFirstNameUseCaseProvider);
  }

  /**
   * Arguments are positional, but all four parameter types differ, so a misordered call does not
   * compile.
   */
  public static FriendReferralInvitationViewModel newInstance(
      ConfigureFriendReferralInvitationUseCase configureUseCase,
      FetchFriendReferralContentPageIdUseCase fetchPageIdUseCase,
      ObserveUserLoggedInUseCase observeLoggedInUseCase, FetchUserFirstNameUseCase fetchFirstNameUseCase) {
    return new FriendReferralInvitationViewModel(configureUseCase, fetchPageIdUseCase, observeLoggedInUseCase, fetchFirstNameUseCase);
  }

  @Override
  public FriendReferralInvitationViewModel get() {
    // Each call produces a new view model, and whether the use cases themselves are shared depends
    // on how their providers are bound.
    return newInstance(configureUseCaseProvider.get(), fetchPageIdUseCaseProvider.get(), observeLoggedInUseCaseProvider.get(), fetchFirstNameUseCaseProvider.get());
  }
}
