package app.backpress

import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable

/**
 * A screen part that may consume a back press before its host handles it. It is the same back
 * step that BackNavigable hosts ask for.
 */
interface BackPressHandler : BackNavigable {
    /**
     * @return true when the back press was consumed here.
     */
    fun onBackPressed(): Boolean

    override fun canNavigateBack() = onBackPressed()
}
