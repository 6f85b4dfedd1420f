/*
 * Builds a card-grid section view from a CardGrid. createView gets a SectionBinding from the
 * caller and sets its title. It then hands off to renderItems, which clears the section's content
 * container and inflates one CardBinding per item into it. bindCardItem fills each card: it wires
 * the click with the item's index, sizes and loads the image through a ConstraintSet, sets the
 * texts and the legal-info line, and picks the bottom padding. Both click callbacks are only
 * stored on listeners and run when the user taps.
 */
package app.cardgrid

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.imageloading.ImageLoader.loadWhenLaidOut
import app.resources4.DimenIds
import app.ui.binding.CardBinding
import app.ui.binding.SectionBinding
import app.util.isNotNullOrEmpty
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.setText
import com.dalvitro.android.util.dpToPx
import com.dalvitro.android.util.getLayoutInflater
import units.DpConverter

object CardGridBinder {
    private fun bindCardItem(
        cardBinding: CardBinding,
        item: ContentPage.CardGrid.Item,
        position: Int,
        onItemAtPositionClicked: (item: ContentPage.CardGrid.Item, position: Int) -> Unit,
        onLegalInfoClicked: ((ContentPage.CardGrid.Item.LegalInfo) -> Unit)?
    ) {
        // The index from renderItems' forEachIndexed travels with the item, so the callback learns
        // which card was tapped; the clicked View is not passed on.
        cardBinding.root.setOnClickListener { onItemClick(onItemAtPositionClicked, item, position, it) }
        // Without an image the card's constraints stay unchanged and nothing is loaded.
        item.image?.let { bindImage(cardBinding, it) }
        bindTexts(cardBinding, item, onLegalInfoClicked)

        // Without headline and subline the container needs no bottom padding
        if (item.headline.isNullOrEmpty() && item.subline.isNullOrEmpty()) {
            cardBinding.contentLayout.setPadding(
                cardBinding.contentLayout.paddingLeft,
                cardBinding.contentLayout.paddingTop,
                cardBinding.contentLayout.paddingRight,
                0
            )
        } else {
            // If either headline or subline is present, the bottom padding is this dimension's
            // pixel size; left, top and right padding keep their current values in both branches.
            val dimenPx = cardBinding.root.context.resources.getDimensionPixelSize(DimenIds.cardGridTextsBottomPadding)
            cardBinding.contentLayout.setPadding(
                cardBinding.contentLayout.paddingLeft,
                cardBinding.contentLayout.paddingTop,
                cardBinding.contentLayout.paddingRight,
                dimenPx
            )
        }
    }

    private fun onItemClick(onItemAtPositionClicked: (item: ContentPage.CardGrid.Item, position: Int) -> Unit, cardItem: ContentPage.CardGrid.Item, position: Int, v: View) {
        onItemAtPositionClicked.invoke(cardItem, position)
    }

    private fun bindImage(cardBinding: CardBinding, image: TeaserImage) {
        // The set starts as a copy of contentLayout's current constraints, so applying it changes
        // only the image's width and ratio.
        val constraints = ConstraintSet()
        constraints.clone(cardBinding.contentLayout)

        // Tablets use a fixed 370dp width; other devices get 70% of the screen width, e.g. 400
        // becomes 280 before DpConverter converts it.
        val imageWidthPx: Int = if (DeviceUtils.isTablet()) {
            370.dpToPx(cardBinding.root.context)
        } else {
            DpConverter.toPixels(DeviceUtils.screenWidth(cardBinding.root.context) * 0.7f)
        }

        // A computed width of 0 falls back to 212dp.
        if (imageWidthPx != 0) {
            constraints.constrainWidth(cardBinding.image.id, imageWidthPx)
        } else {
            constraints.constrainWidth(cardBinding.image.id, 212.dpToPx(cardBinding.root.context))
        }

        // The ratio uses ConstraintLayout's width:height form, e.g. a 1200x800 image gives
        // "1200:800"; if either side is 0, the box is 3:2 and the image is drawn with FIT_START.
        if (image.width != 0 && image.height != 0) {
            constraints.setDimensionRatio(cardBinding.image.id, "${image.width}:${image.height}")
        } else {
            constraints.setDimensionRatio(cardBinding.image.id, "3:2")
            cardBinding.image.scaleType = ImageView.ScaleType.FIT_START
        }

        // The constraints are applied before the image load is requested.
        constraints.applyTo(cardBinding.contentLayout)

        loadWhenLaidOut(image.url, cardBinding.image)
    }

    private fun bindTexts(
        cardBinding: CardBinding,
        item: ContentPage.CardGrid.Item,
        onLegalInfoClicked: ((ContentPage.CardGrid.Item.LegalInfo) -> Unit)?
    ) {
        setText(cardBinding.titleText, item.headline)
        setText(cardBinding.subtitleText, item.subline)

        val legalInfo = item.legalInfo
        // The legal line shows only when a label is present, prefixed with an asterisk, and a tap
        // passes this item's LegalInfo on; otherwise it is GONE and takes no space.
        if (legalInfo != null && legalInfo.legalDisclaimerLinkLabel.isNotNullOrEmpty()) {
            cardBinding.priceText.visibility = View.VISIBLE
            cardBinding.priceText.text = "* ${legalInfo.legalDisclaimerLinkLabel}"
            cardBinding.priceText.setOnClickListener { onLegalInfoClick(onLegalInfoClicked, legalInfo, it) }
        } else {
            cardBinding.priceText.visibility = View.GONE
        }

        setText(cardBinding.badgeText, item.topLeftLabel)
    }

    private fun onLegalInfoClick(onLegalInfoClicked: ((ContentPage.CardGrid.Item.LegalInfo) -> Unit)?, info: ContentPage.CardGrid.Item.LegalInfo, v: View) {
        // With no legal callback, the tap does nothing.
        onLegalInfoClicked?.invoke(info)
    }

    /**
     * onLegalNotesClicked defaults to null, so cards built through createView show legal labels
     * whose taps do nothing.
     */
    fun renderItems(
        binding: SectionBinding,
        onLinkResponseClicked: (item: ContentPage.CardGrid.Item, position: Int) -> Unit,
        items: List<ContentPage.CardGrid.Item>,
        onLegalNotesClicked: ((ContentPage.CardGrid.Item.LegalInfo) -> Unit)? = null
    ): View {
        // Each item inflates a new card that is attached to gridView. The cards of an earlier
        // call are removed first, so a repeated call replaces them.
        binding.content.removeAllViews()
        items.forEachIndexed { index, item ->
            val layoutInflater = binding.root.getLayoutInflater()
            // Passing true attaches each card to content at once, in item order.
            val cardBinding = CardBinding.inflate(layoutInflater, binding.content, true)
            bindCardItem(cardBinding, item, index, onLinkResponseClicked, onLegalNotesClicked)
        }
        return binding.root
    }

    fun createView(
        cardGrid: ContentPage.CardGrid,
        bindingCreator: () -> SectionBinding,
        onLinkResponseClicked: (item: ContentPage.CardGrid.Item, position: Int) -> Unit
    ): View {
        // The binding comes from the caller, so the section layout is chosen outside this object.
        val binding = bindingCreator.invoke()
        setText(binding.title, cardGrid.title)
        return renderItems(binding, onLinkResponseClicked, cardGrid.items)
    }
}
