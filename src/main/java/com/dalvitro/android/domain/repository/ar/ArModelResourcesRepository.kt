/*
 * Resolves a PDP article's AR model to a local Uri, suspending meanwhile.
 */
package com.dalvitro.android.domain.repository.ar

import android.net.Uri

interface ArModelResourcesRepository {
    suspend fun getRenderableModelLocalUri(params: ModelResourcesParams): Uri
}
