/*
 * Three states of the deletion screen. Error carries a string resource id for the message.
 */
package com.dalvitro.account.ui.screen.delete

sealed class DeleteAccountState {
    object LoadingState : DeleteAccountState()
    data class Error(val errorMessage: Int) : DeleteAccountState()
    object DeletedState : DeleteAccountState()
}
