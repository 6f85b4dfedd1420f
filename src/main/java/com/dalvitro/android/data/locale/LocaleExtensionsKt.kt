/*
 * Holds a fixed list of four locales grouped as the DACH region.
 */
package com.dalvitro.android.data.locale

import type.Locale2

val DACH_REGION_LOCALES = listOf(Locale2.DE_DE, Locale2.DE_AT, Locale2.DE_CH, Locale2.FR_CH)
