/*
 * Holds the screen state: whether a third-party login is in progress.
 */
package com.dalvitro.account.ui.screen.choice

internal sealed class AuthenticationChoiceState {
    data class ThirdPartyLoginLoading(
        val isLoading: Boolean
    ): AuthenticationChoiceState()
}
