/*
 * Shows a flat list of glossary rows built from ZalleFenSections and tells a
 * StickyHeaderDecoration which rows are headers. updateSections fills the list and listener that
 * every other method reads. Each row's type value picks its holder, and the decoration walks the
 * same list back to the nearest letter header to pin it.
 */
package app.zallefen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BadgeBinding
import app.binding.ProductTileBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import brand.glossary.ui.BrandGlossaryHeaderViewHolder
import brand.glossary.ui.BrandGlossaryViewHolder
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections
import com.dalvitro.android.util.StickyHeaderDecoration

class GlossaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderAdapter {
    /**
     * Empty until updateSections runs, so the adapter reports zero rows before then.
     */
    private var sections = listOf<ZalleFenListItem>()
    private var listener: BrandGlossaryViewHolder.OnItemClickListener? = null
    /**
     * Only swaps the list and listener; no change notification is sent here.
     */
    fun updateSections(
        zalleFenSections: ZalleFenSections,
        listener: BrandGlossaryViewHolder.OnItemClickListener,
    ): List<ZalleFenListItem> =
        ZalleFenListItem.Factory.toListItems(zalleFenSections).also {
            sections = it
            this.listener = listener
        }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = LayoutInflater.from(parent.context).let {
        when (viewType) {
            // The listener is handed over at creation, so holders built before a later
            // updateSections keep the old one.
            2 -> BrandGlossaryViewHolder(ProductTileBinding.inflate(it, parent, false), listener)
            1 -> BrandGlossaryHeaderViewHolder(BadgeBinding.inflate(it, parent, false))
            else -> throw IllegalArgumentException("unknown brands glossary view holder type")
        }
    }
    override fun getItemCount(): Int = sections.count()
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val section = sections[position]
        if (holder is BrandGlossaryHeaderViewHolder) {
            // A safe cast: a row whose type value disagrees with its class reaches bind as null.
            holder.bind(section as? ZalleFenListItem.BrandGlossarySectionType)
        } else if (holder is BrandGlossaryViewHolder) {
            holder.bind(section as? ZalleFenListItem.BrandGlossaryItemType)
        }
    }
    override fun getItemViewType(position: Int): Int = sections[position].type
    /**
     * Walks back to the nearest header: with headers at 0 and 5, row 7 gives 5, and a row with no
     * header above it gives 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var adapterPosition = itemPosition
        while (!isHeaderPosition(adapterPosition)) {
            adapterPosition -= 1
            if (adapterPosition < 0) {
                adapterPosition = 0
                break
            }
        }
        return adapterPosition
    }
    /**
     * getOrNull makes positions outside the list count as non-headers instead of throwing.
     */
    override fun isHeaderPosition(itemPosition: Int) = sections.getOrNull(itemPosition) is ZalleFenListItem.BrandGlossarySectionType
    override fun getHeaderLayout(headerPosition: Int) = LayoutIds.glossaryStickyHeader
    override fun bindHeader(
        view: View?,
        headerPosition: Int,
    ) {
        val section = sections.getOrNull(headerPosition) as? ZalleFenListItem.BrandGlossarySectionType
        view?.findViewById<TextView>(ViewIds.glossaryHeaderLetter)?.text = section?.letter
    }
}
