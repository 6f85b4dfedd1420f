/*
 * Starts the AR screens from an ArLaunchActivity. The AR view is launched plainly, while the
 * camera-permission and welcome screens are started for a result, each under its own request code.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.gateway.ui.presentation.base.Navigator

class ArLaunchNavigator(activity: ArLaunchActivity) : Navigator<ArLaunchActivity>(activity) {

    fun openArView(product: PdpArticle, searchQuery: String?) {
        // The third argument is passed as null; the search query is forwarded unchanged.
        activity.startActivity(Home24ArActivity.createIntent(activity, product, null, searchQuery))
    }

    fun openNoCameraPermission() {
        activity.startActivityForResult(ArNoCameraPermissionActivity.createIntent(activity), REQ_CODE_SHOW_NO_CAMERA_PERMISSION)
    }

    fun openWelcome() {
        activity.startActivityForResult(ArWelcomeActivity.createIntent(activity), REQ_CODE_SHOW_WELCOME)
    }

    companion object {
        private const val REQ_CODE_SHOW_NO_CAMERA_PERMISSION = 100
        private const val REQ_CODE_SHOW_WELCOME = 110
    }
}
