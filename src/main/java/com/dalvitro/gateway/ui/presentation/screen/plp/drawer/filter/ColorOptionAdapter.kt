/*
 * Shows the options of a color filter as a row of swatches and turns taps into selection changes.
 * Each swatch uses the option's image URL if it has one. Otherwise it uses a bitmap filled with
 * the legacy color code. An option with neither is hidden. A tap changes isSelected on the shared
 * option objects, redraws the whole list and then posts a FilterOptionClickedEvent on the RxBus,
 * with multiSelect choosing between toggling and single choice.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.gateway.rxbus.events.plp.FilterOptionClickedEvent
import app.imageloading.ImageSize
import app.imageloading.ImageLoader.loadForSize as loadSizedImage
import app.ui.binding.SingleImageBinding
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.filters.color.ColorFilterOption

class ColorOptionAdapter(
    val options: List<ColorFilterOption>,
    val multiSelect: Boolean,
    val rxBus: RxBus
) : RecyclerView.Adapter<ColorOptionAdapter.ColorOptionViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, so it
     * is set by the time showLegacyColor builds a drawable.
     */
    private lateinit var resources: Resources

    override fun onBindViewHolder(holder: ColorOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorOptionViewHolder {
        resources = parent.context.resources
        return ColorOptionViewHolder(SingleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = options.size

    inner class ColorOptionViewHolder(private val binding: SingleImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filterOption: ColorFilterOption) {
            // Holders are reused, so the previous option's image and any GONE left from it are
            // cleared before the new option is shown.
            binding.image.setImageDrawable(null)
            binding.root.visibility = View.VISIBLE
            // The image URL wins over the legacy color code, so an option with both shows the
            // loaded image.
            when {
                filterOption.imageUrl.isNotEmpty() -> loadSizedImage(filterOption.imageUrl, binding.image, ImageSize.THIRD_WIDTH, true)
                filterOption.legacyColorCode.isNotEmpty() -> showLegacyColor(filterOption)
                else -> binding.root.visibility = View.GONE
            }

            binding.image.isSelected = filterOption.isSelected

            // The listener is set on each bind so that it acts on the option now shown, not on the
            // one a recycled holder showed before.
            if (multiSelect) binding.root.setOnClickListener { toggleOption(filterOption) }
            else binding.root.setOnClickListener { selectExclusive(filterOption) }

        }

        private fun showLegacyColor(filterOption: ColorFilterOption) {
            var colorText = filterOption.legacyColorCode
            if (!colorText.startsWith("#")) colorText = "#$colorText"
            // A short code like "#F0A" is written out as "#FF00AA", a form Color.parseColor reads.
            if (colorText.length == 4) colorText = "#" + colorText.drop(1).map { "$it$it" }.joinToString("")

            // A code that can't be parsed is treated like having no color, so the option is hidden.
            val color = try {
                Color.parseColor(colorText)
            } catch (e: IllegalArgumentException) {
                binding.root.visibility = View.GONE
                return
            }

            val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888) // Size of image 50 x 50px

            bitmap.eraseColor(color)

            RoundedBitmapDrawableFactory.create(resources, bitmap)
                .apply {
                    cornerRadius = 50f
                    setAntiAlias(true)
                }.also { binding.image.setImageDrawable(it) }
        }

        private fun selectExclusive(filterOption: ColorFilterOption) {
            // Tapping the option that is already chosen does nothing, so single choice can't be
            // cleared here and no event is sent.
            if (filterOption.isSelected) return

            options.forEach { it.isSelected = false }

            filterOption.isSelected = true

            // Every row is redrawn because clearing the other options changed more than this item.
            notifyDataSetChanged()

            rxBus.send(FilterOptionClickedEvent(filterOption))
        }

        private fun toggleOption(filterOption: ColorFilterOption) {
            filterOption.isSelected = !filterOption.isSelected

            notifyDataSetChanged()

            rxBus.send(FilterOptionClickedEvent(filterOption))
        }
    }
}
