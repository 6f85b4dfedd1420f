/*
 * Produces GetContentPageUseCase instances for Dagger from a ContentPageRepository provider that
 * stays unresolved until get() is called.
 */
package com.dalvitro.android.domain.usecases.contentPage;

import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentPageUseCase_Factory implements Factory<GetContentPageUseCase> {
  private final Provider<ContentPageRepository> contentPageRepositoryProvider;

  public GetContentPageUseCase_Factory(
      Provider<ContentPageRepository> contentPageRepositoryProvider) {
    this.contentPageRepositoryProvider = contentPageRepositoryProvider;
  }

  @Override
  public GetContentPageUseCase get() {
    // Resolves the repository and hands it to newInstance, so each call returns a distinct use
    // case built around whatever the provider returns at that moment.
    return newInstance(contentPageRepositoryProvider.get());
  }

  public static GetContentPageUseCase_Factory create(
      Provider<ContentPageRepository> contentPageRepositoryProvider) {
    return new GetContentPageUseCase_Factory(contentPageRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved.
   */
  public static GetContentPageUseCase newInstance(
      ContentPageRepository contentPageRepository) {
    return new GetContentPageUseCase(contentPageRepository);
  }
}
