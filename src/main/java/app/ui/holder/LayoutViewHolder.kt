/*
 * Inflates the given layout without attaching it to the parent, so RecyclerView can add the view
 * itself.
 */
package app.ui.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.util.getLayoutInflater

class LayoutViewHolder(parentView: ViewGroup, @LayoutRes viewId: Int) :
    RecyclerView.ViewHolder(
        parentView.getLayoutInflater().inflate(viewId, parentView, false)
    )
