/*
 * Shows a list of articles as rows with thumbnail, title, delivery date range, composed price
 * block and a cart button, and passes row and cart taps to the listener given at construction.
 * onCreateViewHolder inflates a ComposeRowBinding and wraps it in ViewHolder, which keeps the
 * row's views; onBindViewHolder fills them from the article at the position and rewires both click
 * handlers on every bind.
 */
package com.dalvitro.gateway.pdp.mvp.view.adapters

import list.BaseListAdapter as BaseRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.components.PriceAlignment
import com.dalvitro.android.ui.components.ProductPricesInfo
import app.ui.binding.ComposeRowBinding
import app.ui.getDateRangeText
import app.imageloading.ImageLoader
import app.imageloading.ImageSize

class AccessoriesRvAdapter(
        dataSet: List<Article>,
        private val mClickListener: OnAccessoryClickListener
) : BaseRecyclerAdapter<Article, AccessoriesRvAdapter.ViewHolder>(dataSet) {

    /**
     * Receives taps from bound rows; onCartClick also gets the row's thumbnail view along with the
     * article.
     */
    interface OnAccessoryClickListener {
        fun onItemClick(article: Article)
        fun onCartClick(article: Article, imageView: ImageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = getItem(position)
        // Both branches are needed because holders are recycled: a holder that once showed the
        // last row would otherwise keep its divider hidden. With three items, only position 2
        // hides it.
        if (position == itemCount - 1) {
            holder.accessoriesDivider.visibility = View.GONE
        } else {
            holder.accessoriesDivider.visibility = View.VISIBLE
        }
        holder.titleView.text = article.title
        holder.mDeliveryTextView.text = getDateRangeText(article.delivery, holder.mDeliveryTextView.context)
        ImageLoader.loadForSize(article.imageUrl, holder.articleImageView, ImageSize.QUARTER_WIDTH)

        // The listeners capture the article bound now, so rebinding a recycled holder replaces
        // them with the new row's article.
        holder.cartButton.setOnClickListener { mClickListener.onCartClick(article, holder.articleImageView) }
        // The price block is recomposed on every bind from the article's prices and energy class.
        holder.productPricesView.setContent {
            ProductPricesInfo(article.prices, article.getEnergyClassEnum(), PriceAlignment.IndexedScope)
        }
        holder.layoutContainer.setOnClickListener { mClickListener.onItemClick(article) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComposeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Field names differ from the layout's: the delivery text sits in rowPriceText and the divider
     * in overlay.
     */
    inner class ViewHolder(binding: ComposeRowBinding) : BaseRecyclerAdapter.BaseViewHolder(binding.root) {
        val articleImageView: ImageView = binding.thumbnail
        val titleView: TextView = binding.nameText
        val productPricesView: ComposeView = binding.composeView
        val mDeliveryTextView: TextView = binding.rowPriceText
        val cartButton: ImageView = binding.badgeIcon
        val layoutContainer: ViewGroup = binding.rowLayout
        val accessoriesDivider: View = binding.overlay
    }
}
