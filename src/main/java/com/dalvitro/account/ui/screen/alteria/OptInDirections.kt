/*
 * Builds the navigation direction from opt-in back to the landing page. The companion function
 * wraps two flags in a private data class. Each time its arguments are read, it writes both flags
 * into a new bundle as booleans, so the landing page's argument parser finds both keys even when
 * they are false.
 */
package com.dalvitro.account.ui.screen.alteria

import android.os.Bundle
import androidx.navigation.NavDirections
import destinations.DestinationIds

@Suppress("PropertyName", "FunctionName", "RedundantExplicitType", "unused")
class OptInDirections {
    /**
     * Returns to the landing page. Its bundle keys must match those read in
     * AlteRiaLandingPageFragmentArgs.fromBundle.
     */
    private data class ActionOptInBackToLandingPage(
        val showCodeOnStart: Boolean = false,
        val closeAfterCodeReceived: Boolean = false
    ) : NavDirections {
        override val actionId: Int = DestinationIds.actionOptInBackToLandingPage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showCodeOnStart", this.showCodeOnStart)
                result.putBoolean("closeAfterCodeReceived", this.closeAfterCodeReceived)
                return result
            }
    }

    companion object {
        /**
         * The defaults mirror the argument class, so a call with no arguments reopens the landing
         * page with both flags off.
         */
        fun actionToLandingPage(showCodeOnStart: Boolean = false, closeAfterCodeReceived: Boolean = false): NavDirections =
                ActionOptInBackToLandingPage(showCodeOnStart = showCodeOnStart, closeAfterCodeReceived = closeAfterCodeReceived)
    }
}
