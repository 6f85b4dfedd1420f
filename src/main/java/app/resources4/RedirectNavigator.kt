/*
 * Deep-link contract for opening a possibly null content redirect from an activity, with or
 * without an explicit title.
 */
package app.resources4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect

interface RedirectNavigator : DeepLinkContract {
    fun openContentLink(activity: FragmentActivity, redirect: ContentLinkRedirect?)
    fun openContentLinkWithTitle(
        activity: FragmentActivity,
        redirect: ContentLinkRedirect?,
        title: String
    )
}
