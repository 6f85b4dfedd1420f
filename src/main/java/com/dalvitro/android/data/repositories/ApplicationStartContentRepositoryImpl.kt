/*
 * Supplies start-up content by delegating initialise straight to the initializer API, with no
 * caching or error handling, so whatever that call returns or throws reaches the caller unchanged.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi
import com.dalvitro.android.domain.entity.AppStartContent
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository

class ApplicationStartContentRepositoryImpl(
    private val applicationInitializerApi: ApplicationInitializerApi
) : ApplicationStartContentRepository {
    override suspend fun initialise(): AppStartContent = applicationInitializerApi.getAppStartContent()
}
