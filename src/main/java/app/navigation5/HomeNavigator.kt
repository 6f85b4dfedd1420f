package app.navigation5

import android.content.Context
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import navigation2.AppNavigatorFallback

class HomeNavigator : AppNavigatorFallback {
    /**
     * Uses the fallback intent, which is separate from the start intent used by
     * MainScreenNavigator.
     */
    override fun openFallbackScreen(context: Context) =
            context.startActivity(MainFragmentActivity.createHomeIntent(context))
}
