/*
 * Builds navigation directions out of the landing-page fragment. The first action goes to the
 * opt-in destination with no arguments. The second goes to the code destination and carries a code
 * string. That code is wrapped in a private data class that implements NavDirections and builds
 * its Bundle when arguments is read.
 */
package com.dalvitro.account.ui.screen.alteria

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import destinations.DestinationIds

@Suppress("PropertyName", "FunctionName", "RedundantExplicitType", "unused")
class AlteRiaLandingPageFragmentDirections {

    companion object {
        fun actionAlteRiaLandingPageFragmentToAlteRiaOptInFragment(): NavDirections =
            ActionOnlyNavDirections(DestinationIds.actionAlteRiaLandingPageFragmentToAlteRiaOptInFragment)

        fun actionAlteRiaLandingPageFragmentToAlteRiaCodeFragment(alteRiaCode: String): NavDirections =
            ActionAlteRiaLandingPageFragmentToAlteRiaCodeFragment(alteRiaCode)
    }

    private data class ActionAlteRiaLandingPageFragmentToAlteRiaCodeFragment(
        val alteRiaCode: String,
    ) :
        NavDirections {
        override val actionId: Int = DestinationIds.actionLandingPageToCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read of arguments builds a new Bundle holding the code under the key
                // alteRiaCode.
                result.putString("alteRiaCode", this.alteRiaCode)
                return result
            }
    }
}
