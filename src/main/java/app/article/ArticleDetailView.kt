/*
 * Declares what an article detail screen must render on its presenter's instructions: title,
 * brand, price, reviews, seller, wishlist, delivery, stock, labels and gallery state. It extends
 * MvpView, so a presenter drives it only through these calls and the view holds no decisions of
 * its own. Several inputs are domain entities such as PdpArticle, Delivery and MarketplaceSeller,
 * which the view formats itself.
 */
package app.article

import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.common.content.ContentRepository
import kotlinx.coroutines.flow.StateFlow
import presentation.base.MvpView

interface ArticleDetailView : MvpView {

    fun setTitle(title: String?)

    fun setSubtitle(subtitle: String?)

    fun setBrandName(brandName: String)

    /**
     * Takes the same integer visibility value that the presenter receives in
     * onReviewsVisibilityChanged.
     */
    fun setReviewsVisibility(visibility: Int)

    fun setReviewsRating(rating: Float)

    fun setDatasheet(datasheetUrl: String)

    fun setPriceString(priceString: String)

    fun showSellerInfo(marketplaceSeller: MarketplaceSeller, contentRepository: ContentRepository)

    /**
     * The message is passed with the state, so the view does not look up its own text for the
     * wishlist action.
     */
    fun showWishlistState(isWishlisted: Boolean, addToWishlistMessage: String)

    fun showInstallmentPrice(
        baseMessage: String,
        installmentPrice: Prices.InstallmentPrice,
        instalmentMessage: String
    )

    /**
     * Receives both whether assembly service is offered and whether its checkbox is checked, so
     * one call can render the full delivery block.
     */
    fun showDeliveryOptions(
        deliveryOptions: List<String>,
        selectedShowrooms: List<String>,
        hasAssemblyService: Boolean,
        isChecked: Boolean
    )

    fun showShippingInfo(delivery: Delivery, shippingInfo: ShopShippingInfo?)

    /**
     * cachedZipCodes is a StateFlow whose value may be null, so the view gets a live holder it can
     * read or collect, not a one-time zip code.
     */
    fun showStockAvailability(
        article: PdpArticle,
        isZipcodeRequired: Boolean,
        cachedZipCodes: StateFlow<ZipCode?>
    )

    fun showLabels(labels: List<Label>)

    /**
     * The position comes with an accessibility description, so the visible page and its spoken
     * label stay in step.
     */
    fun showGalleryPosition(galleryPosition: Int, accessibilitySpecs: String)

    fun showLoading()

    fun setWishlistState(articleWishlistState: ArticleWishlistState)

    fun setAssemblyServiceCheckboxChecked(checked: Boolean)

    fun setGalleryPagePosition(galleryPosition: Int)

    fun setStockAvailabilityMessage(article: PdpArticle)
}
