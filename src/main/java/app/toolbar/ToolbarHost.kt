package app.toolbar

import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable
import ui.options.ImageOption2

/**
 * A screen that hosts the toolbar: it says whether it can go back and shows the navigation
 * button it is given.
 */
interface ToolbarHost : BackNavigable {
    fun setNavigationButton(option: ImageOption2?)
}
