/*
 * Returns the given activity's ViewModelStore, read each time it is invoked rather than at
 * construction.
 */
package com.dalvitro.android.ui.screen.initialisation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.Function0

class AppComponentsInitialisationActivityE(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
