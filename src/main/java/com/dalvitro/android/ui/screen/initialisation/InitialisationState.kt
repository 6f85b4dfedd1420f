/*
 * Screen states: Loading while starting, Initialised with locale and first-launch flag, or Error
 * holding a message resource.
 */
package com.dalvitro.android.ui.screen.initialisation

import locale.AppLocale

sealed class InitialisationState {

  data class Initialised(val locale: AppLocale, val isFirstLaunch: Boolean): InitialisationState()

  data class Error(val errorMessage: Int): InitialisationState()

  object Loading: InitialisationState()
}
