/*
 * Handles product card actions in a product list. A click first reports tracking through
 * eventTracker, then sends a ProductSelectedEvent on the RxBus. Wishlist toggles and state checks
 * go to WishListRepository with source "PLP". The category id is shared state: it stays null until
 * setCategoryId is called, and each later click passes it to both the tracking call and the event.
 */
package productlist

import app.tracking.EventIntentRouter
import events.ProductSelectedEvent
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter

class ProductCardPresenter(
    private val wishListRepository: WishListRepository,
    private val rxBus: RxBus,
    private val screen: Screen,
    private val trackingEventSource: Screen,
    private val eventTracker: EventIntentRouter,
    private val deeplinksFilters: HashMap<String, String>? = null,
    private val productCategoryIdProvider: (() -> String?)? = null
) : ProductsListAdapter.ProductActionListener {
    private var categoryId: String? = null

    override fun onArticleClick(article: Article, position: Int) {
        val productModel = article.toProductModel()
        // screen is used for tracking, while the event's origin comes from trackingEventSource.
        // The parent category id is fetched on every click and is null when no provider was given.
        eventTracker.trackProductClick(
            productModel = productModel,
            categoryId = categoryId,
            screen = screen,
            productIndex = position,
            parentCatid = productCategoryIdProvider?.invoke()
        )
        rxBus.send(
            ProductSelectedEvent(
                productSku = article.sku,
                originScreen = trackingEventSource.screenName,
                showSimilars = false,
                filtersHashMap = deeplinksFilters,
                categoryId = categoryId
            )
        )
    }

    override fun onWishlistToggled(article: Article) {
        wishListRepository.changeWishlistState(article = article, source = "PLP")
    }

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    override fun getWishlistState(article: Article): ArticleWishlistState {
        return wishListRepository.resolveArticleWishlistState(article)
    }
}
