/*
 * Shows the header row above a non-first-level category list: the label text and an image for the
 * parent category. The adapter creates it with a selection callback, and bind stores the item's
 * category, which the row click then passes to that callback.
 */
package app.category

import android.view.View
import app.binding.HeaderRowBinding
import app.category.ProductCategoryAdapter.CategoryItem
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import app.resources4.StyleIds
import com.dalvitro.android.domain.entity.productList.ProductList

internal class CategoryHeaderHolder(
    private val binding: HeaderRowBinding,
    private val onCategorySelected: (ProductList) -> Unit
) : ProductCategoryAdapter.CategoryViewHolder(binding.root) {

    /**
     * Clicks before the first bind find no category and do nothing.
     */
    init {
        binding.root.setOnClickListener { view: View ->
            category?.let {
                onCategorySelected(it)
            }
        }
    }

    private var category: ProductList? = null
    override fun bind(position: Int, item: CategoryItem) {
        val context = itemView.context
        if (item is CategoryItem.CategoryHeader) {
            // apply changes the item's own ProductList object, setting its childrenCount to 0, and
            // returns that same object for storing.
            category = item.category.apply { this.childrenCount = 0 }
            val title = category?.title
            // The first header is prefixed with a label
            binding.value.text = if (position == 0) {
                // For position 0 the text is the prefix string, one space, then the title; other
                // positions show the title alone.
                context.getString(StyleIds.headerTitlePrefix)
                    .plus(" $title")
            } else {
                title
            }
            ImageLoader.loadForSize(
                category?.image,
                binding.header.image,
                ImageSize.QUARTER_WIDTH
            )
        }
    }
}
