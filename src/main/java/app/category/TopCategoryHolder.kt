/*
 * Binds a first-level category row with a title and an image, and sends the bound category to the
 * selection callback when the row is clicked.
 */
package app.category

import android.view.View
import app.binding.TitleRowBinding
import app.category.ProductCategoryAdapter.CategoryItem
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import com.dalvitro.android.domain.entity.productList.ProductList

internal class TopCategoryHolder(
    private val binding: TitleRowBinding,
    private val onCategorySelected: (ProductList) -> Unit
) : ProductCategoryAdapter.CategoryViewHolder(binding.root) {
    init {
        // Until the first bind sets a category, clicks are ignored.
        binding.root.setOnClickListener { view: View ->
            category?.let {
                onCategorySelected(it)
            }
        }
    }

    private var category: ProductList? = null
    override fun bind(position: Int, item: CategoryItem) {
        // Items of any other type leave the row and the stored category unchanged.
        if (item is CategoryItem.FirstLevelCategory) {
            category = item.category
            binding.value.text = category?.title
            ImageLoader.loadForSize(category?.image, binding.header.image, ImageSize.QUARTER_WIDTH)
        }
    }
}
