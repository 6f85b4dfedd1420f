/*
 * RecyclerView adapter for a profile menu, where each row shows a title, an icon and an optional
 * count badge. updateItems replaces the whole list and rebinds every row. onBindViewHolder fills
 * the holder's views from the item, then the holder's bind attaches a click listener on the row
 * container that reports that item to the listener.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeItemBinding2
import app.imageloading.ImageLoader
import com.dalvitro.android.domain.entity.profile.ProfileMenuItem

internal class ProfileMenuAdapter(
    private var items: List<ProfileMenuItem>,
    private val context: Context,
    private val listener: OnMenuItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal interface OnMenuItemClickListener {
        fun onMenuItemClicked(item: ProfileMenuItem)
    }

    internal class MenuItemViewHolder(binding: RelativeItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        internal val titleView: TextView = binding.label
        internal val iconView: ImageView = binding.icon
        private val clickableLayout: RelativeLayout = binding.container
        internal val badgeView: TextView = binding.caption

        /**
         * Only wires the click; text, icon and badge are set by the adapter in onBindViewHolder.
         */
        fun bind(item: ProfileMenuItem, listener: OnMenuItemClickListener) {
            clickableLayout.setOnClickListener {
                listener.onMenuItemClicked(item)
            }
        }
    }

    companion object

    fun updateItems(list: List<ProfileMenuItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RelativeItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        return MenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates MenuItemViewHolder.
        holder as MenuItemViewHolder

        // A non-null textString takes precedence over the titleResId resource.
        holder.titleView.text = item.textString ?: context.getText(item.titleResId)

        if (item.imageUrl != null) {
            // 32 dp converted to pixels for the current density, used for both width and height;
            // at density 2.0 this is 64 px.
            val iconSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                context.resources.displayMetrics
            ).toInt()
            ImageLoader.loadSized(
                item.imageUrl,
                holder.iconView,
                iconSize,
                iconSize
            )
        } else {
            // Without an image URL, the local icon resource is shown instead.
            holder.iconView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, item.iconResId))
        }

        holder.badgeView.apply {
            // Only a badge of 0 hides the view; any other value, negatives included, is shown as
            // text.
            if (item.badgeNumber == 0) {
                isGone = true
            } else {
                text = item.badgeNumber.toString()
                isVisible = true
            }
        }

        holder.bind(item, listener)
    }

    override fun getItemCount(): Int = items.size
}
