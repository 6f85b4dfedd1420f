/*
 * Offers two reads of the AlteRia status: a non-suspending stored read that may return null, and a
 * suspending load from the repository.
 */
package com.dalvitro.android.domain.usecases.alteria

import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository

class GetAlteRiaStatusUseCase(private val repository: AlteRiaRepository) {
    fun getStoredStatus(): AlteRia? = repository.getStoredAlteRiaStatus()

    suspend fun loadStatus() = repository.getAlteRiaStatus()

}
