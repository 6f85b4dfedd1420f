/*
 * Shows a visual-navigation item on a card-image layout, with the image loaded without a corner
 * radius.
 */
package app.contentpage.viewholder

import app.ui.binding.CardImageBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.util.setHtml

class FormattedDescriptionViewHolder(
    binding: CardImageBinding,
    itemClickAction: (linkResponse: ContentPage.LinkResponse) -> Unit
) : VisualNavigationViewHolder(binding.root, binding.textView, binding.imageView, itemClickAction) {

    override fun bind(item: ContentPage.VisualNavigation.Item) {
        super.bind(item)
        // The description is passed to setHtml for formatted display, not set as plain text.
        setHtml(descriptionTextView, item.description)
    }
}
