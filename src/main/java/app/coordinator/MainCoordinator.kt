/*
 * Closes the given activity unless it is already finishing, then asks the main-activity navigator
 * to relaunch the main screen from it.
 */
package app.coordinator

import android.app.Activity
import com.dalvitro.android.ui.coordinator.BaseCoordinator
import com.dalvitro.gateway.ui.presentation.screen.main.MainActivityNavigator
import navigation.NavigatorManager

class MainCoordinator(private val navigatorManager: NavigatorManager) : BaseCoordinator() {

    fun finishToMain(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
        // Nothing is relaunched when no navigator is returned.
        navigatorManager.getNavigator(MainActivityNavigator::class.java)?.relaunchMainActivity(activity)
    }
}
