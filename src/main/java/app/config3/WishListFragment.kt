/*
 * Shows the wish-list screen as a main root fragment. On first creation it asks mainNavigator to
 * show the wish list and sends an impression of the stored articles to eventTracker. The
 * repository is filled through the gateway component, and because it is lateinit, reading it
 * before injectComponent runs throws.
 */
package app.config3

import android.os.Bundle
import android.view.View
import app.di5.GatewayComponent
import app.resources4.StyleIds
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.gateway.event.toIndexedProductModels
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import javax.inject.Inject

class WishListFragment : MainRootFragment() {


    /**
     * Constant, so isToolbarSeparatorEnabled always returns true.
     */
    private val bottomNavVisible = true

    companion object {
        val TAG = WishListFragment::class.java.canonicalName!!

        fun newInstance(): WishListFragment {
            return WishListFragment()
        }
    }

    @Inject
    lateinit var wishListRepository: WishListRepository


    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject(this)
    }

    override val screenTag get() = TAG


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StyleIds.wishListTitle))
        setAppBrandLogoVisible(false)
        // Runs only when there is no saved state, so a restore after rotation neither navigates
        // again nor logs a second impression.
        if (savedInstanceState == null) {
            mainNavigator
                    .showWishListFragment()

            val items = wishListRepository.articles
            items.toIndexedProductModels(0).let {
                eventTracker.trackWishlistImpression(it)
            }

        }
    }

    override fun isToolbarSeparatorEnabled(): Boolean {
        return bottomNavVisible
    }
}
