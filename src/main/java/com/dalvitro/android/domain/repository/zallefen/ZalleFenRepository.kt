/*
 * Fetches every ZalleFen section at once as a single ZalleFenSections value.
 */
package com.dalvitro.android.domain.repository.zallefen

import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections

interface ZalleFenRepository {
    suspend fun getAllZalleFen(): ZalleFenSections
}
