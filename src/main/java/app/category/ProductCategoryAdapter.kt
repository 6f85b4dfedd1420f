/*
 * Adapter for the product category list. updateProducts stores the selection callback and replaces
 * the rows with those buildCategoryItems derives from a ProductList. getItemViewType maps each
 * sealed item to an integer type, onCreateViewHolder maps that type to a holder, and
 * onBindViewHolder hands the holder its position and item. The view-type numbers must match
 * between these two methods.
 */
package app.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderRowBinding
import app.binding.IconRowBinding
import app.binding.TextItemBinding
import app.binding.TitleRowBinding
import com.dalvitro.android.domain.entity.productList.ProductList

class ProductCategoryAdapter : RecyclerView.Adapter<ProductCategoryAdapter.CategoryViewHolder>() {

    /**
     * Row data for every position; getItemCount, getItemViewType and onBindViewHolder all index
     * this list.
     */
    private var items: MutableList<CategoryItem> = mutableListOf()
    /**
     * Holders receive the listener that is current when they are created, so holders made before
     * updateProducts keep this no-op.
     */
    private var categoryListener: (ProductList) -> Unit = {
        // noop
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    fun updateProducts(productList: ProductList, onCategorySelected: (ProductList) -> Unit) {
        this.categoryListener = onCategorySelected
        // Replaces the contents of the same list rather than assigning a new one.
        this.items.clear()
        this.items.addAll(
            buildCategoryItems(productList)
        )
    }

    /**
     * Relies on the base class's empty bind, so the empty separator row shows only its inflated
     * layout.
     */
    private inner class SimpleTextHolder(binding: TextItemBinding) :
        CategoryViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> CategoryItemHolder(
                IconRowBinding.inflate(layoutInflator, parent, false),
                categoryListener
            )
            // 500 matches VIEW_TYPE_CATEGORY_HEADER.
            500 -> CategoryHeaderHolder(
                HeaderRowBinding.inflate(layoutInflator, parent, false),
                categoryListener
            )
            VIEW_TYPE_TOP_CATEGORY -> TopCategoryHolder(
                TitleRowBinding.inflate(layoutInflator, parent, false),
                categoryListener
            )
            // 400 matches VIEW_TYPE_NO_CATEGORIES.
            400 -> SimpleTextHolder(TextItemBinding.inflate(layoutInflator, parent, false))
            else -> {
                // Reached only for a type that getItemViewType never returns.
                throw IllegalStateException("Unknown Product Categories View Type")
            }
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int {
        // The when needs no else branch because CategoryItem is sealed and all four subclasses are
        // listed.
        return when (val item = items[position]) {
            is CategoryItem.EmptyCategoryItem -> VIEW_TYPE_NO_CATEGORIES
            is CategoryItem.CategoryHeader -> VIEW_TYPE_CATEGORY_HEADER
            is CategoryItem.FirstLevelCategory -> VIEW_TYPE_TOP_CATEGORY
            is CategoryItem.Category -> VIEW_TYPE_CATEGORY
        }
    }

    /**
     * One entry per row; category is null only for the separator entry.
     */
    sealed class CategoryItem {
        abstract val category: ProductList?

        object EmptyCategoryItem : CategoryItem() {
            override val category: ProductList? = null
        }

        data class CategoryHeader(override val category: ProductList) : CategoryItem()
        data class FirstLevelCategory(override val category: ProductList) : CategoryItem()
        data class Category(override val category: ProductList) : CategoryItem()
    }

    /**
     * Sealed so that only holders in this module can extend it; the default bind does nothing.
     */
    sealed class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @Suppress("EmptyFunctionBlock")
        open fun bind(position: Int, item: CategoryItem) {
        }
    }

    /**
     * Type numbers returned by getItemViewType and matched in onCreateViewHolder.
     */
    private companion object {
        private const val VIEW_TYPE_CATEGORY = 200
        private const val VIEW_TYPE_TOP_CATEGORY = 300
        private const val VIEW_TYPE_NO_CATEGORIES = 400
        private const val VIEW_TYPE_CATEGORY_HEADER = 500
    }
}
