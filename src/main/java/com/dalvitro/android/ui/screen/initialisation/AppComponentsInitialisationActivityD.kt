/*
 * Adapts the activity's handleViewStates to a LiveData Observer, so onChanged forwards each state.
 * Equality and hashCode use a function reference to that method on the same activity, so two
 * adapters built for one activity compare equal.
 */
package com.dalvitro.android.ui.screen.initialisation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReference

/**
 * forwards initialisation states to the activity's handleViewStates
 */
internal class AppComponentsInitialisationActivityD(private val activity: AppComponentsInitialisationActivity):
  Observer<InitialisationState>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> =
    FunctionReference(1, activity, AppComponentsInitialisationActivity::class.java, "handleViewStates", "handleViewStates(Lcom/dalvitro/android/ui/screen/initialisation/AppInitialisation${'$'}State;)V", 0)

  override fun onChanged(t: InitialisationState) {
    activity.handleViewStates(t)
  }

  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
