package com.dalvitro.account.ui.screen.profile.birthday;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaBirthdayUseCase;
import com.dalvitro.android.domain.usecases.alteria.IsUserAlteRiaMemberUseCase;
import com.dalvitro.android.domain.usecases.alteria.SubmitUserBirthdayUseCase;
import com.dalvitro.common.content.ContentRepository;
import hp.e_2;
import rq.a_2;

/**
 * Produces a new UserBirthdayStatusViewModel on each get(); the factory keeps only the a_2
 * holders.
 */
public final class BirthdayViewModelFactory implements e_2<UserBirthdayStatusViewModel> {
  private final a_2<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider;

  private final a_2<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider;

  private final a_2<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider;

  private final a_2<Home24Preferences> home24PreferencesProvider;

  /**
   * Holds the ContentRepository; it is passed as the last constructor argument.
   */
  private final a_2<ContentRepository> contentProvider;

  public BirthdayViewModelFactory(
      a_2<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider,
      a_2<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider,
      a_2<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider,
      a_2<Home24Preferences> home24PreferencesProvider,
      a_2<ContentRepository> contentProvider) {
    this.getAlteRiaBirthdayUseCaseProvider = getAlteRiaBirthdayUseCaseProvider;
    this.submitUserBirthdayUseCaseProvider = submitUserBirthdayUseCaseProvider;
    this.isUserAlteRiaMemberUseCaseProvider = isUserAlteRiaMemberUseCaseProvider;
    this.home24PreferencesProvider = home24PreferencesProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Equivalent to the constructor; the holders are stored unchecked and resolved only when get()
   * runs.
   */
  public static BirthdayViewModelFactory create(
      a_2<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider,
      a_2<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider,
      a_2<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider,
      a_2<Home24Preferences> home24PreferencesProvider,
      a_2<ContentRepository> contentProvider) {
    return new BirthdayViewModelFactory(getAlteRiaBirthdayUseCaseProvider, submitUserBirthdayUseCaseProvider, isUserAlteRiaMemberUseCaseProvider, home24PreferencesProvider, contentProvider);
  }

  /**
   * Static so the view model can be assembled from already resolved dependencies without a
   * factory.
   */
  public static UserBirthdayStatusViewModel provideInstance(
      GetAlteRiaBirthdayUseCase getAlteRiaBirthdayUseCase,
      SubmitUserBirthdayUseCase submitUserBirthdayUseCase,
      IsUserAlteRiaMemberUseCase isUserAlteRiaMemberUseCase,
      Home24Preferences home24Preferences, ContentRepository contentRepository) {
    return new UserBirthdayStatusViewModel(getAlteRiaBirthdayUseCase, submitUserBirthdayUseCase, isUserAlteRiaMemberUseCase, home24Preferences, contentRepository);
  }

  @Override
  public UserBirthdayStatusViewModel get() {
    // All five a_2 values are read once per call, left to right, so each view model receives
    // freshly resolved dependencies.
    return provideInstance(getAlteRiaBirthdayUseCaseProvider.get(), submitUserBirthdayUseCaseProvider.get(), isUserAlteRiaMemberUseCaseProvider.get(), home24PreferencesProvider.get(), contentProvider.get());
  }
}
