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
   * The request is cleared only after execute returns, so a sync that throws stays pending for the
   * next call.
   */
  suspend fun syncZipCodeIfNeeded() {
    if (syncRequested.get()) {
      syncUserZipCodeUseCase.execute()
      syncRequested.set(false)
    }
  }
}
