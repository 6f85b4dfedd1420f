/*
 * Stores and exposes the user's zip code through Home24Preferences. It also reports whether the
 * current data locale uses alphanumeric zip codes. Reads, writes and the observable state all go
 * through the same preferences object, so a stored value shows up in zipCodeFlow.
 */
package com.dalvitro.android.data.repositories

import com.dalvitro.android.data.network.api.implementation.apollo.dataLocale
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import type.Locale2

class ZipCodeRepositoryImpl(
    private val preferences: Home24Preferences,
    private val localeRepository: LocaleRepository
) : ZipCodeRepository {

    override fun getUserZipCode(): ZipCode? = preferences.getZipCode()

    override fun storeUserZipCode(zipCode: ZipCode?) = preferences.setZipCode(zipCode)

    /**
     * Because this is a StateFlow, a new collector gets the current zip code straight away, not
     * just later changes.
     */
    override fun observeZipCodeState(): StateFlow<ZipCode?> = preferences.zipCodeFlow

    /**
     * Only NL_NL counts as alphanumeric; every other locale returns false.
     */
    override fun isAlphaNumericZipCodeArea() =
        localeRepository.dataLocale() == ALPHANUMERIC_ZIP_CODE_LOCALE

    private companion object {
        private val ALPHANUMERIC_ZIP_CODE_LOCALE = Locale2.NL_NL
    }
}
