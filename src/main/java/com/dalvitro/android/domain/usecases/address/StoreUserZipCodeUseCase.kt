package com.dalvitro.android.domain.usecases.address

import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.repository.address.ZipCodeRepository

/**
 * [UseCase] implementation responsible for storing user's zip code
 *
 * @property zipCodeRepository the zip code repository instance
 */
class StoreUserZipCodeUseCase(private val zipCodeRepository: ZipCodeRepository) {

    /**
     * Will store user's zip code
     *
     * @param zipCode the user's actual zip code
     */
    fun execute(zipCode: ZipCode?) {
        // Not a suspend function; the write runs on the caller's thread, including from
        // SyncUserZipCodeUseCase's coroutine.
        zipCodeRepository.storeUserZipCode(zipCode)
    }
}
