/*
 * Holds the states that the root view model sends to its fragment.
 */
package com.dalvitro.gateway.ui.presentation.screen.main.root

sealed class MainRootState {
    data class PresentUnseenMessages(val unseenMessages: Int?) : MainRootState()
}
