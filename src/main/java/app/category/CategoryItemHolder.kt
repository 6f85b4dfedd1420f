/*
 * Binds one row of a non-first-level category list: title, image, an arrow-style left icon when
 * deeper levels exist, and a divider. Row clicks pass the category stored by the latest bind to
 * the selection callback the adapter supplied.
 */
package app.category

import android.view.View
import app.binding.IconRowBinding
import app.category.ProductCategoryAdapter.CategoryItem
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import com.dalvitro.android.domain.entity.productList.ProductList

internal class CategoryItemHolder(
    private val binding: IconRowBinding,
    private val onCategorySelected: (ProductList) -> Unit
) : ProductCategoryAdapter.CategoryViewHolder(binding.root) {
    init {
        // Does nothing until bind has stored a category.
        binding.root.setOnClickListener { view: View ->
            category?.let {
                onCategorySelected(it)
            }
        }
    }

    private var category: ProductList? = null
    override fun bind(position: Int, item: CategoryItem) {
        if (item is CategoryItem.Category) {
            category = item.category
            binding.text.text = category?.title
            ImageLoader.loadForSize(category?.image, binding.rightIcon, ImageSize.QUARTER_WIDTH)
            binding.leftIcon.visibility = if (item.category.hasNextLevel) {
                View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned
                // whether or not a row has deeper levels.
                View.INVISIBLE
            }
            // No divider below the last item
            binding.divider.visibility =
                if ((bindingAdapter?.itemCount
                        ?: 0) <= (position + 1)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }
}
