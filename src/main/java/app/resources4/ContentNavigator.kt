/*
 * Deep-link contract for opening a link from an activity, tagged with its search source and an
 * optional category name.
 */
package app.resources4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract
import app.model.SearchSource

interface ContentNavigator : DeepLinkContract {
    fun navigateToLink(
        activity: FragmentActivity,
        link: String?,
        source: SearchSource,
        categoryName: String?
    )
}
