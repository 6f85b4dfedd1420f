/*
 * Turns the items of one visual navigation block into cards. The holder class and the card layout
 * are chosen by a single rendering type that is fixed for the whole adapter. Every holder receives
 * the click callback, so a tapped card passes its link response back to the caller. Binding only
 * forwards the item at the given position to the holder.
 */
package com.dalvitro.gateway.ui.view.contentPage.visualNavigation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryCardItemBinding
import app.binding.CompactImageBackGridBinding
import app.contentpage.viewholder.CategoryTitleViewHolder
import app.contentpage.viewholder.FormattedCardViewHolder
import app.contentpage.viewholder.FormattedDescriptionViewHolder
import app.contentpage.viewholder.TextDescriptionViewHolder
import app.contentpage.viewholder.VisualNavigationViewHolder
import app.ui.binding.CardImageBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.contentPage.RenderingType
import com.dalvitro.android.util.layoutInflater

class VisualNavigationAdapter(
    private val items: List<ContentPage.VisualNavigation.Item>,
    private val itemClickAction: (ContentPage.LinkResponse) -> Unit,
    private val renderingType: RenderingType
) : RecyclerView.Adapter<VisualNavigationViewHolder>() {

    override fun onBindViewHolder(holder: VisualNavigationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is ignored, because every holder this adapter creates is of the same kind, picked
     * by renderingType alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisualNavigationViewHolder {
        return when (renderingType) {
            // The right-image grid uses the category card layout, and the back-image grid uses its
            // own compact layout.
            RenderingType.COMPACT_IMAGE_RIGHT_GRID -> {
                val view = CategoryCardItemBinding.inflate(parent.layoutInflater(), parent, false)
                CategoryTitleViewHolder(view, itemClickAction)
            }
            RenderingType.COMPACT_IMAGE_BACK_GRID -> {
                val view = CompactImageBackGridBinding.inflate(parent.layoutInflater(), parent, false)
                TextDescriptionViewHolder(view, itemClickAction)
            }
            // The slider and every remaining rendering type share the card image layout. They
            // differ only in the holder: the slider gets a formatted description holder, and all
            // other types get a formatted card holder.
            RenderingType.BIG_IMAGE_TOP_SLIDER -> {
                val view = CardImageBinding.inflate(parent.layoutInflater(), parent, false)
                return FormattedDescriptionViewHolder(view, itemClickAction)
            }
            else -> {
                val view = CardImageBinding.inflate(parent.layoutInflater(), parent, false)
                return FormattedCardViewHolder(view, itemClickAction)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
