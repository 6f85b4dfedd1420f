package com.dalvitro.android.data.locale

import type.Locale

/**
 * Swiss French counts as DACH here, next to the three German locales.
 */
val DACH_REGION_LOCALES = listOf(Locale.DE_DE, Locale.DE_AT, Locale.DE_CH, Locale.FR_CH)
