/*
 * Declares non-suspend calls that apply, read and migrate the app locale; both getters may return
 * null.
 */
package com.dalvitro.android.domain.repository.locale

import locale.AppLocale
import java.util.Locale

/**
 * Repository interface for application locale handling.
 */
interface LocaleRepository {

    fun applyNewLocale(actualDomainLocale: AppLocale)

    fun getLocale(): Locale?

    fun migrateLegacyLocale()

    fun getAppDomainLocale(): AppLocale?
}
