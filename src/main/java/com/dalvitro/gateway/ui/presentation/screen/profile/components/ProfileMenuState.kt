/*
 * Turns a nullable User into one of three menu states, and the profile card renders one menu for
 * each state. A user with a non-empty AlteRia code becomes a member, and any other known user is
 * simply logged in. Null emails and codes become empty strings, so no state holds a null.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile.components

import app.util.isNotNullOrEmpty
import com.dalvitro.android.domain.entity.authentication.CustomerType
import com.dalvitro.android.domain.entity.authentication.User

sealed class ProfileMenuState {
    object LoggedOut : ProfileMenuState()

    data class LoggedIn(
        val fullName: String,
        val email: String,
    ) : ProfileMenuState()

    data class AlteRiaMember(
        val fullName: String,
        val email: String,
        val code: String,
    ) : ProfileMenuState()

    companion object {
        fun fromUser(user: User?): ProfileMenuState {
            if (user == null) {
                return LoggedOut
            }

            // Take a user whose type is not UNKNOWN and whose AlteRia code is empty.
            // isNotNullOrEmpty is false for that code, so the user falls through to LoggedIn.
            val alteRiaCode = user.alteRia?.code

            return when {
                // An UNKNOWN customer type counts as logged out even when a user is present. It is
                // checked first, so a AlteRia code cannot override it.
                user.type == CustomerType.UNKNOWN -> LoggedOut
                // The code is read again from user.alteRia and passed through orEmpty to get a
                // non-null String, even though this branch already knows it is non-empty.
                alteRiaCode.isNotNullOrEmpty() -> AlteRiaMember(
                    fullName = user.fullName,
                    email = user.email.orEmpty(),
                    code = user.alteRia?.code.orEmpty(),
                )

                else -> LoggedIn(
                    fullName = user.fullName,
                    email = user.email.orEmpty(),
                )
            }
        }
    }
}
