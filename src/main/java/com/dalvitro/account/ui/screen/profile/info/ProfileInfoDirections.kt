/*
 * Builds the navigation action from the profile screen to the membership screen, carrying the
 * membership code in a Bundle under the key alteRiaCode.
 */
package com.dalvitro.account.ui.screen.profile.info

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.DestinationIds

class ProfileInfoDirections {
    companion object {
        fun actionToProfileMembership(alteRiaCode: String): NavDirections =
            ActionUserProfileToProfileMembership(alteRiaCode)
    }

    private data class ActionUserProfileToProfileMembership(private val alteRiaCode: String) : NavDirections {
        override val actionId: Int = DestinationIds.actionUserProfileToProfileMembership

        /**
         * A new Bundle is built on every read, so it always holds the code this action was created
         * with.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("alteRiaCode", this@ActionUserProfileToProfileMembership.alteRiaCode)
            }
    }
}
