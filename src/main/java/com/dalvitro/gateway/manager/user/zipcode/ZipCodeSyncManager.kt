package com.dalvitro.gateway.manager.user.zipcode

import com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase
import java.util.concurrent.atomic.AtomicBoolean

class ZipCodeSyncManager(
  private val syncUserZipCodeUseCase: SyncUserZipCodeUseCase
) {

  private val syncRequested = AtomicBoolean(false)

  fun requestSync() {
    syncRequested.set(true)
  }

  /**
   * The request is cleared before execute runs and restored if execute throws, so a sync that
   * throws stays pending for the next call.
   */
  suspend fun syncZipCodeIfNeeded() {
    if (syncRequested.compareAndSet(true, false)) {
      try {
        syncUserZipCodeUseCase.execute()
      } catch (e: Throwable) {
        syncRequested.set(true)
        throw e
      }
    }
  }
}
