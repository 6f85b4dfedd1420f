/*
 * Supplies view model creation extras from the given producer when one is set, and otherwise falls
 * back to the activity's default creation extras.
 */
package com.dalvitro.android.ui.screen.initialisation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0

class AppComponentsInitialisationActivityF(private val extrasProducer: Function0<CreationExtras>?,
                                           private val thisViewModels: ComponentActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
  }
}
