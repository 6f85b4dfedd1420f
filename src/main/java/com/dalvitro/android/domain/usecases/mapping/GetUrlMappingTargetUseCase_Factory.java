/*
 * Provides GetUrlMappingTargetUseCase objects to dependency injection: get() resolves the stored
 * MappingRepository Provider and passes the repository to newInstance, which calls the
 * constructor, and create() wraps a provider in a new factory.
 */
package com.dalvitro.android.domain.usecases.mapping;

import com.dalvitro.android.domain.repository.mapping.MappingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlMappingTargetUseCase_Factory implements Factory<GetUrlMappingTargetUseCase> {
  private final Provider<MappingRepository> mappingRepositoryProvider;

  public GetUrlMappingTargetUseCase_Factory(
      Provider<MappingRepository> mappingRepositoryProvider) {
    this.mappingRepositoryProvider = mappingRepositoryProvider;
  }

  @Override
  public GetUrlMappingTargetUseCase get() {
    // The mapping repository is fetched from the provider on each call, and a separate use case
    // object is built every time.
    return newInstance(mappingRepositoryProvider.get());
  }

  public static GetUrlMappingTargetUseCase_Factory create(
      Provider<MappingRepository> mappingRepositoryProvider) {
    return new GetUrlMappingTargetUseCase_Factory(mappingRepositoryProvider);
  }

  public static GetUrlMappingTargetUseCase newInstance(MappingRepository mappingRepository) {
    return new GetUrlMappingTargetUseCase(mappingRepository);
  }
}
