/*
 * Opens the inbox message detail destination through a NavController and passes the message's uId
 * as the "id" argument.
 */
package app.inbox.navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.core.di.DeepLinkContract
import app.di.resources.ViewIds
import com.dalvitro.android.domain.entity.inbox.InboxMessage

class InboxMessageNavigator : DeepLinkContract {
    fun navigateToInboxMessage(message: InboxMessage, navController: NavController) {

        // The destination is looked up in ViewIds, so it must be part of the graph the given
        // NavController holds.
        val viewId = ViewIds.inboxMessageDetail
        val args = Bundle().apply {
            putString("id", message.uId)
        }
        navController.navigate(viewId, args)
    }


}
