/*
 * Shows up to four tinted label chips for a product. setLabels first clears every chip, then sends
 * each label to a chip by its type: campaign labels go to the first chip and discount labels to
 * the second. Any other label goes to the third chip, or to the fourth once the third has text.
 * Each chip gets its own mutated copy of the label background, tinted by type. Clearing must come
 * first, because the choice between the third and fourth chip reads the third chip's text.
 */
package com.dalvitro.catalog.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ProductLabelsBinding
import app.resources4.AppIcons
import app.resources4.ColorResources
import com.dalvitro.android.domain.entity.Label

class ProductLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    private val binding = ProductLabelsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Unknown types fall back to the discount color, so the else branch never fails.
     */
    private fun getLabelColor(label: Label, ctx: Context): Int {
        return when (label.type) {
            "discount" -> ctx.resources.getColor(ColorResources.labelDiscount, null)
            "new" -> ctx.resources.getColor(ColorResources.labelNew, null)
            "campaign" -> ctx.resources.getColor(ColorResources.labelCampaign, null)
            "valuePack" -> ctx.resources.getColor(ColorResources.labelValuePack, null)
            else -> ctx.resources.getColor(ColorResources.labelDiscount, null)
        }
    }

    private fun bindCampaignLabel(label: Label) {
        // mutate() gives this chip its own drawable state, so setting its color does not tint
        // other views built from the same resource. If the resource is not a GradientDrawable, the
        // safe cast yields null and the chip gets no background.
        val background = (AppCompatResources.getDrawable(
            context,
            AppIcons.labelBackground
        )?.mutate() as? GradientDrawable)?.apply {
            setColor(getLabelColor(label, context))
            // 230 of 255 makes the chip about 90% opaque.
            alpha = 230
        }

        // Each campaign label rewrites this same chip, so only the last campaign label in the list
        // stays visible.
        with(binding.tvProductLabel1) {
            setBackground(background)
            visibility = View.VISIBLE
            text = label.value
        }
    }

    private fun bindDiscountLabel(label: Label) {
        val background = (AppCompatResources.getDrawable(
            context,
            AppIcons.labelBackground
        )?.mutate() as? GradientDrawable)?.apply {
            setColor(context.getColor(ColorResources.labelDiscount))
            alpha = 230
        }

        with(binding.tvProductLabel2) {
            setBackground(background)
            visibility = View.VISIBLE
            text = label.value
        }
    }

    private fun bindOtherLabel(label: Label) {
        val background = (AppCompatResources.getDrawable(
            context,
            AppIcons.labelBackground
        )?.mutate() as? GradientDrawable)?.apply {
            setColor(getLabelColor(label, context))
            alpha = 230
        }

        // The third chip's text marks whether it is taken. For other-type labels ["new",
        // "valuePack", "new"], they land in chips 3, 4 and 4, so the last one overwrites the
        // fourth chip.
        val hasExtraLabel = !binding.tvProductLabel3.text.isNullOrBlank()
        if (hasExtraLabel) {
            with(binding.tvProductLabel4) {
                setBackground(background)
                visibility = View.VISIBLE
                text = label.value
            }
        } else {
            with(binding.tvProductLabel3) {
                setBackground(background)
                visibility = View.VISIBLE
                text = label.value
            }
        }
    }

    private fun hideLabels() {
        // Blanking the text matters as well as hiding, since bindOtherLabel tests the third chip's
        // text.
        binding.tvProductLabel1.text = ""
        binding.tvProductLabel2.text = ""
        binding.tvProductLabel3.text = ""
        binding.tvProductLabel4.text = ""

        binding.tvProductLabel1.visibility = View.GONE
        binding.tvProductLabel2.visibility = View.GONE
        binding.tvProductLabel3.visibility = View.GONE
        binding.tvProductLabel4.visibility = View.GONE
    }

    fun setLabels(labels: List<Label>?) {
        // A null or empty list leaves all four chips hidden.
        hideLabels()
        labels?.forEach { label ->
            when (label.type) {
                "campaign" -> bindCampaignLabel(label)
                "discount" -> bindDiscountLabel(label)
                else -> bindOtherLabel(label)
            }
        }
    }

    companion object
}
