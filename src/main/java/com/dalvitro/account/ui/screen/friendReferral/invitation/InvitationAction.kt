/*
 * Lists the user and login events that the fragment sends to the view model's handleAction.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

sealed class InvitationAction {
    object LoginCompleted : InvitationAction()
    object LoginClicked : InvitationAction()
    object InviteClicked : InvitationAction()
}
