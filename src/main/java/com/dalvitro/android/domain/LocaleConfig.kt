package com.dalvitro.android.domain

import locale.AppLocale

/**
 * Trimmed down version of the user's selected locales
 */
data class LocaleConfig(val locale: AppLocale)
