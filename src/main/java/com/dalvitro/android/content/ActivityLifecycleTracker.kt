/*
 * Counts started activities to tell when the app as a whole enters the foreground (count goes 0 to
 * 1) or the background (count falls back to 0); moving between activities triggers neither, as the
 * next one starts before the previous one stops.
 */
package com.dalvitro.android.content

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

  private var startedCount = 0
  protected var firstStart = true
    private set

  override fun onActivityPaused(activity: Activity) {

  }

  override fun onActivityStarted(activity: Activity) {
    // Checked before incrementing, so only the first started activity triggers onEnterForeground.
    if (startedCount == 0) onEnterForeground(activity)
    startedCount++
    firstStart = false
  }

  override fun onActivityDestroyed(activity: Activity) {

  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

  }

  override fun onActivityStopped(activity: Activity) {
    startedCount--

    if (startedCount == 0) onEnterBackground(activity)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

  }

  override fun onActivityResumed(activity: Activity) {

  }

  protected open fun onEnterForeground(activity: Activity) {

  }

  protected open fun onEnterBackground(activity: Activity) {

  }
}
