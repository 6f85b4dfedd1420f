/*
 * Defines a single call that fetches the content needed at app start.
 */
package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.AppStartContent

interface ApplicationInitializerApi {
    suspend fun getAppStartContent(): AppStartContent
}
