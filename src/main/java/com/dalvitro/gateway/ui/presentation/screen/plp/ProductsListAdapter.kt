/*
 * Lays out a product list in a RecyclerView: an optional tab bar, a promo or top banner, a
 * product-count label, the article tiles and an optional trailing empty row. The nullable banner
 * fields and the label, together with the hasExtraItem flag, decide which leading rows exist.
 * headerCount, labelPosition and the is...Position lambdas turn that into view types and
 * positions. getAdjustedPosition strips the leading rows to index the article list. Wishlist taps
 * and selections go back through ProductActionListener, which also supplies each tile's wishlist
 * state. Setters only store values, and only setBanners notifies the RecyclerView.
 */
package com.dalvitro.gateway.ui.presentation.screen.plp

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ar.TopBannerView
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import app.res.LayoutIds
import app.tracking.EventIntentRouter
import app.ui.getFastDeliveryBadge
import app.ui.binding.ComposeHostBinding
import app.ui.binding.RibbonBinding
import app.ui.binding.SingleTextBinding2 as SingleTextBinding
import app.ui.holder.LayoutViewHolder
import app.ui.holder.ProductTileViewHolder
import app.ui.holder.TabBarViewHolder
import app.ui.holder.TopBannerViewHolder
import app.ui.tabbar.TabBarView
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.domain.entity.banner.PromoBanner
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.ui.presentation.screen.collections.BaseRecyclerAdapter
import com.dalvitro.gateway.ui.presentation.screen.collections.GlobalRibbonViewHolder
import com.dalvitro.gateway.ui.presentation.screen.collections.ProductCountViewHolder
import com.dalvitro.gateway.ui.presentation.screen.collections.TopBannerV2ViewHolder
import util.ext.visibilityOf

/**
 * Implements PlpItemPositionResolver through isPlpItem and getAdjustedPosition, so callers can
 * tell product rows from header rows and map them to article indices.
 */
open class ProductsListAdapter(
    context: Context,
    private val listener: ProductActionListener,
    private val shouldEnableAr: Boolean,
    private val eventTracker: EventIntentRouter,
    private val source: Screen
) : BaseRecyclerAdapter<Article, RecyclerView.ViewHolder>(context), PlpItemPositionResolver {

    /**
     * The banner's runtime type, TopBanner or GlobalRibbon, picks the view holder in
     * onCreateItemView, not just the view type.
     */
    private var promoBanner: PromoBanner? = null
    private var topBannerV2: TopBannerV2? = null
    private var tabBar: ContentPage.TabBar? = null

    private var productsCountLabel: String? = null
    private var productsCountClickListener: OnClickListener? = null

    /**
     * These callbacks are null until their setters run; they are handed to holders during bind or
     * create, and a null value is passed through as is.
     */
    private var onBannerClick: ((returnToPath: String) -> Unit)? = null
    private var onTabClick: ((ContentPage.LinkResponse) -> Unit)? = null
    private var onLegalDisclaimerClick: ((returnToPath: String) -> Unit)? = null
    private var onCtaDisclaimerClick: ((returnToPath: String) -> Unit)? = null
    private var onArticleDetailClick: ((returnToPath: String) -> Unit)? = null
    /**
     * One listener shared by every product tile; each ProductTileViewHolder receives it on
     * creation.
     */
    protected val itemClickListener = OnClickListener { v -> onWishlistButtonClick(v) }

    /**
     * Adds one trailing row after the last article; it counts in headerCount but sits at the end,
     * not the top.
     */
    private var hasExtraItem = false
    /**
     * Never reassigned here, so the tab bar, when present, is always at position 0.
     */
    private var tabBarIndex = 0

    private fun bindWishlistState(
        wishlistView: View,
        article: Article
    ) {
        // Any state other than the three below leaves the view's selection and visibility as they
        // were.
        when (listener.getWishlistState(article)) {
            ArticleWishlistState.ADDED -> {
                wishlistView.isSelected = true
                wishlistView.visibility = View.VISIBLE
            }

            ArticleWishlistState.NOT_ADDED -> {
                wishlistView.isSelected = false
                wishlistView.visibility = View.VISIBLE
            }

            ArticleWishlistState.ADDING_DISABLED -> {
                wishlistView.visibility = View.GONE
            }

            else -> {}
        }
    }

    // region Products Count Item

    private val hasProductsCountLabel: Boolean get() = productsCountLabel != null

    /**
     * A getter returning a lambda, evaluated against the current fields on each call;
     * getItemViewType checks it first, so the label wins any position clash.
     */
    private val isProductsCountPosition: (position: Int) -> Boolean
        get() = { position ->
            position == labelPosition && hasProductsCountLabel
        }

    // endregion

    // region Promo Banner Item

    private val hasPromoBanner: Boolean get() = promoBanner != null

    /**
     * The banner sits directly after the tab bar: position 1 with a tab bar, otherwise 0.
     */
    private val isPromoBannerPosition: (position: Int) -> Boolean
        get() = { position ->
            hasPromoBanner && position == tabBarCount
        }

    // endregion

    // region Top Banner v2 Item

    private val hasTopBannerV2: Boolean get() = topBannerV2 != null

    /**
     * Shares the promo banner's slot; when both are set, getItemViewType checks the promo banner
     * first, so that slot shows the promo banner.
     */
    private val isTopBannerV2Position: (position: Int) -> Boolean
        get() = { position ->
            hasTopBannerV2 && position == tabBarCount
        }

    // endregion

    // region Tab Bar

    private val hasTabBar: Boolean get() = tabBar != null

    private val isTabBarPosition: (position: Int) -> Boolean
        get() = { position ->
            hasTabBar && position == tabBarIndex
        }

    /**
     * Doubles as the offset of the banner slot, since the tab bar can only occupy position 0.
     */
    private val tabBarCount: Int get() = if (hasTabBar) 1 else 0

    // endregion

    // region Empty Item

    private val isLastExtraPosition: (position: Int) -> Boolean
        get() = { position ->
            hasExtraItem && position == itemCount - 1
        }

    // endregion

    fun setBanners(promoBanner: PromoBanner?, tabBar: ContentPage.TabBar?, topBannerV2: TopBannerV2?) {
        // Promo banner and TopBannerV2 together count as one header row in hasHeader and
        // headerCount.
        this.promoBanner = promoBanner
        this.topBannerV2 = topBannerV2
        this.tabBar = tabBar
        // Passing all nulls clears the fields and notifies, so the old rows are removed.
        notifyDataSetChanged()
    }

    /**
     * Drops the header banners and the count label with the articles; tabBar and hasExtraItem are
     * kept.
     */
    override fun clearItems() {
        promoBanner = null
        topBannerV2 = null
        productsCountLabel = null
        super.clearItems()
    }

    /**
     * Only stores the label and listener; the row appears once the adapter is next notified.
     */
    fun setProductsCountLabel(productsCountLabel: String, listener: OnClickListener?) {
        this.productsCountLabel = productsCountLabel
        productsCountClickListener = listener
    }

    fun setOnArticleDetailClick(listener: ((returnToPath: String) -> Unit)?) {
        onArticleDetailClick = listener
    }

    fun setOnTabClick(listener: (ContentPage.LinkResponse) -> Unit) {
        onTabClick = listener
    }

    fun setOnBannerClick(listener: (returnToPath: String) -> Unit) {
        onBannerClick = listener
    }

    fun setOnDisclaimerClicks(
        onLegalDisclaimerClick: (returnToPath: String) -> Unit,
        onCtaDisclaimerClick: (returnToPath: String) -> Unit
    ) {
        this.onLegalDisclaimerClick = onLegalDisclaimerClick
        this.onCtaDisclaimerClick = onCtaDisclaimerClick
    }

    /**
     * Only flips the flag; itemCount changes on the next query, with no notification.
     */
    fun showExtraItem() {
        hasExtraItem = true
    }

    fun hideExtraItem() {
        hasExtraItem = false
    }

    val hasHeader: Boolean
        get() = hasPromoBanner || hasTopBannerV2

    /**
     * Examples: tab bar and banner give 2, tab bar alone gives 1, and no tab bar gives 0 with or
     * without a banner, since tabBarCount is then 0.
     */
    private val labelPosition: Int
        get() = if (hasHeader) tabBarCount + 1 else if (hasTabBar) tabBarIndex + 1 else 0

    override fun getItemCount(): Int = items.size + headerCount

    /**
     * Example: tab bar, banner, label and extra row give 4; getAdjustedPosition subtracts the
     * extra row again because it trails the articles.
     */
    private val headerCount: Int
        get() = (if (hasHeader) 1 else 0) + (if (hasProductsCountLabel) 1 else 0) + tabBarCount + if (hasExtraItem) 1 else 0

    /**
     * Order matters where positions coincide: label, tab bar, promo banner, TopBannerV2, trailing
     * extra row, then product.
     */
    override fun getItemViewType(position: Int): Int = when {
        isProductsCountPosition(position) -> ITEM_VIEW_TYPE_LABEL
        isTabBarPosition(position) -> ITEM_VIEW_TYPE_TAB_BAR
        isPromoBannerPosition(position) -> ITEM_VIEW_TYPE_BANNER
        isTopBannerV2Position(position) -> ITEM_VIEW_TYPE_TOP_BANNER_V2
        isLastExtraPosition(position) -> ITEM_VIEW_TYPE_EMPTY_ITEM
        else -> ITEM_VIEW_TYPE_PRODUCT
    }

    override fun onCreateItemView(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Anything other than TopBanner or GlobalRibbon throws, as does a null banner if this view
        // type is requested.
        ITEM_VIEW_TYPE_BANNER -> when (promoBanner) {
            is TopBanner -> TopBannerViewHolder(TopBannerView(parent.context))
            is GlobalRibbon -> GlobalRibbonViewHolder(
                RibbonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // unreachable unless promo banner has a new unexpected type.
            else -> throw IllegalStateException("Banner at PlpAdapter has unexpected value.")
        }
        // The disclaimer callbacks are captured at creation, so setting them later does not reach
        // holders that already exist.
        ITEM_VIEW_TYPE_TOP_BANNER_V2 -> {
            // Should always be true
            checkNotNull(topBannerV2) { "TopBannerV2 at PlpAdapter has unexpected value." }
            TopBannerV2ViewHolder(
                ComposeHostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onLegalDisclaimerClick,
                onCtaDisclaimerClick
            )
        }

        ITEM_VIEW_TYPE_LABEL -> ProductCountViewHolder(
            SingleTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ITEM_VIEW_TYPE_TAB_BAR -> TabBarViewHolder(TabBarView(parent.context), eventTracker)

        ITEM_VIEW_TYPE_EMPTY_ITEM -> LayoutViewHolder(parent, LayoutIds.emptyItem)
        else -> ProductTileViewHolder(parent, LayoutIds.productTile, itemClickListener)
    }

    /**
     * Header holders bind from the adapter's fields and skip binding when the field is null;
     * LayoutViewHolder matches no branch and is left unbound.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductTileViewHolder -> getArticle(position).let { article ->
                bindArticle(holder, article)
            }
            is TopBannerViewHolder -> promoBanner?.let { holder.bind(it as TopBanner, source, onBannerClick) }
            is TopBannerV2ViewHolder -> topBannerV2?.let { holder.bind(it) }
            is GlobalRibbonViewHolder -> promoBanner?.let { holder.bindBanner(it as GlobalRibbon, source) }
            is TabBarViewHolder -> tabBar?.let { holder.bind(it, source, onTabClick) }
            is ProductCountViewHolder -> {
                holder.setCountText(productsCountLabel)
                holder.bindClickListener(productsCountClickListener)
            }
        }
    }

    /**
     * The trailing extra row is not excluded here. The index comes from indexOf, so duplicate
     * articles report the first matching index.
     */
    override fun onItemSelected(position: Int) {
        if (!isPromoBannerPosition(position) && !isTopBannerV2Position(position) && !isProductsCountPosition(position) && !isTabBarPosition(position)) {
            getArticle(position).apply {
                listener.onArticleClick(this, items.indexOf(this))
            }
        }
    }

    private fun bindArticle(holder: ProductTileViewHolder, article: Article) {
        bindProductInfo(holder, article)
        holder.getImageView()?.let { view ->
            ImageLoader.loadForSize(article.imageUrl, view, getImageLoaderConfig())
        }
    }

    /**
     * Counts articles only, leaving out the tab bar, banner, label and extra rows.
     */
    fun getArticlesCount(): Int {
        return items.size
    }

    fun hasContent(): Boolean = items.isNotEmpty()

    /**
     * Expects a product position; getAdjustedPosition turns the adapter position into an index in
     * items.
     */
    open fun getArticle(position: Int): Article {
        return super.getItem(getAdjustedPosition(position))
    }

    private fun bindProductInfo(holder: ProductTileViewHolder, article: Article) {
        holder.getTitleView()?.text = article.title
        holder.getComposeView()?.setContent {
            ProductPricesInfo(article.prices, article.getEnergyClassEnum())
        }

        // The fast delivery badge goes into the price view, which is hidden when the badge text is
        // empty.
        val fastDeliveryText = getFastDeliveryBadge(article.delivery, context)
        holder.getPriceView()?.text = fastDeliveryText
        holder.getPriceView()?.visibility = visibilityOf(fastDeliveryText.isNotEmpty())

        holder.getWishlistView()?.apply { bindWishlistState(this, article) }
        holder.getRatingBar()?.rating = article.averageRating
        holder.getRatingBar()?.visibility = visibilityOf(
            article.averageRating != 0f
        )
        holder.getReviewCountView()?.text = article.ratingCount
        holder.getReviewCountView()?.visibility = visibilityOf(
            article.ratingCount != "(0)"
        )

        // The AR overlay shows only when AR is enabled and availableForAR is true; a null value
        // hides it.
        holder.getOverlayView()?.visibility =
            visibilityOf(shouldEnableAr && article.availableForAR == true)

        holder.getLabelsView()?.setLabels(article.labels)
        holder.getBrandView()?.text = article.brandName
        holder.bind(article, onArticleDetailClick)
    }

    /**
     * Toggles the selection at once as visual feedback, before the listener acts on the change.
     */
    private fun onWishlistButtonClick(view: View) {
        view.isSelected = !view.isSelected
        // Walk up to the item root, which carries the view holder as its tag
        var itemView = view
        // Stops at the first ancestor with a tag, which must be the tile's ProductTileViewHolder,
        // or the cast below throws.
        do {
            itemView = itemView.parent as View
        } while (itemView.tag == null)
        val holder = itemView.tag as ProductTileViewHolder
        listener.onWishlistToggled(getArticle(holder.bindingAdapterPosition))

        itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Unlike onItemSelected, this also excludes the trailing extra row.
     */
    override fun isPlpItem(plpItemPosition: Int) = !isPromoBannerPosition(plpItemPosition) && !isTopBannerV2Position(plpItemPosition) && !isProductsCountPosition(plpItemPosition) && !isTabBarPosition(plpItemPosition) && !isLastExtraPosition(plpItemPosition)

    /**
     * Example: tab bar, banner, label and extra row give headerCount 4 and 3 leading rows, so
     * position 3 maps to article 0; positions 0 to 2 are returned unchanged.
     */
    override fun getAdjustedPosition(viewPosition: Int) =
        if (headerCount > 0 && viewPosition > headerCount - 1 - (if (hasExtraItem) 1 else 0)) viewPosition - (headerCount - (if (hasExtraItem) 1 else 0)) else viewPosition

    protected open fun getImageLoaderConfig(): ImageSize =
        ImageSize.fromColumnCount(displayMode)

    /**
     * Each view type value must stay distinct, because getItemViewType and onCreateItemView
     * dispatch on them.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_PRODUCT = 104
        private const val ITEM_VIEW_TYPE_BANNER = 101
        private const val ITEM_VIEW_TYPE_EMPTY_ITEM = 105
        private const val ITEM_VIEW_TYPE_LABEL = 100
        private const val ITEM_VIEW_TYPE_TAB_BAR = 103
        private const val ITEM_VIEW_TYPE_TOP_BANNER_V2 = 102
    }

    interface ProductActionListener {
        fun onWishlistToggled(article: Article)
        fun onArticleClick(article: Article, index: Int)
        fun getWishlistState(article: Article): ArticleWishlistState
    }

    /**
     * Rebinds only the wishlist icon of the given views, with no full rebind; it returns early
     * when there are no articles.
     */
    fun refreshWishlistStates(views: Collection<View>) {
        if (itemCount == 0 || itemCount == headerCount) {
            return
        }

        views.forEach { view ->
            if (view.tag is ProductTileViewHolder) {
                val holder = view.tag as ProductTileViewHolder
                val index = holder.bindingAdapterPosition
                // NO_POSITION means the holder has no adapter position yet, or has lost it, and it
                // is skipped.
                if (index != RecyclerView.NO_POSITION && index < itemCount) {
                    holder.getWishlistView()?.let { wishlistView ->
                        val article = getArticle(index)
                        bindWishlistState(wishlistView, article)
                    }
                }
            }
        }
    }
}

/**
 * Forwards to the Boolean extension so the calls above read as plain function calls.
 */
private fun visibilityOf(visible: Boolean): Int = visible.visibilityOf()
