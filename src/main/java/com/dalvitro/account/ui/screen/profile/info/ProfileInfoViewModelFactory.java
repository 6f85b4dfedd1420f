package com.dalvitro.account.ui.screen.profile.info;

import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import hp.e_2;
import rq.a_2;

/**
 * Builds a new ProfileInfoViewModel on each get(); resolved use cases are not cached here.
 */
public final class ProfileInfoViewModelFactory implements e_2<ProfileInfoViewModel> {
  private final a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider;

  private final a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider;

  public ProfileInfoViewModelFactory(a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserAuthProvidersUseCaseProvider = getUserAuthProvidersUseCaseProvider;
    this.associateUserAuthProvidersUseCaseProvider = associateUserAuthProvidersUseCaseProvider;
  }

  /**
   * Equivalent to the constructor; no holder is read until get().
   */
  public static ProfileInfoViewModelFactory create(
      a_2<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      a_2<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      a_2<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider) {
    return new ProfileInfoViewModelFactory(getUserProfileUseCaseProvider, getUserAuthProvidersUseCaseProvider, associateUserAuthProvidersUseCaseProvider);
  }

  /**
   * Static so the view model can be built from resolved use cases without a factory instance.
   */
  public static ProfileInfoViewModel provideInstance(
      GetUserProfileUseCase getUserProfileUseCase,
      GetUserAuthProvidersUseCase getUserAuthProvidersUseCase,
      AssociateUserAuthProvidersUseCase associateUserAuthProvidersUseCase) {
    return new ProfileInfoViewModel(getUserProfileUseCase, getUserAuthProvidersUseCase, associateUserAuthProvidersUseCase);
  }

  @Override
  public ProfileInfoViewModel get() {
    // Reads each a_2 once per call, left to right in constructor order.
    return provideInstance(getUserProfileUseCaseProvider.get(), getUserAuthProvidersUseCaseProvider.get(), associateUserAuthProvidersUseCaseProvider.get());
  }
}
