/*
 * Holds the user's zip code for direct reads or StateFlow observation; null is accepted when
 * storing.
 */
package com.dalvitro.android.domain.repository.address

import kotlinx.coroutines.flow.StateFlow

interface ZipCodeRepository {
    fun storeUserZipCode(zipCode: ZipCode?)

    fun getUserZipCode(): ZipCode?

    fun observeZipCodeState(): StateFlow<ZipCode?>

    fun isAlphaNumericZipCodeArea(): Boolean
}
