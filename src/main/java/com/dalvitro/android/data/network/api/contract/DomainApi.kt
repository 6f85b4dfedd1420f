/*
 * Declares two suspending calls that each return the list of available app locales.
 */
package com.dalvitro.android.data.network.api.contract

import locale.AppLocale

interface DomainApi {
    suspend fun getAvailableDomains(): List<AppLocale>
    suspend fun getAvailableDomainsSuspend(): List<AppLocale>
}
