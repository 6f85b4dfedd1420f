/*
 * A bottom card view that shows an article's title, prices and delivery range, along with a
 * wishlist toggle, a cart button and a variant list. Assigning product fills the text and price
 * areas. Callers attach listeners and supply variants through separate calls. The variant adapter
 * is created once and afterwards updated in place.
 */
package com.dalvitro.gateway.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import app.anim.AnimIds
import app.res.DrawableIds
import app.ui.getDateRangeText
import app.ui.binding.ListBinding

import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.gateway.ui.presentation.screen.ar.VariantAdapter
import com.dalvitro.gateway.ui.presentation.screen.ar.VariantSelectListener

import app.di5.GatewayComponentHolder

class ArBottomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Because attachToParent is true, the inflated layout becomes children of this
     * ConstraintLayout.
     */
    private val binding = ListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be assigned before showWithAnimation runs, because reading an unset lateinit throws.
     */
    lateinit var animationsHelper: OverlayAnimator

    /**
     * Read only when the adapter is first created, so the listener must be set before the first
     * setRelatedProducts call with at least two items.
     */
    private var relatedItemClickListener: VariantSelectListener? = null

    init {
        GatewayComponentHolder.gatewayComponent.inject(this)
    }

    var product: PdpArticle? = null
        set(value) {
            field = value
            // Assigning null keeps whatever texts and prices were shown before.
            if (value != null) {
                setProductName(value.title)
                setPricesInfo(value)
                setDelivery(value.delivery)
            }
        }

    private fun setDelivery(delivery: Delivery?) {
        // A null delivery clears the subtitle.
        binding.subtitle.text = delivery?.let { getDateRangeText(it, context) }
    }

    private fun setPricesInfo(article: PdpArticle) {
        binding.composeView.apply {
            // Each call replaces the previous Compose content.
            setContent {
                ProductPricesInfo(article.prices, article.getEnergyClassEnum())
            }
        }
    }

    private fun setProductName(s: String?) {
        binding.price.text = s
    }

    fun bindWishlistButton(wishlistState: ArticleWishlistState, listener: OnClickListener) {
        // Every state except ADDING_DISABLED shows the button and attaches the listener.
        if (wishlistState == ArticleWishlistState.ADDING_DISABLED) {
            binding.image.visibility = GONE
        } else {
            binding.image.visibility = VISIBLE
            binding.image.setOnClickListener(listener)
        }
    }

    fun showWithAnimation() {
        // Skipping when already visible avoids replaying the show animation.
        if (visibility == VISIBLE) return
        animationsHelper.animateVisibility(this, android.view.View.VISIBLE, AnimIds.show, null)
    }

    fun setWishlistActive(wishlistActive: Boolean) {
        val drawable = AppCompatResources.getDrawable(
            context,
            if (wishlistActive) DrawableIds.wishlistActive else DrawableIds.wishlistInactive
        )
        binding.image.setImageDrawable(drawable)
    }

    fun setCartButtonClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    fun setRelatedProducts(articles: List<VariantAdapter.VariantProduct>) {
        // With fewer than two variants, for example one, nothing changes, including the
        // container's visibility.
        if (articles.size < 2) {
            return
        }

        binding.container.visibility = VISIBLE
        if (binding.list.adapter == null) {
            // If product is null, the first variant's sku is used instead.
            val sku = product?.sku ?: articles.first().sku
            binding.list.adapter = VariantAdapter(articles, relatedItemClickListener, sku)
        } else {
            (binding.list.adapter as VariantAdapter).setProducts(articles)
        }
    }

    fun setRelatedProductsItemClickListener(relatedItemClickListener: VariantSelectListener?) {
        this.relatedItemClickListener = relatedItemClickListener
    }
}
