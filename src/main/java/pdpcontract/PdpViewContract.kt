package pdpcontract

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import app.pdp.view.PdpLoadingView
import app.pdp.view.QuantityView
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter
import history.HistoryPresenter
import presentation.base.ChildPresenterHost
import presentation.base.MvpView
import topview.TopViewPresenter

/**
 * The product detail screen as its presenter drives it.
 */
interface PdpViewContract : MvpView {
    fun getContext(): Context

    fun onReloadRequested()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun hideLoading()

    fun showError()

    fun showEmptyState()

    fun setHistoryPresenter(presenter: HistoryPresenter)

    fun setStickyBannerPresenter(presenter: QuantityView)

    fun setToolbarPresenter(presenter: PdpLoadingView)

    fun showStickyToolbar()

    fun hideStickyToolbar()

    fun showWhiteOverlay()

    fun hideWhiteOverlay()

    fun showOverlayMessage(title: Int?, message: Int, type: OverlayView.OverlayType)

    fun addGiftCardToCart(sku: String, qty: Int)

    fun showImages(imageUrls: List<String>)

    fun openGallery(presenter: ChildPresenterHost<*>)

    fun shareArticle(articleName: String, shopUrl: String)

    fun close()

    fun animateAccessoryToCart(accessoryImage: ImageView)

    fun setEcoMobilierText()

    fun setInstallmentPrices(regularPrice: String, installmentPrice: String, installmentRate: String)

    fun openPdp(sku: String)

    fun isLargeScreen(): Boolean

    fun collapseStickyBanner(isVisible: Boolean)

    fun expandStickyBanner(isVisible: Boolean)

    fun openShowroom(showroom: BaseStoreListItem)

    fun setTopViewPresenter(topViewPresenter: TopViewPresenter)

    fun setGeneralPresenter(pdpGeneralPresenter: PdpGeneralPresenter)

    fun openHome()

    fun showReviews(pdpReviewsPagePresenter: PdpReviewsPagePresenter, screenSuffix: String)

    fun showTextPage(pdpTextPagePresenter: PdpTextPagePresenter, screenSuffix: String)

    fun openArView(arArticle: PdpArticle, origin: String?)

    fun showVariations(variation: Variation, option: VariationGroupOption?)

    fun downloadDatasheet(datasheetUrl: String)

    /** True once the screen can take the top section (the tablet layout has its container). */
    fun isReady(): Boolean

    /** Shows the loading placeholders again while the article loads. */
    fun showProgress()

    /** Tells a fresh load (true) from a restore (false). */
    fun setInitialLoad(initialLoad: Boolean)

    /** Drops the sections of the article shown before. */
    fun resetSections()

    /** Called when a sub-page was left and the product page is shown again. */
    fun refreshView()

    fun showOfflineMessage()
}
