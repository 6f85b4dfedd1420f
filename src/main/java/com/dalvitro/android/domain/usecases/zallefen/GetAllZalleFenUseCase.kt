package com.dalvitro.android.domain.usecases.zallefen

import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections
import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository

/**
 * Only forwards to ZalleFenRepository; any caching or error mapping happens there, not here.
 */
class GetAllZalleFenUseCase(
    private val zalleFenRepository: ZalleFenRepository
) {

    suspend fun get(): ZalleFenSections {
        return zalleFenRepository.getAllZalleFen()
    }
}
