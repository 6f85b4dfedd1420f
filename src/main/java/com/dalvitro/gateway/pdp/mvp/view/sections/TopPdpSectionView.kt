/*
 * Renders the top block of an article detail screen: an image and video gallery pager, title,
 * brand, rating, labels, wishlist icon, Compose-based prices, installment price, delivery, stock
 * and seller texts, and two option rows. ArticleDetailPresenter drives it through the
 * ArticleDetailView methods overridden here, and most taps are forwarded straight back to the
 * presenter. Each view field is a getter over one ProductGalleryBinding, and the private extension
 * properties at the end give some binding members other names. The only mutable state is the
 * gallery page-change listener, which is replaced whenever showDeliveryOptions installs a new
 * adapter.
 */
package com.dalvitro.gateway.pdp.mvp.view.sections

import android.animation.LayoutTransition
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.ArticleWishlistState
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.DeliveryType
import com.dalvitro.android.domain.entity.article.MarketplaceSeller
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.repository.address.ZipCode
import com.dalvitro.android.util.createClickableText
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.android.util.setHtml
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.pdp.mvp.view.components.PdpProductPricesInfo
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryPagerAdapter
import com.dalvitro.gateway.pdp.mvp.view.gallery.OnGalleryPageListener
import app.ui.binding.ProductGalleryBinding
import app.ui.binding.CheckBoxItemBinding
import app.ui.binding.CheckableItemBinding
import app.di5.GatewayComponentHolder
import app.events3.SellerSelectedEvent
import app.ui.recycler.clickableSubstring
import app.ui.recycler.dismissOnDestroy
import app.ui.getArticleAvailability
import app.ui.getShippingMethodLabel
import app.info.Home24ArticleInfoSheet
import kotlinx.coroutines.flow.StateFlow
import app.article.ArticleDetailPresenter
import app.article.ArticleDetailView
import app.ui.section.BaseSectionView
import resources.R as ResourcesR
import ui.R as UiR

/**
 * Serves both as the presenter's view and as the page callback handed to GalleryPagerAdapter, so
 * gallery page events reach the presenter through onPageSelected.
 */
class TopPdpSectionView(
    context: Context,
    presenter: ArticleDetailPresenter
) : BaseSectionView<ArticleDetailView, ArticleDetailPresenter>(context, presenter),
    ArticleDetailView,
    OnGalleryPageListener {

    /**
     * Inflating with this as parent places the layout inside this view at construction, so every
     * getter below is usable from init onward.
     */
    private val binding = ProductGalleryBinding.inflate(layoutInflater(), this)

    /**
     * Kept so a later showDeliveryOptions call can remove the old listener before adding a new
     * one; otherwise listeners would pile up, each holding an older adapter.
     */
    private var galleryPageChangeListener: ViewPager.OnPageChangeListener? = null

    private val titleView
        get() = binding.title

    private val subtitleView
        get() = binding.subtitle

    private val galleryViewPager
        get() = binding.imagePager

    private val galleryViewPagerIndicator
        get() = binding.pagerIndicator

    private val reviewsContainer
        get() = binding.ratingContainer

    private val ratingBar
        get() = binding.ratingBar

    private val ratingsCountView
        get() = binding.ratingText

    private val productLabelsView
        get() = binding.labels

    private val wishlistButton
        get() = binding.favoriteIcon

    private val arButton
        get() = binding.listItemProductAr

    private val pricesInfoView
        get() = binding.composeContent

    private val installmentPriceView
        get() = binding.pdpInstallmentPriceView

    private val datasheetView
        get() = binding.pdpDatasheetView

    private val stockAvailabilityView
        get() = binding.pdpStockAvailabilityTextView

    private val provisionalDeliveryView
        get() = binding.pdpProvisionalDeliveryTextView

    private val provisionalDeliveryLabel
        get() = binding.pdpProvisionalDeliveryLabel

    private val provisionalMoreInfoView
        get() = binding.pdpProvisionalMoreInfoImageView

    private val brandNameView
        get() = binding.brandText

    private val marketplaceSellerView
        get() = binding.pdpMarketplaceSellerTextView

    private val stockBannerView
        get() = binding.pdpStockAvailabilityBannerView

    init {
        // Lets this view group animate changes among its children, such as the wishlist, labels
        // and AR buttons appearing or disappearing as gallery pages change.
        layoutTransition = LayoutTransition()

        bindClickListeners()

        GatewayComponentHolder.gatewayComponent.inject2(this)

        // A tap on the AR thumbnail calls presenter.onResume; this.presenter is the presenter held
        // by the base class.
        arButton.setOnClickListener {
            this.presenter.onResume()
        }

        // The image in the assembly row opens the assembly service info dialog, which needs an
        // attached lifecycle owner.
        binding.assemblySection.image.setOnClickListener {
            showArDialog()
        }

        // The checkbox and its whole container, below, share one handler, so tapping either one
        // has the same effect.
        binding.assemblySection.checkBox.setOnClickListener {
            onProvisionalDeliveryInfoClick()
        }

        binding.assemblySection.assemblyContainerLayout.setOnClickListener {
            onProvisionalDeliveryInfoClick()
        }
    }

    override fun showLoading() {
        // Only makes the assembly container visible; nothing in this class hides it again.
        binding.assemblySection.assemblyContainerLayout.visibility = View.VISIBLE
    }

    override fun showDeliveryOptions(
        youtubeUrls: List<String>,
        images: List<String>,
        showNewArButton: Boolean,
        enableGallery: Boolean
    ) {
        // Keeps one page on each side of the current page alive in the pager.
        galleryViewPager.offscreenPageLimit = 1

        // The adapter and listener are installed only when an activity is available, because the
        // adapter needs its fragment manager; without one, the previous adapter stays in place.
        getActivity().ifPresent { activity ->
            val adapter = GalleryPagerAdapter(
                activity.supportFragmentManager,
                youtubeUrls,
                images,
                enableGallery,
                this
            )

            galleryViewPager.adapter = adapter

            // Applies the state for page 0 directly, because the listener is registered only
            // afterwards and has not seen the first page.
            updateGalleryVisibility(0, adapter, showNewArButton)

            // Removes the listener from an earlier call first, so only the listener bound to the
            // current adapter reacts.
            galleryPageChangeListener?.let { galleryViewPager.removeOnPageChangeListener(it) }
            galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Each selection re-evaluates the overlay buttons using the adapter and AR
                    // flag captured from this call, then reports the position to
                    // presenter.onReviewsVisibilityChanged.
                    updateGalleryVisibility(position, adapter, showNewArButton)
                    presenter.onReviewsVisibilityChanged(position)
                }
            }.also { galleryPageChangeListener = it })
        }
        // Runs even when no activity was present, so the indicator is then attached to the pager's
        // previous adapter.
        galleryViewPagerIndicator.attachToPager(galleryViewPager)
    }

    override fun setGalleryPagePosition(pagePosition: Int) {
        // Changing currentItem to a different page also fires the registered listener's
        // onPageSelected.
        galleryViewPager.currentItem = pagePosition
    }

    /**
     * This is the GalleryPagerAdapter callback, separate from the ViewPager listener above, and it
     * forwards the position to presenter.onGalleryPageChanged.
     */
    override fun onPageSelected(position: Int) {
        presenter.onGalleryPageChanged(position)
    }

    override fun showGalleryPosition(count: Int, averageRating: String) {
        // Formats the average rating and the count into one string and makes the whole text
        // clickable; a tap calls presenter.onAssemblyServiceToggled.
        ratingsCountView.text =
            context.getString(ResourcesR.string.h24_pdp_ratings_count, averageRating, count)
                .createClickableText(context) {
                    presenter.onAssemblyServiceToggled()
                }
        // Without LinkMovementMethod the clickable span would not receive taps.
        ratingsCountView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showLabels(articleLabels: List<Label>) {
        productLabelsView.setLabels(articleLabels)
    }

    override fun setTitle(title: String?) {
        titleView.text = title
    }

    override fun setSubtitle(subtitle: String?) {
        // Shown even when subtitle is null, which leaves a visible but empty view.
        subtitleView.text = subtitle
        subtitleView.visibility = View.VISIBLE
    }

    override fun setBrandName(brandName: String) {
        brandNameView.text = brandName
    }

    override fun setReviewsRating(rating: Float) {
        ratingBar.rating = rating
    }

    override fun setReviewsVisibility(visibility: Int) {
        reviewsContainer.visibility = visibility
    }

    override fun setPriceString(priceString: String) {
        val assemblyServiceLabel = context.getString(ResourcesR.string.h24_pdp_assembly_service)
        // The row label combines the assembly service name and the given price in the
        // assembly_service_price format.
        binding.assemblySection.label.text = context.getString(
            UiR.string.assembly_service_price,
            assemblyServiceLabel,
            priceString
        )
    }

    override fun setAssemblyServiceCheckboxChecked(isChecked: Boolean) {
        binding.assemblySection.checkBox.isChecked = isChecked
    }

    /**
     * Shows the electronic disposal row, with a fee text built from Price.free in the given
     * currency; checkbox changes go to presenter.setAssemblyServiceChecked, and the icon opens the
     * info sheet using the delivery flag.
     */
    override fun showWishlistState(
        isHome24Delivery: Boolean,
        currency: String
    ) =
        with(binding.electricArticleReturnSection) {
            container.visibility = View.VISIBLE

            val electronicDisposalFee = getFormattedString(
                ResourcesR.string.h24_pdp_electronic_disposal_fee,
                getStringRes(ResourcesR.string.h24_pdp_electronic_disposal),
                Price.free(currency).toString()
            )

            label.text = electronicDisposalFee

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                onAssemblyServiceChecked(isChecked)
            }

            icon.setOnClickListener {
                showElectronicDisposalInfo(isHome24Delivery)
            }
        }

    /**
     * Opens the info sheet only while an activity is available; the string is the fragment tag
     * under which it is shown.
     */
    private fun showElectronicDisposalInfo(isHome24Article: Boolean) {
        getActivity().ifPresent { activity ->
            Home24ArticleInfoSheet.newInstance(isHome24Article)
                .show(activity.supportFragmentManager, "ElectronicDisposalInfoDialogFragment")
        }
    }

    override fun setDatasheet(datasheetUrl: String) {
        // Becomes visible only once a datasheet URL arrives, and a tap passes that same URL to
        // presenter.onDatasheetUrl.
        datasheetView.visibility = View.VISIBLE
        datasheetView.text = context.getString(ResourcesR.string.h24_pdp_datasheet)
        datasheetView.setOnClickListener {
            presenter.onDatasheetUrl(datasheetUrl)
        }
    }

    override fun setStockAvailabilityMessage(pdpArticle: PdpArticle) {
        // The banner is made visible for non-sellable articles only and is never hidden here.
        if (!pdpArticle.isSellable) {
            stockBannerView.visibility = View.VISIBLE
        }

        val stockAvailability = getArticleAvailability(pdpArticle, context)
        // The availability row appears only when getArticleAvailability returns text; a fast
        // delivery adds the fast-delivery icon at the start of the text.
        if (stockAvailability != null) {
            stockAvailabilityView.text = stockAvailability
            stockAvailabilityView.visibility = View.VISIBLE

            if (pdpArticle.delivery.fastDelivery) {
                stockAvailabilityView.setCompoundDrawablesWithIntrinsicBounds(
                    UiR.drawable.ic_fast_delivery, 0, 0, 0
                )
            }
        }
    }

    override fun showStockAvailability(
        pdpArticle: PdpArticle,
        isAlteRiaMember: Boolean,
        zipCodeFlow: StateFlow<ZipCode?>
    ) {
        // Compose content: the zip code flow is collected with lifecycle awareness, so each new
        // zip code recomposes PdpProductPricesInfo, and a null state passes a null zipCode.
        pricesInfoView.setContent {
            // Read from presenter.isWishlisted() on each composition and passed in as
            // ecoMobilierAvailable.
            val isInWishlist = presenter.isWishlisted()
            val zipCodeState by zipCodeFlow.collectAsStateWithLifecycle()

            PdpProductPricesInfo(
                pdpArticle = pdpArticle,
                isAlteRiaMember = isAlteRiaMember,
                ecoMobilierAvailable = isInWishlist,
                zipCode = zipCodeState?.value,
                onEnergyClassClicked = {
                    getActivity().ifPresent {
                        presenter.onDatasheetClicked()
                    }
                },
                onInfoClicked = {
                    getActivity().ifPresent {
                        showValuePackDialog(pdpArticle.hasValuePackProductLabel)
                    }
                },
                deliveryChargesClicked = {
                    getActivity().ifPresent {
                        presenter.showDeliveryInfo(pdpArticle.sku, it.supportFragmentManager)
                    }
                },
                onEcoMobilierLabelClicked = {
                    getActivity().ifPresent {
                        presenter.onVoucherTapped()
                    }
                },
                onVoucherInfoClick = { voucherBanner, isAlteRiaMember ->
                    getActivity().ifPresent {
                        presenter.showVoucherBanner(
                            voucherBanner,
                            isAlteRiaMember,
                            it.supportFragmentManager
                        )
                    }
                }
            )
        }
    }

    override fun setWishlistState(state: ArticleWishlistState) {
        // ADDED and NOT_ADDED swap the icon and show the button, ADDING_DISABLED hides it, and any
        // other state leaves the button as it is.
        when (state) {
            ArticleWishlistState.ADDED -> setItemAddedToWishlist(true)
            ArticleWishlistState.NOT_ADDED -> setItemAddedToWishlist(false)
            ArticleWishlistState.ADDING_DISABLED -> wishlistButton.visibility = View.GONE
            else -> {}
        }
    }

    override fun showInstallmentPrice(
        regularPriceFormatted: String,
        installmentPrice: Prices.InstallmentPrice,
        installmentRate: String
    ) {
        // The text of installmentPrice is used both in the monthly label, together with its month
        // count, and in the tap action.
        val amount = installmentPrice.toString()
        val monthly = context.getString(
            ResourcesR.string.h24_pdp_installment_price,
            amount,
            installmentPrice.months.toString()
        )
        installmentPriceView.text = monthly
        installmentPriceView.setOnClickListener {
            // A tap sends the regular price, installment amount and rate to
            // presenter.onShareArticle.
            presenter.onShareArticle(regularPriceFormatted, amount, installmentRate)
        }
        installmentPriceView.visibility = View.VISIBLE
    }

    override fun showShippingInfo(delivery: Delivery, shippingInfo: ShopShippingInfo?) {
        val dateRange = delivery.dateRange

        // Branch order matters, for example: min "" and max "Fri" show only "Fri"; min "Mon" and
        // max "Fri" show "Mon - Fri"; with no date range a VIRTUAL delivery sets the label
        // instead.
        when {
            dateRange != null && dateRange.possibleDeliveryDateMin?.isEmpty() == true ->
                provisionalDeliveryView.text = dateRange.possibleDeliveryDateMax
            dateRange != null -> provisionalDeliveryView.text =
                "${dateRange.possibleDeliveryDateMin} - ${dateRange.possibleDeliveryDateMax}"
            delivery.type == DeliveryType.VIRTUAL ->
                provisionalDeliveryLabel.text = context.getString(ResourcesR.string.h24_pdp_virtual_delivery)
            // Returns early only when there is no date range, the delivery is not virtual and
            // shippingInfo is null; a non-null shippingInfo with no other match falls through and
            // still fills the delivery type.
            shippingInfo == null -> {
                provisionalDeliveryLabel.visibility = View.INVISIBLE
                return
            }
        }

        // A null shipping method label becomes an empty string, so the formatted HTML always has
        // both arguments.
        val html = getFormattedString(
            ResourcesR.string.h24_pdp_delivery_type,
            getStringRes(ResourcesR.string.h24_pdp_delivery),
            getShippingMethodLabel(delivery.shippingMethod, context).orEmpty()
        )
        setHtml(binding.deliveryTypeText, html)

        // The more-info icon follows delivery.canBeShown(), and a tap hands the same delivery to
        // presenter.onDeliverySelected.
        provisionalMoreInfoView.visibility =
            if (!delivery.canBeShown()) View.GONE else View.VISIBLE
        provisionalMoreInfoView.setOnClickListener {
            presenter.onDeliverySelected(delivery)
        }
    }

    override fun showSellerInfo(marketplaceSeller: MarketplaceSeller, buildContext: ContentRepository) {
        // A missing market, or a null flag, counts as disabled.
        val marketplaceFeatureEnable = buildContext.market?.getMarketplaceFeatureEnabled() ?: false
        marketplaceSellerView.visibility =
            if (marketplaceFeatureEnable) View.VISIBLE else View.GONE

        // Visibility is already set at this point, so with the feature on and a null sellerName
        // the view is shown but its text is not updated.
        val sellerNameText = marketplaceSeller.sellerName ?: return

        if (marketplaceFeatureEnable) {
            // Builds "<seller prefix> <name>" and makes only the name substring clickable; a tap
            // sends a SellerSelectedEvent through presenter.onArticleSelected.
            val marketplaceSellerText = SpannableString(
                "${context.getString(ResourcesR.string.h24_pdp_marketplace_seller)} $sellerNameText"
            )
            marketplaceSellerText.clickableSubstring(context, sellerNameText) {
                getActivity().ifPresent {
                    presenter.onArticleSelected(SellerSelectedEvent(marketplaceSeller))
                }
            }
            marketplaceSellerView.text = marketplaceSellerText
            marketplaceSellerView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setItemAddedToWishlist(added: Boolean) {
        val iconRes = if (added) {
            UiR.drawable.ic_wishlist_added
        } else {
            UiR.drawable.ic_wishlist
        }

        // Also makes the button visible, which undoes a GONE left by a video page or by
        // ADDING_DISABLED.
        wishlistButton.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
        wishlistButton.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        // A wishlist icon tap gives haptic feedback first, then calls
        // presenter.onAddToCartClicked.
        wishlistButton.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            presenter.onAddToCartClicked()
        }
        // Same presenter call as a tap on the rating text link.
        reviewsContainer.setOnClickListener {
            presenter.onAssemblyServiceToggled()
        }
    }

    private fun updateGalleryVisibility(
        position: Int,
        adapter: GalleryPagerAdapter,
        enableAr: Boolean
    ) {
        // Video pages hide the wishlist, labels and AR button; every other page shows the first
        // two and shows AR only when enableAr is true.
        if (adapter.isVideoPosition(position)) {
            hideWishlistAndLabels()
        } else {
            showWishlistAndLabels(enableAr)
        }
    }

    private fun showWishlistAndLabels(enableAr: Boolean) {
        wishlistButton.visibility = View.VISIBLE
        productLabelsView.visibility = View.VISIBLE
        arButton.visibility = if (!enableAr) View.GONE else View.VISIBLE
    }

    private fun hideWishlistAndLabels() {
        wishlistButton.visibility = View.GONE
        productLabelsView.visibility = View.GONE
        arButton.visibility = View.GONE
    }

    private fun onAssemblyServiceChecked(isChecked: Boolean) {
        presenter.setAssemblyServiceChecked(isChecked)
    }

    private fun onProvisionalDeliveryInfoClick() {
        presenter.onWishlistClicked()
    }

    private fun showArDialog() {
        // Shows nothing when the view has no lifecycle owner, for example before it is attached.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
        MaterialAlertDialogBuilder(context, ResourcesR.style.AlertDialogTheme)
            .setTitle(ResourcesR.string.h24_pdp_assembly_service)
            .setMessage(ResourcesR.string.h24_pdp_assembly_service_info)
            .setPositiveButton(context.getString(ResourcesR.string.h24_dialog_ok), null)
            .create()
            .dismissOnDestroy(lifecycle)
            .show()
    }

    private fun showValuePackDialog(hasValuePackProductLabel: Boolean) {
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
        // The same flag picks both title and message, so the value pack texts and the badge texts
        // are never mixed.
        val title = if (hasValuePackProductLabel) {
            ResourcesR.string.h24_pdp_value_pack_title
        } else {
            ResourcesR.string.h24_pdp_badge_title
        }

        val message = if (hasValuePackProductLabel) {
            ResourcesR.string.h24_pdp_value_pack_message
        } else {
            ResourcesR.string.h24_pdp_badge_message
        }

        MaterialAlertDialogBuilder(context, ResourcesR.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(ResourcesR.string.h24_dialog_ok), null)
            .create()
            .dismissOnDestroy(lifecycle)
            .show()
    }
}

/**
 * These file-private extensions only rename binding members, for example
 * pdpProvisionalDeliveryTextView reads oldPriceText, so a renamed layout id changes only the
 * right-hand sides here.
 */
private val ProductGalleryBinding.listItemProductAr get() = thumbnailFirst
private val ProductGalleryBinding.pdpProvisionalMoreInfoImageView get() = thumbnailSecond
private val ProductGalleryBinding.pdpStockAvailabilityBannerView get() = statusText
private val ProductGalleryBinding.pdpStockAvailabilityTextView get() = stockStatus
private val ProductGalleryBinding.pdpInstallmentPriceView get() = priceText
private val ProductGalleryBinding.deliveryTypeText get() = deliveryText
private val ProductGalleryBinding.pdpProvisionalDeliveryLabel get() = headerText
private val ProductGalleryBinding.pdpProvisionalDeliveryTextView get() = oldPriceText
private val ProductGalleryBinding.pdpDatasheetView get() = footerText1
private val ProductGalleryBinding.pdpMarketplaceSellerTextView get() = footerText2
private val ProductGalleryBinding.assemblySection get() = actionsRow
private val CheckBoxItemBinding.assemblyContainerLayout get() = container
private val ProductGalleryBinding.electricArticleReturnSection get() = optionItem
private val CheckableItemBinding.checkBox get() = checkView
