/*
 * Lists products to import and diffs them by sku through DiffUtil. A checkbox toggle never mutates
 * an item: it copies the item with the new flag into a fresh list and submits that list, so the
 * checked state lives in the list itself. After each list is applied, the listener learns whether
 * any sellable item is checked. getCheckedSkus reads the same condition.
 */
package com.dalvitro.catalog.ui.screen.article.importing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.SelectableCardBinding
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.util.layoutInflater

internal class ProductToImportAdapter(
    private val listener: ProductCheckListener
) : ListAdapter<ProductToImport, ImportedProductViewHolder>(ProductToImportDiffCallback()) {

    override fun onCurrentListChanged(
        previousList: MutableList<ProductToImport>,
        currentList: MutableList<ProductToImport>
    ) {
        // Runs after every submitted list is applied. The flag is true when at least one sellable
        // item is checked.
        listener.onAllCheckedChanged(currentList.any { it.isChecked && it.sellable })
    }

    /**
     * For example, if A is checked and sellable, B is checked but unsellable, and C is unchecked,
     * the result is ["A"].
     */
    fun getCheckedSkus(): List<String> = currentList.filter {
        it.isChecked && it.sellable
    }.map { it.sku }

    override fun onBindViewHolder(holder: ImportedProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportedProductViewHolder {
        val binding = SelectableCardBinding.inflate(parent.layoutInflater(), parent, false)
        return ImportedProductViewHolder(binding, listener) { productToImport, b ->
            val index = currentList.indexOf(productToImport)
            val updated = currentList[index].copy(isChecked = b)
            val list = currentList.toMutableList()
            list[index] = updated
            submitList(list)
        }
    }

    // region listeners

    interface ProductCheckListener {

        fun onProductClick(sku: String)

        fun onAllCheckedChanged(allChecked: Boolean)
    }

    // endregion

    private class ProductToImportDiffCallback : DiffUtil.ItemCallback<ProductToImport>() {

        /**
         * Rows count as the same item when their sku matches. Content equality uses equals, so
         * flipping isChecked makes the row rebind.
         */
        override fun areItemsTheSame(
            oldItem: ProductToImport,
            newItem: ProductToImport
        ): Boolean = oldItem.sku == newItem.sku

        override fun areContentsTheSame(
            oldItem: ProductToImport,
            newItem: ProductToImport
        ): Boolean = oldItem == newItem
    }
}
