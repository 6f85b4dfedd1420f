/*
 * Supplies SubmitUserBirthdayUseCase objects through Dagger's Factory interface from a stored
 * AlteRiaRepository provider, the same dependency GetAlteRiaBirthdayUseCase_Factory takes.
 */
package com.dalvitro.android.domain.usecases.alteria;

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitUserBirthdayUseCase_Factory implements Factory<SubmitUserBirthdayUseCase> {
  private final Provider<AlteRiaRepository> repositoryProvider;

  public SubmitUserBirthdayUseCase_Factory(Provider<AlteRiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitUserBirthdayUseCase get() {
    // Each call resolves the provider again and constructs a new use case, so two get calls never
    // return the same use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitUserBirthdayUseCase_Factory create(
      Provider<AlteRiaRepository> repositoryProvider) {
    return new SubmitUserBirthdayUseCase_Factory(repositoryProvider);
  }

  public static SubmitUserBirthdayUseCase newInstance(AlteRiaRepository repository) {
    return new SubmitUserBirthdayUseCase(repository);
  }
}
