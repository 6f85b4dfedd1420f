package com.dalvitro.android.usecase

import com.dalvitro.android.domain.repository.locale.LocaleRepository
import locale.AppLocale

/**
 * This method does not check whether the locale is valid or not to be used
 */
class ApplySelectedLocaleUseCase(private val localeRepository: LocaleRepository) {

    fun apply(locale: AppLocale) {
        // Nothing is validated here; any locale passed in is applied as is.
        localeRepository.applyNewLocale(locale)
    }
}
