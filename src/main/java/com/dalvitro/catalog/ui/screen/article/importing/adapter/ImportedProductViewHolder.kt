/*
 * Binds one ProductToImport to a selectable card, and greys it out when the product is not
 * sellable. A click on the card reports the sku to the listener, and checkbox changes go to the
 * onItemChecked callback that the adapter supplies. An unsellable item gets an unavailable card
 * colour, a framed and padded icon, greyed text, and a visible overlay and subtitle. Its checkbox
 * is disabled and unchecked.
 */
package com.dalvitro.catalog.ui.screen.article.importing.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableCardBinding
import app.imageloading.ImageSize
import app.imageloading.ImageLoader.loadForSize
import app.resources.DrawableIds
import app.resources4.ColorResources
import app.resources4.DimenIds
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.article.ProductToImport
import com.dalvitro.android.ui.components.PriceAlignment
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.util.getColorForHolder

internal class ImportedProductViewHolder(
    private val binding: SelectableCardBinding,
    private val listener: ProductToImportAdapter.ProductCheckListener,
    private val onItemChecked: (ProductToImport, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(article: ProductToImport) = with(binding) {
        root.setOnClickListener { listener.onProductClick(article.sku) }
        bindImage(article)
        bindText(article)
        bindSelection(article)
    }

    private fun bindSelection(article: ProductToImport) = with(binding) {
        // The old listener is removed first. Otherwise, setting isChecked on a recycled holder
        // would report the change against the previously bound item. The new listener is attached
        // only after the state is set.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.isEnabled = article.sellable
        // An unsellable item always shows as unchecked, even if its isChecked flag is true.
        checkbox.isChecked = article.isChecked && article.sellable
        checkbox.setOnCheckedChangeListener { _, b ->
            onItemChecked(article, b)
        }
    }

    private fun bindImage(article: ProductToImport) = with(binding) {
        loadForSize(article.imageUrl, icon, ImageSize.THIRD_WIDTH)
        val background = when {
            article.sellable -> ColorResources.cardBackground
            else -> ColorResources.cardBackgroundUnavailable
        }
        card.setCardBackgroundColor(getColorForHolder(background))

        val iconBackground = when {
            // A value of 0 clears the background resource. Like padding 0 below, each property is
            // reset in the sellable branch because a recycled holder may still carry the
            // unavailable styling.
            article.sellable -> 0
            else -> DrawableIds.unavailableImageBackground
        }
        icon.setBackgroundResource(iconBackground)

        val padding = when {
            article.sellable -> 0
            else -> root.resources.getDimensionPixelSize(DimenIds.unavailableImagePadding)
        }
        icon.setPadding(padding, padding, padding, padding)
    }

    private fun bindText(article: ProductToImport) = with(binding) {
        val textColor = when {
            article.sellable -> ColorResources.textPrimary
            else -> ColorResources.textUnavailable
        }
        val subtitleColor = when {
            article.sellable -> ColorResources.textSecondary
            else -> ColorResources.textUnavailable
        }

        // Prices are drawn with Compose inside this view, and the energy class is always passed as
        // NOT_SPECIFIED.
        composeView.setContent {
            ProductPricesInfo(
                prices = article.prices,
                energyClass = EnergyClass.NOT_SPECIFIED,
                alignment = PriceAlignment.IndexedScope
            )
        }
        title.text = article.name
        title.setTextColor(getColorForHolder(textColor))
        // The view named price shows the product variant name, not a price.
        price.text = article.productVariantName
        price.setTextColor(getColorForHolder(subtitleColor))

        // The overlay and subtitle appear only for unsellable items and are hidden otherwise.
        overlay.isVisible = !article.sellable
        subtitle.isGone = article.sellable
    }
}
