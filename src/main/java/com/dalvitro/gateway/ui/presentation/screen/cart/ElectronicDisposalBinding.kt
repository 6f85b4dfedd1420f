/*
 * Binds the electronic disposal row of a cart item. For an Available state the row shows a label
 * with a free price in the article's currency. Tapping the row toggles the checkbox and reports
 * the item with both checkbox states. Tapping the image reports whether the item is not from the
 * marketplace. Any other state hides the row.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.widget.CheckBox
import androidx.core.view.isVisible
import com.dalvitro.android.domain.entity.cart.CartItem
import com.dalvitro.android.domain.entity.cart.ElectronicDisposalState
import com.dalvitro.android.domain.entity.pdp.Price
import app.ui.binding.CheckBoxItemBinding as RemovableArticleLayoutBinding
import resources.R

fun RemovableArticleLayoutBinding.bind(
    assemblyServiceCheckbox: CheckBox,
    electronicDisposalState: ElectronicDisposalState,
    cartItem: CartItem,
    onSelectionChanged: ((CartItem, Boolean, Boolean) -> Unit)?,
    onDisposalSelected: ((Boolean) -> Unit)?
) {
    val context = root.context

    when (electronicDisposalState) {
        is ElectronicDisposalState.Available -> {
            container.isVisible = true
            label.text = context.getString(
                R.string.electronic_disposal_format,
                context.getString(R.string.electronic_disposal_label),
                Price.free(cartItem.article.prices.currency).toString()
            )
            image.setOnClickListener {
                // Passes true for non-marketplace items and false for marketplace ones.
                onDisposalSelected?.invoke(cartItem.isMarketplace.not())
            }

            // The assembly checkbox is read at click time, so the callback gets its current state
            // alongside the new disposal state.
            container.setOnClickListener {
                checkBox.toggle()
                label.isSelected = checkBox.isChecked
                onSelectionChanged?.invoke(
                    cartItem,
                    assemblyServiceCheckbox.isChecked,
                    checkBox.isChecked
                )
            }

            // This only ever checks the box; when disposalSelected is false, the checkbox and
            // label keep whatever state the view already had.
            if (electronicDisposalState.disposalSelected) {
                checkBox.isChecked = true
                label.isSelected = true
            }
        }
        else -> {
            container.isVisible = false
        }
    }
}
