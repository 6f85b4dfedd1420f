/*
 * Returns the stored app locale, or null if none, after asking the repository to migrate any
 * legacy locale.
 */
package com.dalvitro.android.usecase

import com.dalvitro.android.domain.repository.locale.LocaleRepository
import locale.AppLocale

class GetStoredLocaleUseCase(private val localeRepository: LocaleRepository) {

    fun getStoredLocale(): AppLocale? {
        // Migrating first makes a locale saved in the legacy form visible to the read that
        // follows.
        localeRepository.migrateLegacyLocale()
        return localeRepository.getAppDomainLocale()
    }
}
