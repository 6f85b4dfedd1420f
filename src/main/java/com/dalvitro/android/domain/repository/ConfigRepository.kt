package com.dalvitro.android.domain.repository

/**
 * Single source of the cross device hash, fetched asynchronously as a String.
 */
interface ConfigRepository {
    /**
     * Fetches the Cross Device Hash value.
     * @return the fetched hash value.
     */
    suspend fun fetchCrossDeviceHash(): String
}
