/*
 * Navigation helper for the AR screen: openMainActivity starts MainFragmentActivity with the
 * intent that class builds from the activity passed to the Navigator base.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity

class ArPresenter(activity: Home24ArActivity) : Navigator<Home24ArActivity>(activity) {

    fun openMainActivity() {
        activity.startActivity(MainFragmentActivity.createIntent(activity))
    }

}
