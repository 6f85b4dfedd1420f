/*
 * Implements DeepLinkContract with one method that builds the main activity's intent and starts
 * it.
 */
package com.dalvitro.gateway.ui.presentation.screen.main

import android.app.Activity
import android.content.Intent
import app.core.di.DeepLinkContract

/**
 * Restarts [MainFragmentActivity] as the root of a new task.
 */
class MainActivityNavigator : DeepLinkContract {

  fun relaunchMainActivity(activity: Activity) {
    val intent = MainFragmentActivity.createIntent(activity)
    // NEW_TASK together with CLEAR_TASK finishes the existing task's activities, leaving the main
    // activity alone in its task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
  }
}
