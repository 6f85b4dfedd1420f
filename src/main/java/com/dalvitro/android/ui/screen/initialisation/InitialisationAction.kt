/*
 * Inputs handled by dispatchAction: start initialisation, or react to an unauthorized user.
 */
package com.dalvitro.android.ui.screen.initialisation

import java.util.Locale

sealed class InitialisationAction {

  data class Initialise(val locale: Locale): InitialisationAction()

  object UserUnauthorized: InitialisationAction()
}
