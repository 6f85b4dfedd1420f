/*
 * Returns the cross-device hash by calling ConfigApi on every request, with no caching or change
 * to the value.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ConfigApi
import com.dalvitro.android.domain.repository.ConfigRepository

class ConfigRepositoryImpl (private val configApi: ConfigApi) : ConfigRepository {

    override suspend fun fetchCrossDeviceHash(): String {
        return configApi.fetchCrossDeviceHash()
    }
}
