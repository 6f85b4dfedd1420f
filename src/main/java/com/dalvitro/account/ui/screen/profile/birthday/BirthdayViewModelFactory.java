/*
 * Builds UserBirthdayStatusViewModel objects for the dagger Factory contract from five
 * dependencies: GetAlteRiaBirthdayUseCase, SubmitUserBirthdayUseCase, IsUserAlteRiaMemberUseCase,
 * a Home24Preferences and a ContentRepository. The constructor or create stores the holders, and
 * they are only read in get(), which hands the resolved values to provideInstance. provideInstance
 * is the single place that calls the view model constructor. A change to that constructor's
 * parameters must therefore be matched there, in get() and in the holder fields.
 */
package com.dalvitro.account.ui.screen.profile.birthday;

import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaBirthdayUseCase;
import com.dalvitro.android.domain.usecases.alteria.IsUserAlteRiaMemberUseCase;
import com.dalvitro.android.domain.usecases.alteria.SubmitUserBirthdayUseCase;
import com.dalvitro.common.content.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new UserBirthdayStatusViewModel on each get(); the factory keeps only the Provider
 * holders.
 */
public final class BirthdayViewModelFactory implements Factory<UserBirthdayStatusViewModel> {
  private final Provider<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider;

  private final Provider<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider;

  private final Provider<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider;

  /**
   * Provider of the preferences object, which is handed over as the fourth view model argument.
   */
  private final Provider<Home24Preferences> home24PreferencesProvider;

  /**
   * Provides the ContentRepository that is passed last; it is named contentProvider though it
   * wraps a repository.
   */
  private final Provider<ContentRepository> contentProvider;

  /**
   * Keeps each holder in a final field, so the set of sources is fixed for the factory's lifetime.
   */
  public BirthdayViewModelFactory(
      Provider<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider,
      Provider<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider,
      Provider<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider,
      Provider<Home24Preferences> home24PreferencesProvider,
      Provider<ContentRepository> contentProvider) {
    this.getAlteRiaBirthdayUseCaseProvider = getAlteRiaBirthdayUseCaseProvider;
    this.submitUserBirthdayUseCaseProvider = submitUserBirthdayUseCaseProvider;
    this.isUserAlteRiaMemberUseCaseProvider = isUserAlteRiaMemberUseCaseProvider;
    this.home24PreferencesProvider = home24PreferencesProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Static equivalent of the constructor that keeps the same parameter order.
   */
  public static BirthdayViewModelFactory create(
      Provider<GetAlteRiaBirthdayUseCase> getAlteRiaBirthdayUseCaseProvider,
      Provider<SubmitUserBirthdayUseCase> submitUserBirthdayUseCaseProvider,
      Provider<IsUserAlteRiaMemberUseCase> isUserAlteRiaMemberUseCaseProvider,
      Provider<Home24Preferences> home24PreferencesProvider,
      Provider<ContentRepository> contentProvider) {
    return new BirthdayViewModelFactory(getAlteRiaBirthdayUseCaseProvider, submitUserBirthdayUseCaseProvider, isUserAlteRiaMemberUseCaseProvider, home24PreferencesProvider, contentProvider);
  }

  /**
   * Passes the five values on unchanged and unchecked, in the order they are received.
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
    // All five Provider values are read once per call, left to right, so each view model receives
    // freshly resolved dependencies.
    return provideInstance(getAlteRiaBirthdayUseCaseProvider.get(), submitUserBirthdayUseCaseProvider.get(), isUserAlteRiaMemberUseCaseProvider.get(), home24PreferencesProvider.get(), contentProvider.get());
  }
}
