/*
 * Sets up a list popup anchored to the given view, with a background drawable, a width that fits
 * its content and a vertical offset read from a dimension resource, and applies the optional
 * divider drawable after the popup is shown.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import app.resources4.ColorResources
import app.resources4.DimenIds
import styles.AttrIds

class AppBrandPopup(
    context: Context,
    anchorView: View,
    private val listDivider: Drawable?
) : ListPopupWindow(context, null, AttrIds.popupWindowStyle) {

    init {
        setAnchorView(anchorView)
        setBackgroundDrawable(ContextCompat.getDrawable(context, ColorResources.popupBackground))
        setWidth(ListPopupWindow.WRAP_CONTENT)
        // getDimensionPixelSize converts the dimension to whole pixels for the offset.
        setVerticalOffset(context.resources.getDimensionPixelSize(DimenIds.popupOffset))
    }

    /**
     * The divider is set after every call to super.show, so a null listDivider leaves the list
     * with no divider, whatever the popup style set.
     */
    override fun show() {
        super.show()
        // The list view only exists once the popup is shown
        listView?.setDivider(listDivider)
    }
}
