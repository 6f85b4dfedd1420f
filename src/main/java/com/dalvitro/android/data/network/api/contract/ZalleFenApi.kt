package com.dalvitro.android.data.network.api.contract

import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections

/**
 * Defines a single call that fetches all ZalleFen sections.
 */
interface ZalleFenApi {
    suspend fun getAllZalleFen(): ZalleFenSections
}
