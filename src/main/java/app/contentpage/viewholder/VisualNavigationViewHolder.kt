/*
 * Base holder for visual-navigation items: subclasses pass in their text and image views, call
 * super.bind first, then fill in the description themselves.
 */
package app.contentpage.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import com.dalvitro.android.domain.entity.contentPage.ContentPage

abstract class VisualNavigationViewHolder(
    itemView: View,
    protected val descriptionTextView: TextView,
    private val imageView: ImageView,
    private val itemClickAction: (linkResponse: ContentPage.LinkResponse) -> Unit,
    private val imageCornerRadius: Int? = null
) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: ContentPage.VisualNavigation.Item) {
        // The listener is replaced on every bind, so a recycled view never keeps a previous item's
        // link; with no linkResponse, a click does nothing.
        itemView.setOnClickListener { item.linkResponse?.let(itemClickAction) }
        // When the item has no image, the drawable is cleared so a recycled view does not show the
        // previous item's picture.
        item.image?.let { image ->
            ImageLoader.loadItemImage(
                imageView,
                image = image,
                cornerRadius = imageCornerRadius
            )
        } ?: imageView.setImageDrawable(null)
    }
}
