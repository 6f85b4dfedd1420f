/*
 * Starts the search SDK with a given index and reports which backend owns search for the current
 * market. initialise stores the index before starting the SDK, and isInitialised only checks that
 * stored index; setupConstructorUserId later swaps the SDK user id when the login state changes.
 */
package com.dalvitro.android.data.constructorio

import android.content.Context
import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.constructorio.ConstructorIOService
import com.dalvitro.android.domain.repository.ConfigRepository
import com.dalvitro.android.domain.repository.search.SearchRepository
import com.dalvitro.common.content.ContentRepository
import searchsdk.ConstructorConfig
import searchsdk.ConstructorSdk
import app.config4.TrackingOwner

class ConstructorIOServiceImpl(
    private val context: Context,
    private val buildContext: ContentRepository,
    private val searchRepository: SearchRepository,
    private val configRepository: ConfigRepository
) : ConstructorIOService {

    companion object {
        private const val CONSTRUCTOR_SERVICE_URL = "your-zone-id.cnstrc.com"
    }

    override fun backendConfig(): ThirdPartyBackendConfig {

        // A missing market gives an empty hash and a null provider, and a null provider falls to
        // the else branch.
        val crossDeviceHash = buildContext.market?.crossDeviceHash ?: ""
        val searchProvider = buildContext.market?.searchProvider

        // Only the third-party provider gets the SDK's API key and account id. Any other provider,
        // or null, is reported under the other owner constant with both left null.
        return if (searchProvider == TrackingOwner.ThirdParty) {
            ThirdPartyBackendConfig(
                searchProvider,
                ConstructorSdk.getApiKey(),
                ConstructorSdk.getAccountId(),
                crossDeviceHash
            )
        } else {
            ThirdPartyBackendConfig(
                TrackingOwner.Home24,
                null,
                null,
                crossDeviceHash
            )
        }
    }

    override suspend fun initialise(thirdPartySearchIndex: String) {
        // The index is stored first, so isInitialised reports true from here on, even before the
        // SDK call returns.
        searchRepository.updateSearchThirdPartyIndex(thirdPartySearchIndex)

        ConstructorSdk.initialise(
            context, ConstructorConfig(
                thirdPartySearchIndex,
                CONSTRUCTOR_SERVICE_URL
            )
        )

        ConstructorSdk.setUserId(buildContext.market?.crossDeviceHash)
    }

    override fun isInitialised(): Boolean {
        return searchRepository.thirdPartySearchIndex != null
    }

    override suspend fun setupConstructorUserId(isUserLoggedIn: Boolean) {
        // A logged-out user gets an empty id instead of a fetched hash.
        val hash = if (isUserLoggedIn) {
            configRepository.fetchCrossDeviceHash()
        } else {
            ""
        }
        buildContext.cdnUrl = hash
        ConstructorSdk.setUserId(hash)
    }
}
