/*
 * Defines a single call that fetches the cross-device hash as a string.
 */
package com.dalvitro.android.data.network.api.contract

interface ConfigApi {
    suspend fun fetchCrossDeviceHash(): String
}
