/*
 * Supplies GetAlteRiaStatusUseCase objects through Dagger's Factory interface; its only state is
 * the AlteRiaRepository provider set at construction.
 */
package com.dalvitro.android.domain.usecases.alteria;

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlteRiaStatusUseCase_Factory implements Factory<GetAlteRiaStatusUseCase> {
  private final Provider<AlteRiaRepository> repositoryProvider;

  public GetAlteRiaStatusUseCase_Factory(Provider<AlteRiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlteRiaStatusUseCase get() {
    // Resolves the repository lazily, when get runs rather than when the factory is built, and
    // wraps it in a new use case through the static newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetAlteRiaStatusUseCase_Factory create(
      Provider<AlteRiaRepository> repositoryProvider) {
    return new GetAlteRiaStatusUseCase_Factory(repositoryProvider);
  }

  public static GetAlteRiaStatusUseCase newInstance(AlteRiaRepository repository) {
    return new GetAlteRiaStatusUseCase(repository);
  }
}
