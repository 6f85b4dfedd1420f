/*
 * Returns NO_POSITION when the view is null or its layout manager isn't a LinearLayoutManager.
 */
package util.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView?.getLastVisibleItemPosition(): Int {
    return (this?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
}
