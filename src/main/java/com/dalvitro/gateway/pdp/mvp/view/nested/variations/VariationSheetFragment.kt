/*
 * Shows a bottom sheet in which the user picks one option of a product variation and applies it.
 * newInstance stores the variation and any preselected option in the arguments, and onCreateView
 * reads them back and binds the top bar, the option list and the preview images. The adapter's
 * callback replaces selectedOption, enables the apply button and redraws the images. Applying
 * posts the chosen option's sku on the bus and closes the sheet.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import com.dalvitro.gateway.ui.presentation.base.BaseBottomSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainNavigator
import app.ui.binding.ImageLabelBinding
import app.ui.binding.ProductListBinding
import app.di5.GatewayComponentHolder
import app.events4.SkuRequestEvent
import app.util.getSerializableCompat
import app.imageloading.ImageSize
import app.imageloading.ImageLoader.loadForSize as loadWithSize
import javax.inject.Inject

class VariationSheetFragment : BaseBottomSheetFragment<MainNavigator>() {

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Single source of the current choice: the top bar's apply button and bindArticleImages both
     * read it, and the list callback writes it.
     */
    private var selectedOption: ProductConfiguration? = null

    init {
        // Injection runs at construction, so rxBus is set before any view callback can use it.
        GatewayComponentHolder.gatewayComponent.inject(this)
    }

    companion object {

        private const val VARIATION_KEY = "VARIATION_KEY"
        private const val SELECTED_OPTION_KEY = "SELECTED_OPTION_KEY"

        fun newInstance(
            variation: Variation,
            selectedOption: VariationGroupOption?
        ): VariationSheetFragment {
            return VariationSheetFragment().apply {
                arguments = bundleOf(
                    VARIATION_KEY to variation,
                    SELECTED_OPTION_KEY to selectedOption
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val drawerBinding = ProductListBinding.inflate(inflater, container, false)
        // The sheet cannot be built without a variation, so a missing or wrongly typed argument
        // fails here rather than later.
        val variation = requireArguments().getSerializableCompat(VARIATION_KEY, Variation::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
        // Null when newInstance got no preselected option; the sheet then starts with nothing
        // selected.
        selectedOption = requireArguments().getSerializableCompat(
            bundleKey = SELECTED_OPTION_KEY,
            clazz = VariationGroupOption::class.java
        )?.toProductConfiguration()

        drawerBinding.ratingInclude.bindDrawerTopBar(variation, drawerBinding.actionButton)
        drawerBinding.setupVariationList(drawerBinding, variation)

        drawerBinding.bindArticleImages()

        return drawerBinding.root
    }

    private fun ProductListBinding.setupVariationList(
        binding: ProductListBinding,
        variation: Variation
    ) = itemList.run {
        layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same starting option so it can draw that row as checked.
        this.adapter = VariationsAdapter(variation.groups, selectedOption) {
            selectedOption = it
            binding.actionButton.isEnabled = true
            binding.bindArticleImages()
        }
        setHasFixedSize(true)
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun ImageLabelBinding.bindDrawerTopBar(variation: Variation, applyButton: Button) {
        icon.setOnClickListener { dismiss() }
        label.text = variation.getTitleWithCount()
        // Apply stays disabled until an option exists; the list callback turns it on.
        applyButton.isEnabled = selectedOption != null
        applyButton.setOnClickListener {
            // An option without a sku leaves the click without effect, and the sheet stays open.
            selectedOption?.sku?.let { sku ->
                rxBus.send(SkuRequestEvent(sku))
                dismiss()
            }
        }
    }

    /**
     * Each image view is shown only when its image exists, so a choice without images hides stale
     * ones from the previous choice.
     */
    private fun ProductListBinding.bindArticleImages() {
        val mainImage = selectedOption?.mainImage

        if (mainImage != null) {
            loadImage(mainImage, imageView)
            imageView.isVisible = true
        } else {
            imageView.isVisible = false
        }

        val detailedImage = selectedOption?.detailedImage
        if (detailedImage != null) {
            loadImage(detailedImage, badgeImage)
            badgeImage.isVisible = true
        } else {
            badgeImage.isVisible = false
        }

        // Example: with only a detailed image, the main view is hidden while the badge and the
        // separator show.
        separatorView.isVisible = (mainImage != null) || (detailedImage != null)
    }

    private fun loadImage(image: String, imageView: ImageView) {
        loadWithSize(image, imageView, ImageSize.HALF_WIDTH, false)
    }
}
