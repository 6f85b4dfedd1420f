package com.dalvitro.gateway.manager.user.zipcode;

import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase;

import hp.e_2;

public final class ZipCodeManager_Factory implements e_2<ZipCodeSyncManager> {
  private final rq.a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider;

  public ZipCodeManager_Factory(rq.a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider) {
    this.syncUserZipCodeUseCaseProvider = syncUserZipCodeUseCaseProvider;
  }

  public static ZipCodeManager_Factory create(
      rq.a_2<SyncUserZipCodeUseCase> syncUserZipCodeUseCaseProvider) {
    return new ZipCodeManager_Factory(syncUserZipCodeUseCaseProvider);
  }

  /**
   * Takes a ready use case, for callers that do not go through the source.
   */
  public static ZipCodeSyncManager newInstance(SyncUserZipCodeUseCase syncUserZipCodeUseCase) {
    return new ZipCodeSyncManager(syncUserZipCodeUseCase);
  }

  /**
   * Each call creates a new ZipCodeSyncManager with the sync use case read from its source then;
   * no instance is cached.
   */
  @Override
  public ZipCodeSyncManager get() {
    return newInstance(syncUserZipCodeUseCaseProvider.get());
  }
}
