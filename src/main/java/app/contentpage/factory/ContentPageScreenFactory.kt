/*
 * Implements ContentPageNavigator by handing each request to a factory: info dialogs become a
 * SingleMessageBottomSheet built from the title and message, and content pages become a
 * ContentPageFragment for the given id and toolbar flag.
 */
package app.contentpage.factory

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalvitro.gateway.ui.view.contentPage.ContentPageFragment
import com.dalvitro.gateway.ui.view.contentPage.singlemessage.SingleMessageBottomSheet
import contentpage.ContentPageNavigator

class ContentPageScreenFactory : ContentPageNavigator {
    override fun createInfoDialog(title: String?, message: String): DialogFragment {
        return SingleMessageBottomSheet.Factory.newInstance(title, message)
    }

    override fun createContentPageFragment(
        contentPageId: String,
        showToolbar: Boolean,
    ): Fragment {
        return ContentPageFragment.newInstance(contentPageId, showToolbar = showToolbar)
    }
}
