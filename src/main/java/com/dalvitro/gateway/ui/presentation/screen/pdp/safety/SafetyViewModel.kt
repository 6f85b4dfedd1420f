/*
 * Abstract view model for the safety screen: a state flow the UI collects and one entry point that
 * takes SafetyAction values.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class SafetyViewModel : ViewModel() {
    abstract val state: StateFlow<SafetyScreenState>

    abstract fun dispatch(action: SafetyAction)
}
