/*
 * Shows the checked icon on a MaterialButton while it is checked and removes the icon when it is
 * unchecked.
 */
package buttons

import com.google.android.material.button.MaterialButton
import app.resources4.AppIcons

internal class IconToggleListener : MaterialButton.OnCheckedChangeListener {

	override fun onCheckedChanged(button: MaterialButton, checked: Boolean) {
		if (checked) {
			button.setIconResource(AppIcons.checkedIcon)
		} else {
			button.icon = null
		}
	}
}
