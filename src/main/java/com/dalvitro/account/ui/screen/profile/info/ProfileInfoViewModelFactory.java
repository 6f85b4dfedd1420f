/*
 * Creates a ProfileInfoViewModel for the dagger Factory contract from Provider holders for three
 * account use cases: reading the user profile, reading its auth providers and associating auth
 * providers. The holders are captured by the constructor or create and resolved only inside get(),
 * which forwards the values to provideInstance. Each get() therefore yields a distinct view model.
 */
package com.dalvitro.account.ui.screen.profile.info;

import com.dalvitro.android.domain.usecases.accounts.AssociateUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserAuthProvidersUseCase;
import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory keeps no state apart from the three final holder fields.
 */
public final class ProfileInfoViewModelFactory implements Factory<ProfileInfoViewModel> {
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider;

  private final Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider;

  /**
   * Stores the three holders as given, without resolving them.
   */
  public ProfileInfoViewModelFactory(Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserAuthProvidersUseCaseProvider = getUserAuthProvidersUseCaseProvider;
    this.associateUserAuthProvidersUseCaseProvider = associateUserAuthProvidersUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static ProfileInfoViewModelFactory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserAuthProvidersUseCase> getUserAuthProvidersUseCaseProvider,
      Provider<AssociateUserAuthProvidersUseCase> associateUserAuthProvidersUseCaseProvider) {
    return new ProfileInfoViewModelFactory(getUserProfileUseCaseProvider, getUserAuthProvidersUseCaseProvider, associateUserAuthProvidersUseCaseProvider);
  }

  /**
   * Forwards its arguments, in the order received, to the ProfileInfoViewModel constructor; it can
   * be called without any Provider.
   */
  public static ProfileInfoViewModel provideInstance(
      GetUserProfileUseCase getUserProfileUseCase,
      GetUserAuthProvidersUseCase getUserAuthProvidersUseCase,
      AssociateUserAuthProvidersUseCase associateUserAuthProvidersUseCase) {
    return new ProfileInfoViewModel(getUserProfileUseCase, getUserAuthProvidersUseCase, associateUserAuthProvidersUseCase);
  }

  @Override
  public ProfileInfoViewModel get() {
    // Reads each Provider once per call, left to right in constructor order.
    return provideInstance(getUserProfileUseCaseProvider.get(), getUserAuthProvidersUseCaseProvider.get(), associateUserAuthProvidersUseCaseProvider.get());
  }
}
