package app.navigation5

import android.content.Context
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import navigation2.AppNavigatorFallback

class HomeNavigator : AppNavigatorFallback {
    /**
     * Opens the wishlist tab, where MainScreenNavigator opens the cart tab.
     */
    override fun openFallbackScreen(context: Context) =
            context.startActivity(MainFragmentActivity.createWishListIntent(context))
}
