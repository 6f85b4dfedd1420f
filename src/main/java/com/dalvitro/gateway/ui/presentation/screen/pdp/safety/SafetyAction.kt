/*
 * Actions the safety screen sends to SafetyViewModel.dispatch; Dismiss is the only one.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

sealed interface SafetyAction {
    object Dismiss : SafetyAction
}
