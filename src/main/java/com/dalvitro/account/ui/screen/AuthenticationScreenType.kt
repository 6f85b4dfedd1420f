/*
 * Screen types that choose the authentication start destination; they are Serializable so they can
 * travel in intents and navigation arguments.
 */
package com.dalvitro.account.ui.screen

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class AuthenticationScreenType : Serializable {
    object Default : AuthenticationScreenType()

    data class FriendReferralRegistration(val referralId: String) : AuthenticationScreenType()
}
