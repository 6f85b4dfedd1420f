/*
 * Shows saved-for-later articles and lets each row be removed or moved to the cart. The adapter
 * owns a mutable list that setArticles replaces. removeItem and moveToCart drop one entry, notify
 * the removal, then hand the article to the matching listener. View holders are inner so their
 * button handlers can search savedItems by identity at tap time instead of trusting the bound
 * position. Row taps go separately to itemClickListener with the adapter position.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleCommonProperties
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.android.util.setHtml
import app.ui.binding.FrameContentBinding
import app.ui.getDateRangeText
import app.ui.getShippingMethodLabel
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import resources.R

internal class SaveForLaterAdapter : RecyclerView.Adapter<SaveForLaterAdapter.ViewHolder>() {

    internal inner class ViewHolder(
        private val binding: FrameContentBinding,
        private val onItemRemovedListener: (position: Int) -> Unit,
        private val onItemMoveToCartListener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val articleImage = binding.content.thumbnail
        private val closeButton = binding.content.icon
        private val titleText = binding.content.title
        private val deliveryDurationText = binding.content.subtitle
        private val pricesComposeView = binding.content.composeView
        private val moveToCartButton = binding.content.countText

        /**
         * Both buttons report the article's current position in the list, looked up at click time.
         */
        fun bind(article: ArticleCommonProperties) {
            closeButton.setOnClickListener {
                // The index shifts after earlier removals: if row 0 was removed, the article bound
                // at 2 now sits at 1. A result of -1 means the article is gone and the tap is
                // ignored.
                val current = savedItems.indexOfFirst { it === article }
                if (current != -1) onItemRemovedListener.invoke(current)
            }

            moveToCartButton.setOnClickListener {
                val current = savedItems.indexOfFirst { it === article }
                if (current != -1) onItemMoveToCartListener.invoke(current)
            }

            titleText.text = article.title
            pricesComposeView.setContent {
                ProductPricesInfo(article.prices, article.getEnergyClassEnum())
            }

            deliveryDurationText.text = getDateRangeText(article.delivery, deliveryDurationText.context)
            // When there is no shipping label, deliveryMethodText stays null and is passed to
            // setHtml as is.
            val deliveryMethodText = getShippingMethodLabel(article.delivery.shippingMethod, itemView.context)?.let {
                itemView.context.getString(
                    R.string.delivery_method_format,
                    itemView.context.getString(R.string.delivery_method_label),
                    it
                )
            }
            setHtml(binding.content.ratingText, deliveryMethodText)

            ImageLoader.loadForSize(article.imageUrl, articleImage, ImageSize.QUARTER_WIDTH)
        }
    }

    /**
     * The adapter's own copy of the articles, filled by setArticles. The removed and move-to-cart
     * listeners receive the Article, while itemClickListener gets only a position.
     */
    private val savedItems = mutableListOf<Article>()
    /**
     * All three listeners are optional; while one is unset, its event is dropped silently.
     */
    private var itemClickListener: ((position: Int) -> Unit)? = null
    private var removedListener: ((Article) -> Unit)? = null
    private var moveToCartListener: ((Article) -> Unit)? = null

    /**
     * Throws for a position outside the current list.
     */
    internal fun getArticle(position: Int): Article = savedItems[position]

    internal fun setArticles(articles: Collection<Article>) {
        savedItems.clear()
        savedItems.addAll(articles)
        // A full rebind, since the whole list may have changed.
        notifyDataSetChanged()
    }

    internal fun setOnMoveToCartListener(listener: (Article) -> Unit) {
        moveToCartListener = listener
    }

    internal fun setOnRemovedListener(listener: (Article) -> Unit) {
        removedListener = listener
    }

    internal fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = savedItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(savedItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.layoutInflater()
        return ViewHolder(
            FrameContentBinding.inflate(layoutInflater, parent, false)
                .apply { onRowClicked(parent) },
            { position -> removeItem(position) },
            { position -> moveToCart(position) })
    }

    private fun FrameContentBinding.onRowClicked(parent: ViewGroup) {
        root.setOnClickListener {
            // Reports the position of the clicked row within the parent list
            itemClickListener?.invoke((parent as RecyclerView).getChildAdapterPosition(it))
        }
    }

    private fun moveToCart(position: Int) {
        val article = savedItems[position]
        savedItems.remove(article)
        // The list is updated and the removal notified before the listener runs, so the listener
        // already sees the list without the article.
        notifyItemRemoved(position)
        moveToCartListener?.invoke(article)
    }

    private fun removeItem(position: Int) {
        val article = savedItems[position]
        savedItems.remove(article)
        // Mirrors moveToCart except for which listener receives the article.
        notifyItemRemoved(position)
        removedListener?.invoke(article)
    }
}
