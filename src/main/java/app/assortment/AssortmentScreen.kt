/*
 * Root fragment for the assortment section. On first creation it sets the title, hides the brand
 * logo and asks the main navigator to show the assortment content. Back handling is passed to the
 * child fragment found by tag.
 */
package app.assortment

import android.os.Bundle
import android.view.View
import resources.R
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable as NavigableFragment

class AssortmentScreen : MainRootFragment() {

    private var initialized: Boolean = false

    override val screenTag get() = TAG

    /**
     * Falls back to false when no child has that tag or the child is not a BackNavigable.
     */
    override fun canNavigateBack() = (childFragmentManager.findFragmentByTag("AssortmentFragment") as? NavigableFragment)?.canNavigateBack()
        ?: false

    override fun isToolbarSeparatorEnabled() = initialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.assortment_title))
        setAppBrandLogoVisible(false)
        // Only on a fresh start; after recreation the navigator is not asked again.
        if (savedInstanceState == null) {
            mainNavigator.showAssortmentFragment()
        }
    }

    companion object {
        val TAG = AssortmentScreen::class.java.canonicalName!!

        fun create(): AssortmentScreen {
            return AssortmentScreen()
        }
    }
}
