package lifecycle

import android.app.Activity

object ActivityRunner {

    /** Runs [block] only while [activity] is there and neither finishing nor destroyed. */
    fun runIfAttached(activity: Activity?, block: () -> Unit) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            block()
        }
    }
}
