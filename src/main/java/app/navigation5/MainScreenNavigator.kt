/*
 * AppNavigator implementation whose start screen call builds its intent from the caller's Context
 * and launches it from there.
 */
package app.navigation5

import android.content.Context
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import navigation2.AppNavigator

class MainScreenNavigator : AppNavigator {
    /**
     * Starts MainFragmentActivity on its cart tab.
     */
    override fun openStartScreen(context: Context) =
        context.startActivity(MainFragmentActivity.createCartIntent(context))
}
