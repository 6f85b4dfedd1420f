/*
 * Factory for StoresRepository, which takes a ContentRepository; the field and parameter named
 * buildContext carry that ContentRepository, resolved from the Provider each time get() runs.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresRepository_Factory implements Factory<StoresRepository> {
  private final Provider<ContentRepository> buildContextProvider;

  public StoresRepository_Factory(Provider<ContentRepository> buildContextProvider) {
    this.buildContextProvider = buildContextProvider;
  }

  @Override
  public StoresRepository get() {
    return newInstance(buildContextProvider.get());
  }

  public static StoresRepository_Factory create(
      Provider<ContentRepository> buildContextProvider) {
    return new StoresRepository_Factory(buildContextProvider);
  }

  /**
   * Constructs the repository straight from a resolved ContentRepository with no Provider
   * involved; get() calls it after resolving.
   */
  public static StoresRepository newInstance(ContentRepository buildContext) {
    return new StoresRepository(buildContext);
  }
}
