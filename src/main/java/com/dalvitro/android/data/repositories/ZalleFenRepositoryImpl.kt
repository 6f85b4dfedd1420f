package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.contract.ZalleFenApi
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections
import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository

class ZalleFenRepositoryImpl(
    private val zalleFenApi: ZalleFenApi
) : ZalleFenRepository {

    /**
     * This class keeps no cache; every call delegates to ZalleFenApi.
     */
    override suspend fun getAllZalleFen(): ZalleFenSections {
        return zalleFenApi.getAllZalleFen()
    }
}
