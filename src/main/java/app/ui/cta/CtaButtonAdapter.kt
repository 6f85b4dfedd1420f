/*
 * Shows a fixed list of call-to-action items in a RecyclerView, each as either a styled text
 * button or a sized image badge, and hands the item's link to the supplied callback on tap. Each
 * bind shows one of the two views and hides the other, because recycled holders keep the
 * visibility and listeners left by earlier items.
 */
package app.ui.cta

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import app.resources4.ColorIds
import app.styles.ButtonStyles
import app.ui.binding.ButtonBadgeBinding
import app.ui.recycler.getItemContext
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.util.dpToPx

class CtaButtonAdapter(
    private val items: List<ContentPage.CtaButtonItem>,
    private val itemClickAction: (ContentPage.LinkResponse) -> Unit
) :
    RecyclerView.Adapter<CtaButtonAdapter.CtaButtonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CtaButtonViewHolder {
        val binding =
            ButtonBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CtaButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CtaButtonViewHolder, position: Int) {
        // Position indexes the constructor list directly, and that list is never changed here, so
        // it stays in step with getItemCount.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CtaButtonViewHolder constructor(
        private val binding: ButtonBadgeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentPage.CtaButtonItem) {
            // Items without a link URL are collapsed by hiding the container, but they are still
            // bound below.
            val hasLink = item.link?.url != null
            binding.container.visibility = if (hasLink) View.VISIBLE else View.GONE
            val image = item.image
            if (image == null) {
                binding.actionButton.visibility = View.VISIBLE
                binding.badge.visibility = View.GONE
                // Any kind other than SECONDARY or BLACK gets the default button colour.
                val styleId = when (item.kind) {
                    ContentPage.CtaButtonType.SECONDARY -> ColorIds.secondaryButton
                    ContentPage.CtaButtonType.BLACK -> ColorIds.blackButton
                    else -> ColorIds.defaultButton
                }
                binding.actionButton.text = item.label
                ButtonStyles.applyColor(binding.actionButton, styleId)
                binding.actionButton.setOnClickListener {
                    // A null link makes the tap a no-op.
                    item.link?.let {
                        itemClickAction(it)
                    }
                }
            } else {
                binding.actionButton.visibility = View.GONE
                binding.badge.visibility = View.VISIBLE
                // Size the image view to the image's dimensions
                val cs = ConstraintSet()
                // Cloning the root's current constraints first keeps every other view's
                // constraints when applyTo rewrites them.
                cs.clone(binding.root)
                // The badge is sized from the converted image dimensions, while the loader below
                // gets the unconverted width and height.
                cs.constrainWidth(binding.badge.id, image.width.dpToPx(getItemContext(this)))
                cs.constrainHeight(binding.badge.id, image.height.dpToPx(getItemContext(this)))
                cs.applyTo(binding.root)
                ImageLoader.loadImage(
                    binding.badge,
                    image.url,
                    requestedWidth = image.width,
                    requestedHeight = image.height
                )
                binding.badge.setOnClickListener {
                    item.link?.let {
                        itemClickAction(it)
                    }
                }
            }
        }
    }
}
