/*
 * Supplies GetAlteRiaBirthdayUseCase objects through Dagger's Factory interface, each built from
 * the one AlteRiaRepository provider stored at construction.
 */
package com.dalvitro.android.domain.usecases.alteria;

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlteRiaBirthdayUseCase_Factory implements Factory<GetAlteRiaBirthdayUseCase> {
  private final Provider<AlteRiaRepository> repositoryProvider;

  public GetAlteRiaBirthdayUseCase_Factory(Provider<AlteRiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAlteRiaBirthdayUseCase get() {
    // Asks the provider for a repository on every call and passes it to newInstance, so each get
    // returns a new use case; whether the repository itself is shared depends on how that provider
    // is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetAlteRiaBirthdayUseCase_Factory create(
      Provider<AlteRiaRepository> repositoryProvider) {
    return new GetAlteRiaBirthdayUseCase_Factory(repositoryProvider);
  }

  public static GetAlteRiaBirthdayUseCase newInstance(AlteRiaRepository repository) {
    return new GetAlteRiaBirthdayUseCase(repository);
  }
}
