/*
 * Routes content-link and search-result navigation to navigators that NavigatorManager looks up by
 * class. Each method fetches its navigator on every call. When none is registered, the safe call
 * skips navigation with no error.
 */
package app.navigation3

import androidx.fragment.app.FragmentActivity
import app.model.SearchSource
import app.resources4.RedirectNavigator
import app.resources4.ContentNavigator as SearchNavigator
import com.dalvitro.android.domain.entity.search.ContentLinkRedirect
import navigation.NavigatorManager

class ContentNavigator(
    private val navigatorManager: NavigatorManager
) {
    fun openContentLink(activity: FragmentActivity, redirect: ContentLinkRedirect?, title: String) {
        navigatorManager.getNavigator(RedirectNavigator::class.java)?.openContentLinkWithTitle(activity, redirect, title)
    }

    fun openSearchResults(
        activity: FragmentActivity,
        query: String?,
        source: SearchSource,
        title: String?
    ) {
        // SearchNavigator is the import alias of app.resources4.ContentNavigator, not this class.
        navigatorManager.getNavigator(SearchNavigator::class.java)?.navigateToLink(activity, query, source, title)
    }

}
