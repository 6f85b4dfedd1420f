package com.dalvitro.android.domain.config

import app.config4.TrackingOwner
import java.io.Serializable

/**
 * Config necessary to communicate with a 3rd party search backend
 */
data class ThirdPartyBackendConfig(
    val searchProvider: TrackingOwner,
    val thirdPartyClientId: String?,
    val thirdPartySessionId: Int?,
    val crossDeviceHash: String
) : Serializable {

    /**
     * fallback() leaves both third-party ids null, so every reader of this config must handle
     * their absence.
     */
    companion object {
        /**
         * Config using the Home24 search provider without third party ids
         */
        fun fallback() = ThirdPartyBackendConfig(
            searchProvider = TrackingOwner.Home24,
            thirdPartyClientId = null,
            thirdPartySessionId = null,
            crossDeviceHash = ""
        )
    }
}
