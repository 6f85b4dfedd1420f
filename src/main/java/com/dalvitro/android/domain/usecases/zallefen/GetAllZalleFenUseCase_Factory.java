package com.dalvitro.android.domain.usecases.zallefen;

import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetAllZalleFenUseCase from a repository provider. The provider is stored but not
 * called, so the repository is resolved only when get() runs.
 */
public final class GetAllZalleFenUseCase_Factory implements Factory<GetAllZalleFenUseCase> {
  private final Provider<ZalleFenRepository> zalleFenRepositoryProvider;

  public GetAllZalleFenUseCase_Factory(
      Provider<ZalleFenRepository> zalleFenRepositoryProvider) {
    this.zalleFenRepositoryProvider = zalleFenRepositoryProvider;
  }

  @Override
  public GetAllZalleFenUseCase get() {
    // Each call constructs a new use case.
    return newInstance(zalleFenRepositoryProvider.get());
  }

  public static GetAllZalleFenUseCase_Factory create(
      Provider<ZalleFenRepository> zalleFenRepositoryProvider) {
    return new GetAllZalleFenUseCase_Factory(zalleFenRepositoryProvider);
  }

  public static GetAllZalleFenUseCase newInstance(
      ZalleFenRepository zalleFenRepository) {
    return new GetAllZalleFenUseCase(zalleFenRepository);
  }
}
