/*
 * Builds navigation directions into the landing page and from it to the code screen. The landing
 * action carries no arguments. The code action wraps the code string in a private data class that
 * implements NavDirections and supplies it as a bundle argument.
 */
package com.dalvitro.account.ui.screen.alteria

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import destinations.DestinationIds

@Suppress("PropertyName", "FunctionName", "RedundantExplicitType", "unused")
class AlteRiaLandingDirections {

    companion object {
        fun actionToAlteRiaLanding(): NavDirections = ActionOnlyNavDirections(DestinationIds.actionToAlteRiaLanding)

        /**
         * The code string is held as given and only copied into a bundle when its arguments are
         * read, so an empty string passes through unchecked.
         */
        fun actionToCodeFragment(alteRiaCode: String): NavDirections = ActionLandingPageToCodeFragment(alteRiaCode)
    }

    private data class ActionLandingPageToCodeFragment(
        val alteRiaCode: String,
    ) :
        NavDirections {
        /**
         * Both the action id and the bundle key must match the navigation graph's definition of
         * this action.
         */
        override val actionId: Int = DestinationIds.actionLandingPageToCodeFragment

        /**
         * A fresh bundle is built on each read. The receiving screen must read the same
         * "alteRiaCode" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("alteRiaCode", this.alteRiaCode)
                return result
            }
    }
}
