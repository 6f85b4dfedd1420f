package util.ext

import android.view.View

/**
 * Convert a [Boolean] to a View visibility int, where *true => View.VISIBLE* and *false => View.GONE*
 */
fun Boolean?.visibilityOf(): Int {
    // null counts as false. GONE keeps no layout space, unlike INVISIBLE.
    return if (this == true) View.VISIBLE else View.GONE
}
