/*
 * Tracking screen with a given name and the PLP page type.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2

class PlpScreenInfo(override val screenName: String) : Screen2 {
    override val pageType: String get() = Screen.PLP.pageType
}
