/*
 * Declares one suspend call that initialises and returns the app's start content.
 */
package com.dalvitro.android.domain.repository.init

import com.dalvitro.android.domain.entity.AppStartContent

interface ApplicationStartContentRepository {

    suspend fun initialise(): AppStartContent

}
