/*
 * Declares one contract for launching an Intent from an Activity with a LaunchCallback.
 */
package activity.launch

import android.app.Activity
import android.content.Intent
import callback.LaunchCallback

internal interface ActivityLauncher {
    fun launch(activity: Activity, intent: Intent, callback: LaunchCallback)
}
