package viewpadding

import android.view.View

/** Sets the start padding, keeping the other three sides. */
fun View.setStartPadding(padding: Int) {
    setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)
}

/** Sets the end padding, keeping the other three sides. */
fun View.setEndPadding(padding: Int) {
    setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom)
}
