/*
 * Turns inbox navigation requests into calls on three navigators. URLs go through whatever
 * UrlOpener the navigator manager returns, option menus go through the dialog launcher, and
 * message details go through the message navigator with the caller's NavController. The class
 * holds no state of its own.
 */
package com.dalvitro.cms.ui.screen.inbox

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import app.inbox.navigation.InboxMessageNavigator
import app.inbox.navigation.InboxOptionDialogLauncher
import navigation.NavigatorManager
import navigation3.UrlOpener

class InboxCoordinator(private val inboxPreviewNavigator: InboxMessageNavigator,
                       private val inboxOptionNavigator : InboxOptionDialogLauncher,
                       private val navigatorManager : NavigatorManager) {

    fun openUrl(context: Context, url: String) {
        // If the manager has no UrlOpener, the URL is not opened and nothing is reported.
        navigatorManager.getNavigator(UrlOpener::class.java)?.let {
            it.openUrl(context, url)
        }
    }
    fun showOptions(fragmentManager: FragmentManager, inboxMessage: InboxMessage) {
        inboxOptionNavigator.showOptionDialog(fragmentManager, inboxMessage)
    }

    fun openMessage(message: InboxMessage, navController: NavController) {
        inboxPreviewNavigator.navigateToInboxMessage(message, navController)
    }
}
