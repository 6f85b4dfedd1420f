/*
 * Builds AlteRiaStateViewModel objects for the dependency graph. The constructor and create only
 * store three providers, and nothing is resolved until get runs. get then fetches a
 * GetAlteRiaStatusUseCase, an IsUserLoggedInUseCase and a ContentRepository and passes them to
 * newInstance. Callers that already hold these values can call newInstance directly, bypassing the
 * providers.
 */
package com.dalvitro.account.ui.screen.alteria;

import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase;
import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces AlteRiaStateViewModel from the status use case, the login check use case and the
 * content repository.
 */
public final class AlteRiaStatusViewModelFactory implements Factory<AlteRiaStateViewModel> {
  private final Provider<GetAlteRiaStatusUseCase> getStatusUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * Provides the ContentRepository that reaches the view model constructor as its third argument,
   * named content.
   */
  private final Provider<ContentRepository> contentProvider;

  public AlteRiaStatusViewModelFactory(
      Provider<GetAlteRiaStatusUseCase> getStatusUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<ContentRepository> contentProvider) {
    this.getStatusUseCaseProvider = getStatusUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  public static AlteRiaStatusViewModelFactory create(
      Provider<GetAlteRiaStatusUseCase> getStatusUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<ContentRepository> contentProvider) {
    return new AlteRiaStatusViewModelFactory(getStatusUseCaseProvider, isUserLoggedInUseCaseProvider, contentProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the AlteRiaStateViewModel constructor:
   * status use case, login check, then content repository.
   */
  public static AlteRiaStateViewModel newInstance(GetAlteRiaStatusUseCase getStatusUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase, ContentRepository content) {
    return new AlteRiaStateViewModel(getStatusUseCase, isUserLoggedInUseCase, content);
  }

  @Override
  public AlteRiaStateViewModel get() {
    // Every call resolves all three providers and returns a new AlteRiaStateViewModel.
    return newInstance(getStatusUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), contentProvider.get());
  }
}
