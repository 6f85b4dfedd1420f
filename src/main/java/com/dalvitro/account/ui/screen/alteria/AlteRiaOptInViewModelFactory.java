/*
 * Creates AlteRiaOptInViewModel instances for Dagger. get pulls an AlteRiaRepository and an
 * EventIntentRouter from the stored providers, while newInstance takes both values directly.
 * create is a static alias for the constructor.
 */
package com.dalvitro.account.ui.screen.alteria;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AlteRiaOptInViewModel from a AlteRiaRepository and an EventIntentRouter.
 */
public final class AlteRiaOptInViewModelFactory implements Factory<AlteRiaOptInViewModel> {
  private final Provider<AlteRiaRepository> repositoryProvider;

  /**
   * Supplies the EventIntentRouter that is passed to the view model as its navigator argument.
   */
  private final Provider<EventIntentRouter> navigatorProvider;

  public AlteRiaOptInViewModelFactory(Provider<AlteRiaRepository> repositoryProvider,
      Provider<EventIntentRouter> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static AlteRiaOptInViewModelFactory create(
      Provider<AlteRiaRepository> repositoryProvider,
      Provider<EventIntentRouter> navigatorProvider) {
    return new AlteRiaOptInViewModelFactory(repositoryProvider, navigatorProvider);
  }

  public static AlteRiaOptInViewModel newInstance(AlteRiaRepository repository,
      EventIntentRouter navigator) {
    return new AlteRiaOptInViewModel(repository, navigator);
  }

  @Override
  public AlteRiaOptInViewModel get() {
    // The repository provider is resolved before the router provider, matching the constructor's
    // argument order, and each call builds a new view model.
    return newInstance(repositoryProvider.get(), navigatorProvider.get());
  }
}
