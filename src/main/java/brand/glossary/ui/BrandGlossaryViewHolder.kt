/*
 * Binds one brand glossary row, drawing a coloured badge with the brand's initials beside its
 * name, and reports taps on the row to the listener with the item that was last bound.
 */
package brand.glossary.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductTileBinding
import app.zallefen.ZalleFenListItem
import app.zallefen.GlossaryColors
import com.dalvitro.android.domain.entity.zallefen.BrandGlossaryItem

class BrandGlossaryViewHolder(private val bind: ProductTileBinding, private val listener: OnItemClickListener?) : RecyclerView.ViewHolder(bind.root), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    private var selectedItem: BrandGlossaryItem? = null

    fun bind(listItem: ZalleFenListItem.BrandGlossaryItemType?) {
        selectedItem = listItem?.brandGlossaryItem
        val itemTitle = listItem?.brandGlossaryItem?.name ?: ""
        val nameArray = itemTitle.split(" ")
        // initials: first letter of the first word and, for several words, of the last word
        val initials = nameArray.first().firstOrNull()?.toString().orEmpty() +
                if (nameArray.size > 1) nameArray.last().firstOrNull()?.toString().orEmpty() else ""
        bind.image.background = GlossaryColors.getBrandDrawable(itemTitle)
        bind.label.text = initials
        bind.caption.text = itemTitle
        // With no item bound, the divider stays visible.
        bind.divider.visibility = if (listItem?.shouldShowDivider ?: true) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // Taps before any bind, or with no listener, do nothing.
        selectedItem?.let { listener?.onItemClick(it) }
    }

    interface OnItemClickListener {
        fun onItemClick(item: BrandGlossaryItem)
    }
}
