/*
 * A suspending invoke that passes the opt-out request to AlteRiaRepository.
 */
package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository

class OptOutToAlteRiaUseCase(private val repository: AlteRiaRepository) {
    suspend operator fun invoke() = repository.optOutToAlteRia()
}
