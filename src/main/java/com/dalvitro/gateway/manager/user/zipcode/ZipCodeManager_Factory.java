/*
 * Dagger factory that builds a ZipCodeSyncManager around a SyncUserZipCodeUseCase. create() keeps
 * the use-case provider, and get() resolves it and passes it to newInstance, which runs the
 * manager constructor, so every get() yields a separate manager.
 */
package com.dalvitro.gateway.manager.user.zipcode;

import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase;

import dagger.internal.Factory;

public final class ZipCodeManager_Factory implements Factory<ZipCodeSyncManager> {
  private final javax.inject.Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider;

  public ZipCodeManager_Factory(javax.inject.Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider) {
    this.syncUserZipCodeUseCaseProvider = syncUserZipCodeUseCaseProvider;
  }

  public static ZipCodeManager_Factory create(
      javax.inject.Provider<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider) {
    return new ZipCodeManager_Factory(syncUserZipCodeUseCaseProvider);
  }

  /**
   * Builds the manager from a use case that has already been resolved, without going through the
   * provider.
   */
  public static ZipCodeSyncManager newInstance(SyncUserZipCodeUseCase syncUserZipCodeUseCase) {
    return new ZipCodeSyncManager(syncUserZipCodeUseCase);
  }

  @Override
  public ZipCodeSyncManager get() {
    return newInstance(syncUserZipCodeUseCaseProvider.get());
  }
}
