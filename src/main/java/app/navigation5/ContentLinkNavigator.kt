/*
 * Handles content link redirects in two ways: the first starts MainFragmentActivity with the
 * redirect as an intent extra, and the second hands the redirect and title to the router of a
 * running MainFragmentActivity.
 */
package app.navigation5

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.resources4.RedirectNavigator
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity

/**
 * Navigator for opening content link redirects.
 */
class ContentLinkNavigator : RedirectNavigator {
    override fun openContentLink(activity: FragmentActivity, redirect: ContentLinkRedirect?) {
        val intent = MainFragmentActivity.createIntent(activity).apply {
            // The as? cast gives null when the redirect is not Parcelable, so the extra is then
            // stored as null instead of the cast throwing.
            putExtra("EXTRA_CONTENT_LINK_REDIRECT", redirect as? Parcelable)
        }
        activity.startActivity(intent)
    }

    override fun openContentLinkWithTitle(activity: FragmentActivity, redirect: ContentLinkRedirect?, title: String) {
        // If we're already in MainFragmentActivity, use MainNavigator to handle
        val mainNavigator = (activity as? MainFragmentActivity)?.router
        // If the activity is not a MainFragmentActivity, or its router is null, this call does
        // nothing.
        if (mainNavigator != null) {
            mainNavigator.handleContentLinkRedirect(redirect, title)
        }
    }
}
