/*
 * Content page screen whose page type follows the saved brand id, reported under the screen name
 * HomeFragment.
 */
package app.ui2

import app.contentpage.ContentPageFragment
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

class HomeScreenFragment : ContentPageFragment() {

    override val screenName: String
        get() = "HomeFragment"

    override fun getContentPageType(): ContentPageType =
        home24Preferences.appBrandId.contentPageType

    companion object {

        fun create(): HomeScreenFragment =
            HomeScreenFragment()
    }
}
