package com.dalvitro.gateway.ui.presentation.navigation

/**
 * A screen part with its own back stack.
 */
interface BackNavigable {
    /**
     * @return true when a step back was taken here.
     */
    fun canNavigateBack(): Boolean
}
