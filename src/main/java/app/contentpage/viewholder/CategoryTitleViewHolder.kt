/*
 * Shows a visual-navigation item on a category card, with its image rounded by the card corner
 * radius read from resources.
 */
package app.contentpage.viewholder

import app.binding.CategoryCardItemBinding
import app.resources4.DimenIds
import com.dalvitro.android.domain.entity.contentPage.ContentPage

class CategoryTitleViewHolder(
    binding: CategoryCardItemBinding,
    itemClickAction: (linkResponse: ContentPage.LinkResponse) -> Unit
) : VisualNavigationViewHolder(
    binding.root,
    binding.categoryTitle,
    binding.categoryHeaderImage,
    itemClickAction,
    binding.root.resources.getDimensionPixelSize(DimenIds.cardCornerRadius)
) {

    override fun bind(item: ContentPage.VisualNavigation.Item) {
        super.bind(item)
        // The description goes into categoryTitle, which the base holds as its description view,
        // as plain unformatted text.
        descriptionTextView.text = item.description
    }
}
