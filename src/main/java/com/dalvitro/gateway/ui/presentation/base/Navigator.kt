package com.dalvitro.gateway.ui.presentation.base

import android.net.Uri
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.config4.LegalPage
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity
import navigation3.openUrlInBrowser

/**
 * Opens screens on behalf of the activity it was built with.
 */
open class Navigator<A : FragmentActivity>(val activity: A) {

    open fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Opens the content page through the app's own deeplink, so it is shown in the main screen.
     */
    open fun openContentPage(contentPageId: String?, previewToken: String?) {
        if (contentPageId.isNullOrEmpty()) return
        val uri = Uri.Builder()
            .scheme("home24")
            .authority("de")
            .path("cp")
            .appendQueryParameter("id", contentPageId)
            .apply { if (previewToken != null) appendQueryParameter("token", previewToken) }
            .build()
        DeeplinkRouter.openUri(activity, uri)
    }

    /**
     * A legal page is a content page when it names one, else its web page, else its browser link.
     */
    fun openLegalPage(legalPage: LegalPage, screenName: String) {
        when {
            legalPage.contentPageId.isNotEmpty() -> openContentPage(legalPage.contentPageId, null)
            legalPage.link.isNotEmpty() ->
                activity.startActivity(WebActivity.createWebIntent(activity, legalPage.link, screenName, legalPage.id))
            legalPage.browserLink.isNotEmpty() -> openUrlInBrowser(activity, legalPage.browserLink)
        }
    }

    /**
     * Replaces the container's fragment, tagged with its class name; with [addToBackStack] back
     * returns to the one before.
     */
    fun showFragment(@IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean, fragmentManager: FragmentManager) {
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction().apply {
            replace(containerId, fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    }

    /**
     * Takes one step back on the given manager's back stack, if it has one.
     */
    fun popBackStackOnce(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }
    }
}
