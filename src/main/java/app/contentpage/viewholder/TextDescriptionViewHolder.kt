/*
 * Shows a visual-navigation item on a compact grid layout, loading its image without a corner
 * radius.
 */
package app.contentpage.viewholder

import app.binding.CompactImageBackGridBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage

class TextDescriptionViewHolder(
    binding: CompactImageBackGridBinding,
    itemClickAction: (linkResponse: ContentPage.LinkResponse) -> Unit
) : VisualNavigationViewHolder(binding.root, binding.descriptionTextView, binding.categoryHeaderImage, itemClickAction) {

    override fun bind(item: ContentPage.VisualNavigation.Item) {
        super.bind(item)
        // The description is set as plain text.
        descriptionTextView.text = item.description
    }
}
