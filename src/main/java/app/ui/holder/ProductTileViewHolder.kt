/*
 * Inflates a product tile layout, looks up its child views once and hands them out through
 * getters, so callers fill in most of the tile. Every lookup is nullable, so a layout that lacks
 * some ids still works and the matching getter returns null. The wishlist click listener is set
 * once, at construction. The sponsored label is the only part bound here, and its listener is
 * reset on each bind because the holder is recycled.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.util.getLayoutInflater
import com.dalvitro.catalog.ui.view.ProductLabelsView
import com.dalvitro.gateway.ui.view.SquareImageView

/**
 * View Holder for Product tile.
 */
class ProductTileViewHolder(
    parentView: ViewGroup,
    @LayoutRes viewId: Int,
    wishlistClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(
    parentView.getLayoutInflater().inflate(viewId, parentView, false)
) {

    /**
     * Each view is found once per holder rather than on every bind.
     */
    private val imageView: SquareImageView? = itemView.findViewById(ViewIds.image)
    private val titleView: TextView? = itemView.findViewById(ViewIds.title)
    private val labelsView: ProductLabelsView? = itemView.findViewById(ViewIds.labels)
    private val ratingBarComposeView: ComposeView? = itemView.findViewById(ViewIds.ratingCompose)
    private val ratingBar: RatingBar? = itemView.findViewById(ViewIds.ratingBar)
    private val reviewCountView: TextView? = itemView.findViewById(ViewIds.reviewCount)
    private val priceView: TextView? = itemView.findViewById(ViewIds.price)
    private val brandView: TextView? = itemView.findViewById(ViewIds.brand)
    private val overlayView: View? = itemView.findViewById(ViewIds.overlay)
    /**
     * Assigned in init, so the wishlist click listener is attached right after the lookup.
     */
    private val wishlistView: View?
    private val sponsoredLabel: TextView?

    init {
        wishlistView = itemView.findViewById(ViewIds.wishlist)
        wishlistView?.setOnClickListener(wishlistClickListener)
        sponsoredLabel = itemView.findViewById(ViewIds.sponsoredLabel)
    }

    /**
     * The label shows only when article.sponsored is non-null. A click passes sellerName to the
     * listener, and nothing happens if either the seller name or the listener is null.
     */
    fun bind(article: Article, sponsoredLabelClickListener: ((sellerName: String) -> Unit)?) {
        sponsoredLabel?.apply {
            visibility = if (article.sponsored != null) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                setOnClickListener { article.sellerName?.let { sponsoredLabelClickListener?.invoke(it) } }
            } else {
                // Clearing the listener stops a recycled holder from reporting clicks for an
                // article it showed earlier.
                setOnClickListener(null)
            }
        }
    }

    fun getBrandView(): TextView? {
        return brandView
    }

    fun getImageView(): SquareImageView? {
        return imageView
    }

    fun getTitleView() = titleView

    fun getOverlayView() = overlayView

    fun getPriceView(): TextView? {
        return priceView
    }

    fun getLabelsView(): ProductLabelsView? {
        return labelsView
    }

    /**
     * Returns the Compose view of the tile.
     */
    fun getComposeView(): ComposeView? {
        // The Compose view returned here is the one looked up under the rating id.
        return ratingBarComposeView
    }

    fun getRatingBar(): RatingBar? = ratingBar

    fun getReviewCountView(): TextView? = reviewCountView

    fun getWishlistView() = wishlistView

}
