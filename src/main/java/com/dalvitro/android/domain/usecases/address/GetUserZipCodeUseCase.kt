package com.dalvitro.android.domain.usecases.address

import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.repository.address.ZipCodeRepository

/**
 * [UseCase] implementation responsible for retrieving user's zip code
 *
 * @property zipCodeRepository the zip code repository instance
 */
class GetUserZipCodeUseCase(private val zipCodeRepository: ZipCodeRepository) {

    /**
     * Will get user's zip code
     *
     * @return [ZipCode] value
     */
    fun execute(): ZipCode? {
        // Not a suspend function, so the repository read completes on the caller's thread.
        return zipCodeRepository.getUserZipCode()
    }
}
