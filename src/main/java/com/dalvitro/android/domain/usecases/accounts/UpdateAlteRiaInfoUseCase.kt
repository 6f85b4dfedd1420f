package com.dalvitro.android.domain.usecases.accounts

import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository

/**
 * [UseCase] implementation responsible to update home club fields.
 *
 */
class UpdateAlteRiaInfoUseCase(private val repository: AuthenticationRepository) {

    /**
     * Update the user's AlteRia information in the repository.
     *
     * @param alteRia the home clubs new details
     */
    suspend operator fun invoke(alteRia: AlteRia) {
        // Nothing is caught here, so any failure while updating AlteRia info reaches the caller.
        repository.updateAlteRiaInfo(alteRia)
    }
}
