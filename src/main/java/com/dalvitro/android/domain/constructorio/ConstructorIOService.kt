package com.dalvitro.android.domain.constructorio

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig

/**
 * A layer of abstraction above the raw constructor service
 */
interface ConstructorIOService {
    fun isInitialised(): Boolean
    /**
     * initialise and setupConstructorUserId suspend, so they must be called from a coroutine.
     */
    suspend fun initialise(thirdPartySearchIndex: String)
    suspend fun setupConstructorUserId(isUserLoggedIn: Boolean)
    fun backendConfig(): ThirdPartyBackendConfig
}
