/*
 * Fills the product-detail sections of an ArticleDetailView with article data, ratings, gallery
 * position, wishlist state and prices, and turns user actions into events on the shared RxBus or
 * into dialogs. Injection runs inside the constructor, so every injected field is set before any
 * caller can reach the presenter. Three values change at runtime (gallery position, assembly
 * checkbox and disposal choice). saveState copies them, along with the constructor inputs, into
 * SavedData. Factory then builds a new presenter from that snapshot and calls restoreState on it,
 * so the new presenter carries on with those same values.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections

import androidx.fragment.app.FragmentManager
import app.article.ArticleDetailPresenter
import app.article.ArticleDetailView
import app.event2.GiftCardCodeEvent
import app.events3.SellerSelectedEvent
import app.events4.AssemblyCheckboxEvent
import app.events4.ClearEvent
import app.events4.DatasheetEvent
import app.events4.DeliveryInfoEvent
import app.events4.ElectronicDisposalChangedEvent
import app.events4.GalleryPageEvent
import app.events4.ImageUrlsEvent
import app.events4.PriceFormattedEvent
import app.events4.ReloadEvent
import app.events4.DismissEvent
import app.events4.SkuTrackingEvent
import app.resources4.StyleIds
import app.tracking.EventIntentRouter
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.AssemblyService
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.voucherBannerToContent
import com.dalvitro.gateway.manager.ArFeatureChecker
import com.dalvitro.gateway.manager.LoginManager
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment
import app.di5.ActivityInjector
import java.text.DecimalFormat
import javax.inject.Inject
import mvp.BasePresenterView
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import util.ext.visibilityOf

/**
 * Constructor values are only read, never changed. They travel unchanged through SavedData so that
 * Factory can pass them back in.
 */
class PdpSectionsPresenter(
        private val youtubeVideoIds: List<String>,
        private val images: List<String>,
        private val averageRating: Float,
        private val reviewsCount: Int,
        private val article: PdpArticle,
        private val assemblyService: AssemblyService?,
        private val hasElectricItem: Boolean
) :
        BasePresenterView<ArticleDetailView,
                PdpSectionsPresenter.SavedData>(), //View type and restorable view state type
        OnWishlistChangeListener, ArticleDetailPresenter {

    companion object

    @Inject
    lateinit var rxBus: RxBus
    /**
     * Starts at 0. onReviewsVisibilityChanged and restoreState update it, saveState copies it out
     * as currentGalleryPosition, and bindArticleDetails pushes it to the view.
     */
    private var galleryPosition = 0
    @Inject
    lateinit var wishListRepository: WishListRepository
    @Inject
    lateinit var zipCodeRepository: ZipCodeRepository
    @Inject
    lateinit var arManager: ArFeatureChecker
    /**
     * onWishlistClicked flips this value and restoreState sets it. bindArticleDetails shows it on
     * the view only when the assembly service has prices.
     */
    private var assemblyServiceCheckboxChecked = false

    @Inject
    lateinit var buildContext: ContentRepository
    @Inject
    lateinit var eventTracker: EventIntentRouter
    @Inject
    lateinit var cartManager: CartManager
    @Inject
    lateinit var loginManager: LoginManager
    /**
     * Keeps at most one fraction digit and drops a trailing zero: 4.0 formats as "4" and 3.67 as
     * "3.7".
     */
    private val ratingDecimalFormat = DecimalFormat("#.#")
    /**
     * setAssemblyServiceChecked and restoreState write this value. Here it is only carried into
     * SavedData, never shown on the view.
     */
    private var electronicsDisposalSelected = false

    init {
        ActivityInjector.injectSectionsPresenter(this)
    }

    /**
     * Returns early when the banner or its code is null. Only a banner with a code is tracked as a
     * teaser, and the tracking happens before the code is applied.
     */
    private fun handleVoucherBanner(banner: VoucherBanner?) {
        val voucherBanner = banner ?: return
        val voucherCode = voucherBanner.voucherCode ?: return
        val content = voucherBanner.voucherBannerToContent()
        eventTracker.trackTeaser(content, Screen.PDP)
        applyVoucherCode(voucherCode)
    }

    private fun applyVoucherCode(voucherCode: String?) {
        if (voucherCode == null) return
        // The match ignores case, so a code "abc" is not sent again when the cart holds "ABC".
        // With no cart voucher the comparison is against null, and the event is sent.
        if (voucherCode.equals(cartManager.voucher?.code, ignoreCase = true)) return
        rxBus.send(GiftCardCodeEvent(voucherCode))
    }

    private fun applyLabels(view: ArticleDetailView) {
        view.showLabels(article.labels.orEmpty())
    }

    /**
     * Does nothing when no view is attached. onViewAttached calls it last, after registering as
     * wishlist listener, so the wishlist state is resolved at that point.
     */
    private fun bindArticleDetails() {
        optionalView.ifPresent { view ->

            view.setTitle(article.title)
            view.setBrandName(article.brandName.orEmpty())


            // The AR button needs both device support and the article's own AR availability.
            val showARButton = arManager.isArSupported() && article.isAvailableForArPdp()
            val showReviews = reviewsCount > 0
            view.setReviewsRating(averageRating)
            val reviewsText = ratingDecimalFormat.format(averageRating)
            // Takes the raw review count together with the formatted rating, for example 12 and
            // "4.5".
            view.showGalleryPosition(reviewsCount, reviewsText)
            // The rating is always set, but it stays hidden when the count is zero or negative.
            view.setReviewsVisibility(showReviews.visibilityOf())
            view.showDeliveryOptions(youtubeVideoIds, images, showARButton, true)
            view.setGalleryPagePosition(galleryPosition)
            val wishlistState = wishListRepository.resolveArticleWishlistState(article)
            view.setWishlistState(wishlistState)
            applyLabels(view)
            view.setSubtitle(article.variantTitle)

            // Runs only when an assembly service exists and has prices. If formatting returns
            // null, the price string becomes empty.
            assemblyService?.prices?.run {
                view.showLoading()
                view.setAssemblyServiceCheckboxChecked(assemblyServiceCheckboxChecked)
                view.setPriceString(formatRegularPriceWithCurrency().orEmpty())
            }

            // Only articles built with hasElectricItem get this call, which passes the seller flag
            // and the article currency.
            if (hasElectricItem) {
                view.showWishlistState(
                        article.marketplaceSeller.isHome24,
                        article.prices.currency
                )
            }
        }
    }

    /**
     * The fragment is shown on the caller's FragmentManager, tagged with the dialog class's simple
     * name.
     */
    override fun showVoucherBanner(voucherBanner: VoucherBanner, wishcatalog: Boolean, fragmentManager: FragmentManager) {
        val dialogFragment = VoucherInfoDialogFragment.newInstance(voucherBanner, wishcatalog)
        dialogFragment.show(fragmentManager, VoucherInfoDialogFragment::class.simpleName)
    }

    /**
     * Flips the assembly checkbox field and mirrors it on the view if one is attached. It always
     * broadcasts the new value, even with no view.
     */
    override fun onWishlistClicked() {
        assemblyServiceCheckboxChecked = !assemblyServiceCheckboxChecked
        optionalView.ifPresent { view ->
            view.setAssemblyServiceCheckboxChecked(assemblyServiceCheckboxChecked)
        }
        rxBus.send(AssemblyCheckboxEvent(assemblyServiceCheckboxChecked))
    }


    override fun onAddToCartClicked() {
        wishListRepository.changeWishlistState(article, "PDP")
    }


    override fun isWishlisted(): Boolean {
        return buildContext.locale.code == "fr_FR"
    }

    /**
     * A null event is dropped; otherwise it is forwarded to the bus unchanged.
     */
    override fun onArticleSelected(event: SellerSelectedEvent?) {
        rxBus.send(event ?: return)
    }

    override fun getDeliveryOptions(): List<String> {
        return youtubeVideoIds
    }

    override fun onResume() {
        rxBus.send(DismissEvent())
    }

    override fun getSelectedStores(): List<String> {
        return images
    }


    /**
     * A view being present is a condition for handling the voucher banner. Each attach can
     * therefore send the banner's code again, unless the cart already holds that code.
     */
    override fun onViewAttached() {
        super.onViewAttached()

        optionalView.ifPresent { view ->
            handleVoucherBanner(article.voucherBanner)
            // A missing user counts as not a member.
            val isAlteRiaMember = loginManager.getUser()?.isAlteRiaMember ?: false
            view.showStockAvailability(article, isAlteRiaMember, zipCodeRepository.observeZipCodeState())
            //check if installment price is present
            article.prices.installment?.run {
                view.showInstallmentPrice(
                        article.prices.regular?.toString() ?: "",
                        this,
                        formattedRate()
                )
            }
            // The datasheet is set only when the article has a URL; otherwise the view is left as
            // it was.
            article.datasheetUrl?.let {
                view.setDatasheet(it)
            }
            view.showSellerInfo(article.marketplaceSeller, buildContext)
            view.showShippingInfo(article.delivery, article.shippingInfo)
            view.setStockAvailabilityMessage(article)

        }

        // This pairs with unregisterListener in onViewDetached, so the presenter is a wishlist
        // listener only between attach and detach.
        wishListRepository.registerListenerAndNotify(this)
        bindArticleDetails()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        wishListRepository.unregisterListener(this)
    }

    override fun getGalleryPosition(): Int {
        return galleryPosition
    }

    /**
     * Stores the reported position, so saveState and the next bindArticleDetails both use it.
     */
    override fun onReviewsVisibilityChanged(newPosition: Int) {
        galleryPosition = newPosition
    }

    override fun onDatasheetUrl(datasheetUrl: String) {
        rxBus.send(DatasheetEvent(datasheetUrl))
    }


    /**
     * Factory calls this inside apply before returning the presenter. The restored values are
     * therefore in place before any view can attach and be bound.
     */
    fun restoreState(savedData: SavedData) {
        galleryPosition = savedData.currentGalleryPosition
        assemblyServiceCheckboxChecked = savedData.isCheckboxEnabled
        electronicsDisposalSelected = savedData.electronicsDisposalSelected
    }

    /**
     * Resolves the state again on each notification, and updates only an attached view.
     */
    override fun onWishListDataChanged() {
        optionalView.ifPresent { view ->
            val wishlistState = wishListRepository.resolveArticleWishlistState(article)
            view.setWishlistState(wishlistState)
        }
    }

    /**
     * The dialog is built for the given sku and shown under a fixed tag.
     */
    override fun showDeliveryInfo(sku: String, fragmentManager: FragmentManager) {
        val fragment = DeliveryChargeDialogFragment.newInstanceForSku(sku)
        fragment.show(fragmentManager, "DELIVERY_CHARGE_DIALOG_FRAG")
    }

    override fun onShareArticle(
        regularPriceFormatted: String,
        installmentPriceFormatted: String,
        installmentRateFormatted: String
    ) {
        // The three formatted strings are passed through in the same order they arrive.
        rxBus.send(
                PriceFormattedEvent(
                        regularPriceFormatted,
                        installmentPriceFormatted,
                        installmentRateFormatted
                )
        )
    }

    /**
     * hasElectricItem is not a SavedData constructor parameter, so it is set afterwards. Without
     * this step, Factory would rebuild the presenter with false.
     */
    fun saveState(): SavedData {
        return SavedData(
                youtubeVideoIds,
                images,
                galleryPosition,
                averageRating,
                reviewsCount,
                article,
                assemblyService,
                assemblyServiceCheckboxChecked,
                electronicsDisposalSelected
        ).also { it.hasElectricItem = hasElectricItem }
    }

    override fun onGalleryPageChanged(pageNumber: Int) {
        // pageNumber is not put into the event; the event carries the presenter itself.
        rxBus.send(GalleryPageEvent(this))
    }


    override fun onVoucherTapped() {
        rxBus.send(ClearEvent())
    }


    override fun onAssemblyServiceToggled() {
        // The tracking event for the article's sku is sent before the reload event.
        rxBus.send(SkuTrackingEvent(article.sku))
        rxBus.send(ReloadEvent())
    }

    override fun onDeliverySelected(delivery: Delivery) {
        // The event carries no value in its first slot, together with the chosen delivery, a style
        // resource and a fixed key. A reload event follows it.
        rxBus.send(
                DeliveryInfoEvent(
                        null, delivery, StyleIds.deliveryInfoResource,
                        "pdp_delivery"
                )
        )
        rxBus.send(ReloadEvent())
    }


    /**
     * Stores the disposal choice for saveState and broadcasts the same value.
     */
    override fun setAssemblyServiceChecked(isChecked: Boolean) {
        electronicsDisposalSelected = isChecked
        rxBus.send(ElectronicDisposalChangedEvent(isChecked))
    }

    override fun onDatasheetClicked() {
        // Sends the article's energy label URLs as they are, whatever their count.
        rxBus.send(ImageUrlsEvent(article.energyLabelUrls))
    }


    /**
     * Every call takes a fresh saveState snapshot, so the child starts from the values held at
     * call time. The unchecked cast holds only when callers ask for PdpSectionsPresenter.
     */
    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        @Suppress("UNCHECKED_CAST")
        return Factory(saveState()) as PresenterFactory<P>
    }

    /**
     * @property youtubeUrls Urls of youtube videos
     * @property images Urls of images
     * @property averageRating average rating of article
     * @property reviewsCount total reviews for this article
     */
    class SavedData(
            val youtubeUrls: List<String>,
            val images: List<String>,
            val currentGalleryPosition: Int,
            val averageRating: Float,
            val reviewsCount: Int,
            val article: PdpArticle,
            val assemblyService: AssemblyService?,
            val isCheckboxEnabled: Boolean,
            val electronicsDisposalSelected: Boolean
    ) : BasePresenter.ViewState() {
        /**
         * Lives outside the constructor and defaults to false. saveState sets it and Factory reads
         * it.
         */
        var hasElectricItem = false
    }

    class Factory(
            private val restoreData: SavedData
    ) : PresenterFactory<PdpSectionsPresenter> {
        /**
         * Builds the presenter from the stored constructor values, then restores the three
         * changing fields from the same snapshot.
         */
        override fun create(): PdpSectionsPresenter {
            return PdpSectionsPresenter(
                    restoreData.youtubeUrls,
                    restoreData.images,
                    restoreData.averageRating,
                    restoreData.reviewsCount,
                    restoreData.article,
                    restoreData.assemblyService,
                    restoreData.hasElectricItem).apply {
                restoreState(restoreData)
            }
        }

    }
}
