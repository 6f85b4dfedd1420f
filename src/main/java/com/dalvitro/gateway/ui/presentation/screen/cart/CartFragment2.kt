/*
 * Root fragment for the cart tab: it sets the toolbar title, hides the brand logo and, on first
 * creation only, asks mainNavigator to show the cart content.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.os.Bundle
import android.view.View
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import resources.R

internal class CartFragment2 : MainRootFragment() {

    override fun isToolbarSeparatorEnabled(): Boolean = true

    override val screenTag: String get() = CartFragment2.screenTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.cart_title))
        setAppBrandLogoVisible(false)

        // After recreation savedInstanceState is non-null, so the cart is shown just once per
        // fresh fragment.
        if (savedInstanceState == null) {
            mainNavigator.showCartFragment()
        }
    }

    companion object {
        /**
         * The !! holds because a named top-level class always has a canonical name.
         */
        internal val screenTag: String = CartFragment2::class.java.canonicalName!!
        internal fun newInstance(): CartFragment2 = CartFragment2()
    }
}
