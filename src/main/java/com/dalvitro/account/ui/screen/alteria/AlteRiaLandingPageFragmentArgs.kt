/*
 * Rebuilds the landing page's two boolean flags from a navigation bundle. A key that is absent
 * yields false, matching the constructor defaults, so an empty bundle gives both flags off.
 */
package com.dalvitro.account.ui.screen.alteria

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlteRiaLandingPageFragmentArgs(
    val showCodeOnStart: Boolean = false,
    val closeAfterCodeReceived: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlteRiaLandingPageFragmentArgs {
            // The class loader is set before any key is read.
            bundle.setClassLoader(AlteRiaLandingPageFragmentArgs::class.java.classLoader)
            val showCodeOnStart = if (bundle.containsKey("showCodeOnStart")) bundle.getBoolean("showCodeOnStart") else false
            val closeAfterCodeReceived = if (bundle.containsKey("closeAfterCodeReceived")) bundle.getBoolean("closeAfterCodeReceived") else false

            return AlteRiaLandingPageFragmentArgs(showCodeOnStart, closeAfterCodeReceived)
        }
    }
}
