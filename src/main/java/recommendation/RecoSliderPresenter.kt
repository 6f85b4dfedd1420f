/*
 * Turns a recommendation slider's card actions into tracking, bus events and wish-list calls. A
 * click is tracked first and then broadcast as a ProductSelectedEvent over the RxBus. The
 * wish-list toggle and the state query go straight to the repository, and the toggle passes
 * sourceString so the change is attributed to this slider.
 */
package recommendation

import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import events.ProductSelectedEvent

/**
 * Serves the cards of one recommendation slider: [sourceString] names the slider in the tracking
 * and in the wish-list changes made from it.
 */
class RecoSliderPresenter(
    private val wishListRepository: WishListRepository,
    private val sourceString: String,
    private val rxBus: RxBus,
    private val screen: Screen,
    private val trackingEventSource: Screen,
    private val eventTracker: EventIntentRouter
) : ProductsListAdapter.ProductActionListener {

    override fun onArticleClick(article: Article, index: Int) {
        // The index is used twice: once to build the product model and once as the position
        // argument.
        eventTracker.trackProductSelection(article.toProductModel(index), null, screen, sourceString, index)
        // The event names its origin by trackingEventSource, which may be a different Screen from
        // the one passed to tracking above.
        rxBus.send(ProductSelectedEvent(productSku = article.sku, originScreen = trackingEventSource.screenName))
    }

    override fun onWishlistToggled(article: Article) {
        wishListRepository.changeWishlistState(article, sourceString)
    }

    override fun getWishlistState(article: Article): ArticleWishlistState =
        wishListRepository.resolveArticleWishlistState(article)
}
