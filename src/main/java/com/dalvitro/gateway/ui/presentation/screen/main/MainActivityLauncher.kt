package com.dalvitro.gateway.ui.presentation.screen.main

import android.content.Context
import android.content.Intent
import app.navigation4.AppSettingsNavigator

/**
 * Brings [MainFragmentActivity] to the front, clearing the activities above it.
 */
class MainActivityLauncher : AppSettingsNavigator {

  override fun openAppSettings(context: Context) {
    val intent = MainFragmentActivity.createIntent(context)
    // CLEAR_TOP finishes the activities above an existing instance instead of stacking a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    context.startActivity(intent)
  }
}
