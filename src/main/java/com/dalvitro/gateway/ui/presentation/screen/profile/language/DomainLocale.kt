/*
 * Pairs a display label with the AppLocale it was built from.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.language

import locale.AppLocale

data class DomainLocale(val label: String, val locale: AppLocale)
