/*
 * Shows search results for a link in place when the activity is a MainFragmentActivity with a
 * non-null router. In any other case it starts MainFragmentActivity with a search intent.
 */
package app.navigation5

import androidx.fragment.app.FragmentActivity
import app.model.SearchSource
import app.resources4.ContentNavigator
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity

class MainSearchNavigator : ContentNavigator {
    override fun navigateToLink(fragmentActivity: FragmentActivity, link: String?, source: SearchSource, searchQueryTitle: String?) {
        val mainNavigator = (fragmentActivity as? MainFragmentActivity)?.router
        if (mainNavigator!=null) {
            mainNavigator.showSearchResults(link,source,searchQueryTitle)
        } else {
            // The fallback intent takes only the link and the title, so the SearchSource is not
            // passed on this path.
            fragmentActivity.startActivity(MainFragmentActivity.createSearchIntent(fragmentActivity,link,searchQueryTitle))
        }
    }

}
