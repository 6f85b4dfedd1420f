/*
 * Declares the contract for an article detail presenter, bound to an ArticleDetailView through
 * ValueContract. Its methods take lifecycle calls and user actions such as wishlist, cart,
 * delivery, gallery paging, assembly service and voucher taps. Query methods let the view read
 * state back, such as selected stores, delivery options, gallery position and wishlist status.
 */
package app.article

import androidx.fragment.app.FragmentManager
import app.events3.SellerSelectedEvent
import app.contract.ValueContract
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.banner.VoucherBanner

interface ArticleDetailPresenter : ValueContract<ArticleDetailView> {

    fun onResume()

    fun onDatasheetUrl(url: String)

    fun getSelectedStores(): List<String>

    fun onDeliverySelected(delivery: Delivery)

    fun onWishlistClicked()

    fun isWishlisted(): Boolean

    fun onGalleryPageChanged(imageCount: Int)

    fun getGalleryPosition(): Int

    /**
     * The event is nullable, so implementations must also handle a call that carries no seller
     * selection.
     */
    fun onArticleSelected(event: SellerSelectedEvent?)

    fun onDatasheetClicked()

    fun showDeliveryInfo(infoText: String, fragmentManager: FragmentManager)

    fun showVoucherBanner(
        voucherBanner: VoucherBanner,
        showDeliveryMessage: Boolean,
        fragmentManager: FragmentManager
    )

    fun onAddToCartClicked()

    fun onReviewsVisibilityChanged(visibility: Int)

    fun onShareArticle(sku: String, shareUrlWith401: String, metaTitle: String)

    fun getDeliveryOptions(): List<String>

    fun onAssemblyServiceToggled()

    fun setAssemblyServiceChecked(checked: Boolean)

    fun onVoucherTapped()
}
