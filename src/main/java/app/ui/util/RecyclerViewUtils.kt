package app.ui.util

import android.view.View

object RecyclerViewUtils {

    /** Sets the same padding on the left and the right, keeping the top and the bottom. */
    fun applyHorizontalPadding(view: View, padding: Int) {
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
    }
}
