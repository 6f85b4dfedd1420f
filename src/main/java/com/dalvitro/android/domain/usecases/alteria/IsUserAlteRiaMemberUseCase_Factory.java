/*
 * Supplies IsUserAlteRiaMemberUseCase objects through Dagger's Factory interface, combining two
 * other use cases rather than a repository. Both providers are stored at construction and resolved
 * only when get runs.
 */
package com.dalvitro.android.domain.usecases.alteria;

import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserAlteRiaMemberUseCase_Factory implements Factory<IsUserAlteRiaMemberUseCase> {
  private final Provider<GetAlteRiaStatusUseCase> getAlteRiaStatusUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  public IsUserAlteRiaMemberUseCase_Factory(
      Provider<GetAlteRiaStatusUseCase> getAlteRiaStatusUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider) {
    this.getAlteRiaStatusUseCaseProvider = getAlteRiaStatusUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public IsUserAlteRiaMemberUseCase get() {
    // Java evaluates arguments left to right, so the status use case is obtained before the
    // login-check use case; a fresh IsUserAlteRiaMemberUseCase is built on each call.
    return newInstance(getAlteRiaStatusUseCaseProvider.get(), isUserLoggedInProvider.get());
  }

  public static IsUserAlteRiaMemberUseCase_Factory create(
      Provider<GetAlteRiaStatusUseCase> getAlteRiaStatusUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider) {
    return new IsUserAlteRiaMemberUseCase_Factory(getAlteRiaStatusUseCaseProvider, isUserLoggedInProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can skip the providers entirely.
   */
  public static IsUserAlteRiaMemberUseCase newInstance(
      GetAlteRiaStatusUseCase getAlteRiaStatusUseCase, IsUserLoggedInUseCase isUserLoggedIn) {
    return new IsUserAlteRiaMemberUseCase(getAlteRiaStatusUseCase, isUserLoggedIn);
  }
}
