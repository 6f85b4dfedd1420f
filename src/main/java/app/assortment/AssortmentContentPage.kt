/*
 * Supplies a ContentPageFragment set to the ASSORTMENT content page type, with a fixed screen name
 * string.
 */
package app.assortment

import app.contentpage.ContentPageFragment
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType

class AssortmentContentPage : ContentPageFragment() {
    /**
     * Matches the child tag that AssortmentScreen.canNavigateBack looks up.
     */
    override val screenName: String get() = "AssortmentFragment"
    override fun getContentPageType() = ContentPageType.ASSORTMENT

    companion object {

        fun create(): AssortmentContentPage {
            return AssortmentContentPage()
        }
    }
}
