/*
 * Root fragment for the profile area. It turns on the toolbar separator, sets the account title
 * and hides the brand logo. On first creation only, it asks the main navigator to show the profile
 * fragment.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.os.Bundle
import android.view.View
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import resources.R

class ProfileFragment : MainRootFragment() {

  override fun isToolbarSeparatorEnabled() = true

  override val screenTag: String
    get() = TAG

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTitle(getString(R.string.gateway_account_shop_title))
    setAppBrandLogoVisible(false)
    // The bundle is null only on a fresh creation, so the navigation runs once rather than again
    // after each recreation such as a configuration change.
    if (savedInstanceState == null) {
      mainNavigator.showProfileFragment()
    }
  }

  companion object {
    /**
     * canonicalName is non-null for this named top-level class, so the !! cannot fail here.
     */
    private val TAG = ProfileFragment::class.java.canonicalName!!

    val tag
      get() = TAG

    fun newInstance(): ProfileFragment {
      return ProfileFragment()
    }
  }

}
