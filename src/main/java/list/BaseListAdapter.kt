package list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a fixed list; subclasses create and bind their holders, calling [bindHolder]
 * first.
 */
abstract class BaseListAdapter<T, VH : BaseListAdapter.BaseViewHolder>(private val dataSet: List<T>) :
    RecyclerView.Adapter<VH>() {

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun getItem(position: Int): T = dataSet[position]

    override fun getItemCount(): Int = dataSet.size

    /** Binding common to every holder; nothing by default. */
    open fun bindHolder(holder: VH, position: Int) {}
}
