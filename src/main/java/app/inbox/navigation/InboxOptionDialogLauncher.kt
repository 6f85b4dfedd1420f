/*
 * Shows InboxOptionDialogFragment for one inbox message. The message goes into the fragment's
 * arguments as a Parcelable under a fixed string key, and the fragment is shown with its canonical
 * class name as the tag.
 */
package app.inbox.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.core.di.DeepLinkContract
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.cms.ui.screen.inbox.InboxOptionDialogFragment

class InboxOptionDialogLauncher : DeepLinkContract {

    fun showOptionDialog(fragmentManager: FragmentManager, inboxMessage: InboxMessage) {
        val dialogFragment = InboxOptionDialogFragment()

        val bundle = Bundle().apply {
            // The dialog can only find the message if it reads its arguments under exactly this
            // key string.
            putParcelable(
                "com.dalvitro.cms.ui.screen.inbox.list.InboxOptionDialogFragment.FRAGMENT_EXTRA_BUNDLE_KEY",
                inboxMessage
            )
        }

        dialogFragment.arguments = bundle
        dialogFragment.show(
            fragmentManager,
            InboxOptionDialogFragment::class.java.canonicalName
        )
    }
}
