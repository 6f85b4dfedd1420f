/*
 * Hosts the product detail page: the launching intent carries a serializable presenter factory and
 * an origin string, and onCreate builds the presenter from that factory, or from the factory saved
 * in onSaveInstanceState after recreation. The presenter drives the screen through the
 * view-contract callbacks, which put child views into the history, sticky banner, sticky toolbar
 * and section containers, show or hide shimmers, overlays and banners, and open other screens. The
 * presenter gets its view in onResume and loses it in onStop. An activity result is held until the
 * next onResume so the presenter only receives it while attached. Event-bus subscriptions handle
 * banner CTAs, seller selection and vouchers, and the activity also runs the add-to-cart image
 * animation, the installment and eco overlays, and the datasheet download with its
 * storage-permission round trip.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import bannerevents.BannerCtaClickEvent
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase
import com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase
import com.dalvitro.android.ui.overlay.MessageOverlay
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.ShareUtils
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpGeneralView
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpStickyBannerView
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpStickyToolbarView
import com.dalvitro.gateway.pdp.mvp.view.nested.PdpTextPageView
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment
import com.dalvitro.gateway.ui.components.CartOverlayController
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import com.dalvitro.gateway.ui.presentation.screen.banners.PageContentBottomSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceContainerFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.gift.GiftCardsViewModel
import com.dalvitro.gateway.ui.view.TitleDescriptionView
import com.dalvitro.tracking.util.ChannelBinder
import commonres.R as CommonR
import databinding.PdpBinding
import download.DownloadRequestFactory as DatasheetRequestFactory
import pdp.PdpDeeplinkHandler
import util.ext.addTo
import util.ext.showSuccessOverlay as showVoucherMessage
import gatewayres.R
import history.HistoryPresenter
import historyview.HistoryView
import app.di5.ActivityInjector
import io.reactivex.disposables.CompositeDisposable
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import app.events3.SellerSelectedEvent
import app.util.toScreen
import pdpcontract.GeneralPresenter
import pdpcontract.PdpViewContract
import pdpcontract.PdpGeneralPresenter
import app.pdp.view.QuantityView as PdpStickyBannerPresenter
import app.pdp.view.PdpLoadingView as PdpStickyToolbarPresenter
import pdpcontract.PdpTextPagePresenter
import pdp.view.factory.PdpSectionViewFactory
import permissions.PermissionUtils
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.reviews2.PdpReviewsPageView
import topview.TopViewPresenter
import app.event2.VoucherCodeEvent
import app.event2.VoucherAppliedEvent as VoucherResultEvent
import app.richtext.ClickableUrlSpan

/**
 * PDP Activity : Gesamte PDP page ist hier integriert.
 */
@Suppress(
    "TooManyFunctions",
)
class PdpActivity :
    BaseMvvmActivity<PdpNavigator>(),
    PdpViewContract {
    /**
     * Holds one result from onActivityResult until onResume forwards it to the presenter; only the
     * latest is kept, so a second result before the next resume overwrites the first.
     */
    data class ActivityResultData(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    companion object {
        /**
         * The same key is used for the launch intent extra, the saved-instance bundle and the
         * gallery intent, so all three store a presenter factory under it.
         */
        private const val EXTRA_PRESENTER_FACTORY = "extra_presenter_factory"
        /**
         * onCreate reads this with a non-null assertion, so an intent that has extras but no
         * origin string fails there.
         */
        private const val EXTRA_PDP_ORIGIN = "EXTRA_PDP_ORIGIN"
        /**
         * Read by handleDeeplink (from onCreate and onNewIntent) and by onNewIntent's own sku
         * lookup.
         */
        private const val EXTRA_DEEPLINK = "deeplink"
        /**
         * Matched in onRequestPermissionsResult to tell the datasheet storage-permission answer
         * apart from other requests.
         */
        private const val DATASHEET_REQUEST_CODE = 150
        /**
         * Both shimmer values are applied to the top and details shimmer layouts in onCreate.
         */
        private const val SHIMMER_ANGLE = 20
        private const val SHIMMER_DURATION = 1000
        private const val ECOMAISON_URL = "https://ecomaison.com/"
        /**
         * setEcoMobilierText makes the last this-many characters of the formatted text clickable;
         * for a 100-character text the span covers 78 to 100, and a text shorter than this gives a
         * negative start that setSpan rejects.
         */
        private const val ECOMASON_UNDERLINE_END_INDEX = 22

        /**
         * The factory goes in as a serializable extra and is read back with getSerializable in
         * onCreate, so whatever it captures must survive serialization.
         */
        fun createIntent(
            ctx: Context,
            presenterFactory: PresenterFactory<GeneralPresenter>,
            origin: String,
        ): Intent {
            // Callers such as openPdp reuse this with the current origin, so the origin is passed
            // from one product page to the next.
            val intent = Intent(ctx, PdpActivity::class.java)
            intent.putExtra(EXTRA_PRESENTER_FACTORY, presenterFactory)
            intent.putExtra(EXTRA_PDP_ORIGIN, origin)
            return intent
        }
    }

    /**
     * Built in downloadDatasheet and kept so the permission callback can enqueue it later; null
     * until the first datasheet request, in which case startDownload does nothing.
     */
    private var downloadRequest: DownloadManager.Request? = null
    /**
     * Assigned together with downloadRequest in downloadDatasheet; startDownload only touches it
     * when a request exists, which means this has been set too.
     */
    private lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var checkPushNotificationPermissionUseCase: CheckPushNotificationPermissionUseCase

    /**
     * Starts as the factory from the intent, is replaced by the saved-state factory on recreation,
     * and is overwritten with the presenter's child factory in onSaveInstanceState.
     */
    private var presenterFactory: PresenterFactory<GeneralPresenter>? = null

    @Inject
    lateinit var shouldRefreshRecommendationSliderUseCase: ShouldRefreshRecommendationSliderUseCase

    @Inject
    lateinit var animationsHelper: OverlayAnimator

    /**
     * Nullable because it exists only when a factory was found; most calls use ?. so a missing
     * presenter turns them into no-ops.
     */
    private var presenter: GeneralPresenter? = null
    /**
     * Set by onActivityResult and cleared in onResume after delivery, so each result is handed
     * over at most once.
     */
    private var activityResultData: ActivityResultData? = null

    private lateinit var pdpOrigin: String

    /**
     * Inflated on first access, which happens at the latest in setContentView; every view getter
     * below reads through it on each call instead of caching the view.
     */
    private val binding: PdpBinding by lazy { PdpBinding.inflate(layoutInflater) }

    private val voucherDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * -1 means not measured yet; animateStickyBanner takes the banner's height on a call where
     * this is still not positive, so a 0 height from an unlaid-out view is retried on the next
     * call.
     */
    private var toolbarHeight = -1
    /**
     * Created with the injected factory on first access, which is in onCreate after the init block
     * has already injected it.
     */
    private val giftCardsViewModel: GiftCardsViewModel by viewModels { factory }

    init {
        ActivityInjector.inject(this)
    }

    private val deeplinkHandler: PdpDeeplinkHandler = PdpDeeplinkHandler(this)
    /**
     * Its views are bound in onCreate after setContentView and released first thing in onDestroy.
     */
    private val componentHelper: CartOverlayController = CartOverlayController(this)

    private val installmentCloseButton: ImageButton
        get() = binding.pdpInstallmentPriceOverlay.closeButton

    private val ecoMobilierDarkOverlay: View
        get() = binding.darkOverlayEcoMobilier

    private val darkOverlay: View
        get() = binding.darkOverlay

    private val detailsShimmer: ShimmerLayout
        get() = binding.detailsOverviewShimmer.detailsOverviewShimmer

    private val ecoMobilierCloseButton: ImageButton
        get() = binding.pdpEcoMobilierOverlay.ecoMobilierOverlayCloseButton

    private val ecoMobilierContainer: ViewGroup
        get() = binding.ecoMobilierContainer

    private val ecoMobilierContentView: TextView
        get() = binding.pdpEcoMobilierOverlay.ecoMobilierContentTextView

    private val ecoMobilierOverlayContainer: ConstraintLayout
        get() = binding.pdpEcoMobilierOverlay.ecoMobilierOverlayContainer

    private val ecoMobilierTitleView: TextView
        get() = binding.pdpEcoMobilierOverlay.ecoMobilierTitleTextView

    private val historyContainer: ViewGroup
        get() = binding.historyContainerHolder

    private val installmentPriceContainer: ViewGroup
        get() = binding.installmentPriceContainer

    private val installmentPriceOverlay: TableLayout
        get() = binding.pdpInstallmentPriceOverlay.installmentPriceOverlayContainer

    private val installmentOverlayText: TextView
        get() = binding.pdpInstallmentPriceOverlay.installmentPriceOverlayTextView

    private val installmentRateView: TextView
        get() = binding.pdpInstallmentPriceOverlay.installmentRateValueText

    private val priceView: TextView
        get() = binding.pdpInstallmentPriceOverlay.priceTextView

    private val stickyBannerContainer: ViewGroup
        get() = binding.stickyBannerContainer

    private val stickyToolbarContainer: ViewGroup
        get() = binding.stickyToolbarContainer

    private val topShimmer: ShimmerLayout
        get() = binding.topShimmer.topSectionShimmer

    /**
     * Typed nullable by the binding; isReady, resetSections and setTopViewPresenter all treat a
     * missing container as nothing to do.
     */
    private val sectionContainer: ViewGroup?
        get() = binding.sectionContainer

    private val whiteBlockingOverlay: View
        get() = binding.whiteBlockingOverlay

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the factory and origin are in place before the
        // base class and the rest of onCreate run.
        val extras = intent.extras
        if (extras != null) {
            if (presenterFactory == null) {
                presenterFactory =
                    extras.getSerializable(EXTRA_PRESENTER_FACTORY) as PresenterFactory<GeneralPresenter>
            }
            pdpOrigin = extras.getString(EXTRA_PDP_ORIGIN)!!
        }
        // handleDeeplink runs right after this and before setContentView, so the deeplink handler
        // is dispatched before the layout is attached.
        super.onCreate(savedInstanceState)
        handleDeeplink(intent)
        setContentView(binding.root)
        setupWindowInsets()
        // Has to follow setContentView so the views the controller binds already exist.
        componentHelper.bindViews()

        // After recreation the saved factory wins over the intent's; it is the one
        // onSaveInstanceState took from the presenter, so the restored presenter comes from that
        // factory.
        if (savedInstanceState?.getSerializable(EXTRA_PRESENTER_FACTORY) != null) {
            presenterFactory =
                savedInstanceState.getSerializable(EXTRA_PRESENTER_FACTORY) as PresenterFactory<GeneralPresenter>
        }
        // If neither the intent nor the saved state held a factory, the presenter stays null.
        presenter = presenterFactory?.create()

        // Both shimmers animate from creation until hideLoading sets them to GONE; showProgress
        // only makes them visible again and does not restart them.
        arrayOf(topShimmer, detailsShimmer).forEach {
            it.setShimmerAngle(SHIMMER_ANGLE)
            it.setShimmerAnimationDuration(SHIMMER_DURATION)
            it.startShimmerAnimation()
        }
        compositeDisposable.add(rxBus.subscribe(BannerCtaClickEvent::class.java) { showBannerCtaDrawer(it.url) })
        // An event whose seller is null returns from the lambda, so no marketplace dialog opens
        // for it.
        compositeDisposable.add(
            rxBus.subscribe(SellerSelectedEvent::class.java) { event ->
                MarketplaceContainerFragment
                    .newInstance(event.seller ?: return@subscribe)
                    .show(supportFragmentManager, "MARKETPLACE_CONTAINER_DIALOG_FRAG")
            },
        )
        // Set to true on every creation of this activity.
        shouldRefreshRecommendationSliderUseCase.setRefreshRecommendationSlider(true)
        // Each gift-card UI state the view model emits is routed to onGiftCardEvent.
        ChannelBinder.bind(giftCardsViewModel.uiState, this, ::onGiftCardEvent)
    }

    /**
     * Order matters: the cart overlay controller is released, the permission screen may be
     * started, then the presenter is told before super.onDestroy.
     */
    override fun onDestroy() {
        componentHelper.release()
        // The use case decides from the current grant state and whether the platform requires the
        // permission; only a true result opens the permission screen.
        if (checkPushNotificationPermissionUseCase(
                PermissionUtils.isNotificationPermissionGranted(this),
                PermissionUtils.isNotificationPermissionRequired(),
            )
        ) {
            PushNotificationPermissionActivity.start(this)
        }
        getPresenter<PdpViewContract, GeneralPresenter>().onDestroy()
        super.onDestroy()
    }

    /**
     * The button is disabled so repeated taps do not start more reloads; nothing here turns it
     * back on, and the reload result is passed to onGeneralPresenterReady as in onReloadRequested.
     */
    fun onErrorButtonClick(v: View) {
        v.isEnabled = false
        presenter?.reloadData { presenter?.onGeneralPresenterReady(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without a Deeplink under EXTRA_DEEPLINK is ignored here, before
        // handleDeeplink's own check runs.
        val deeplink = intent.getSerializableExtra(EXTRA_DEEPLINK) as? Deeplink ?: return
        // A deeplink without an "sku" parameter returns here, so filters are not set, nothing
        // reloads and handleDeeplink is not called.
        presenter?.setSku(deeplink.getParam("sku") ?: return)
        presenter?.setDeeplinkFilters(deeplink.extraParams)
        // The presenter reloads for the new sku before the same deeplink is dispatched to the
        // handler.
        presenter?.reloadData { presenter!!.onGeneralPresenterReady(it) }
        handleDeeplink(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial or an empty result leaves the prepared
        // request unsent.
        if (requestCode == DATASHEET_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from other screens, not just the first
        // display.
        trackScreen()
        // Voucher subscriptions are cleared and created again on every resume and cleared in
        // onStop, so at most one pair is active at a time.
        voucherDisposable.clear()
        initVoucherEvents()
        // Attaching here and detaching in onStop gives the presenter a view only while the
        // activity is started.
        val pdpPresenter = getPresenter<PdpViewContract, GeneralPresenter>()
        pdpPresenter.attachView(this)
        // Delivered after attachView so the presenter handles the result with a view present.
        activityResultData?.let {
            pdpPresenter.onActivityResult(it.requestCode, it.resultCode, it.data)
            activityResultData = null
        }
    }

    /**
     * When Android kills the activity due to the low memory, store last presenter's factory object
     * to be able to restore presenter.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The child presenter's factory is saved, not the launch factory, so a recreated activity
        // rebuilds its presenter from the child's factory.
        presenterFactory = presenter?.getChildPresenter()
        outState.putSerializable(
            EXTRA_PRESENTER_FACTORY,
            presenterFactory,
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        voucherDisposable.clear()
        getPresenter<PdpViewContract, GeneralPresenter>().detachView()
    }

    /**
     * super.onBackPressed is not called; when the history container can go back only a screen is
     * tracked, otherwise the presenter decides, and with no presenter nothing happens at all.
     */
    override fun onBackPressed() {
        presenter?.let { pdpPresenter ->
            if (pdpPresenter.getHistoryContainer()?.canNavigateBack() != true) {
                pdpPresenter.onBackPressed()
            } else {
                eventTracker.trackScreenWithSuffix(pdpOrigin.toScreen(), "pdp")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets are recreated on a configuration change; other devices keep this instance
        // and its presenter.
        if (DeviceUtils.isTablet()) {
            recreate()
        }
    }

    override fun onReloadRequested() {
        presenter?.let { pdpPresenter ->
            pdpPresenter.reloadData { pdpPresenter.onGeneralPresenterReady(it) }
        }
    }

    override fun getContext(): Context = this

    /**
     * Keeps the result until onResume hands it to the presenter.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stored instead of forwarded because the presenter may be detached now; onResume delivers
        // it.
        activityResultData = ActivityResultData(requestCode, resultCode, data)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P = presenter as P

    /**
     * Ready exactly when the binding has a section container; it does not depend on the presenter.
     */
    override fun isReady(): Boolean = sectionContainer != null

    override fun showProgress() {
        // Makes the shimmers visible again without changing their animation settings.
        topShimmer.visibility = View.VISIBLE
        detailsShimmer.visibility = View.VISIBLE
    }

    override fun setInitialLoad(initialLoad: Boolean) {
        // A fresh load brings the sticky banner back, which an earlier error may have hidden.
        if (initialLoad) expandStickyBanner(true)
    }

    override fun resetSections() {
        // Only the section container is cleared; history, banner and toolbar containers keep their
        // views.
        sectionContainer?.removeAllViews()
    }

    override fun refreshView() {
        expandStickyBanner(true)
    }

    override fun showOfflineMessage() {
        // No title is passed, so only the offline message resource is shown.
        showAlert(null, res.R.string.error_no_internet_long, OverlayView.OverlayType.ERROR)
    }

    override fun hideLoading() {
        topShimmer.visibility = View.GONE
        detailsShimmer.visibility = View.GONE
    }

    /**
     * showError and showEmptyState do the same thing: stop the shimmers and hide the sticky
     * banner.
     */
    override fun showError() {
        hideLoading()
        hideStickyBanner()
    }

    override fun showEmptyState() {
        hideLoading()
        hideStickyBanner()
    }

    override fun setHistoryPresenter(presenter: HistoryPresenter) {
        // Each call replaces the previous history view, so the container holds at most one child
        // from here.
        historyContainer.removeAllViews()
        historyContainer.addView(
            HistoryView(this, presenter),
        )
    }

    override fun setStickyBannerPresenter(presenter: PdpStickyBannerPresenter) {
        // Replaces any earlier banner view, so a new presenter never stacks a second banner.
        stickyBannerContainer.removeAllViews()
        stickyBannerContainer.addView(
            PdpStickyBannerView(this, presenter),
        )
    }

    override fun setToolbarPresenter(presenter: PdpStickyToolbarPresenter) {
        // Same replace-then-add pattern as the banner, keeping one toolbar view in the container.
        stickyToolbarContainer.removeAllViews()
        stickyToolbarContainer.addView(
            PdpStickyToolbarView(this, presenter),
        )
    }

    private fun hideStickyBanner() {
        stickyBannerContainer.visibility = View.GONE
        // The root is set in a later main-thread message via post, not during the current call;
        // the banner is gone right away.
        historyContainer.post {
            getPresenter<PdpViewContract, GeneralPresenter>().getHistoryContainer()?.setRoot(
                TitleDescriptionView(this, CommonR.string.popup_description, 0, null),
            )
        }
    }

    /**
     * The presenter is told first, then the container becomes visible.
     */
    override fun showStickyToolbar() {
        presenter?.setStickyToolbarShown(true)
        stickyToolbarContainer.visibility = View.VISIBLE
    }

    /**
     * On large screens the presenter is told the toolbar is hidden but the container stays
     * visible.
     */
    override fun hideStickyToolbar() {
        presenter?.setStickyToolbarShown(false)
        if (!isLargeScreen()) {
            stickyToolbarContainer.visibility = View.GONE
        }
    }

    override fun showWhiteOverlay() {
        // Alpha is reset to 0 before showing so the fade always starts from fully clear, ending at
        // 0.6 after 200 ms.
        whiteBlockingOverlay.alpha = 0f
        whiteBlockingOverlay.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(whiteBlockingOverlay, "alpha", 0f, 0.6f).setDuration(200).start()
    }

    override fun showOverlayMessage(
        title: Int?,
        message: Int,
        type: OverlayView.OverlayType,
    ) {
        showAlert(title, message, type)
    }

    /**
     * @param sku Sku of the article wanted to add to the cart.
     */
    override fun addGiftCardToCart(
        sku: String,
        qty: Int,
    ) {
        giftCardsViewModel.addGiftCardToDigitalCart(sku, qty)
    }

    /**
     * An empty list opens nothing.
     */
    override fun showImages(imageUrls: List<String>) {
        if (imageUrls.isNotEmpty()) {
            router.openEnergyLabels(imageUrls)
        }
    }

    override fun openGallery(presenter: ChildPresenterHost<*>) {
        val galleryIntent = Intent(this, GalleryFullScreenActivity::class.java)
        // The gallery gets the given presenter's child factory under the same extra key this
        // activity uses, and the gallery screen is tracked with the origin.
        galleryIntent.putExtra(EXTRA_PRESENTER_FACTORY, presenter.getChildPresenter<ChildPresenterHost<*>>())
        startActivity(galleryIntent)
        eventTracker.trackScreenWithSuffix(pdpOrigin.toScreen(), "pdp_gallery")
    }

    override fun shareArticle(
        articleName: String,
        shopUrl: String,
    ) {
        // A null chooser title leaves the chooser's title to the platform.
        startActivity(Intent.createChooser(ShareUtils.createShareIntent(resources, articleName, shopUrl), null))
    }

    override fun close() {
        finish()
    }

    /**
     * Copies the tapped image into the content layout, grows it and moves it to the sticky toolbar
     * for 1000 ms, then slides it to the cart button's top while fading it, and removes it at the
     * end. With a 40 px cart button, scaledWidth is 120 and halfWidth 20, so the copy ends 30 px
     * square with its left edge at cartX + 20 - 15, centred on the button.
     */
    override fun animateAccessoryToCart(accessoryImage: ImageView) {
        val startPosition = IntArray(2)
        accessoryImage.getLocationOnScreen(startPosition)

        val stickyToolbarLocation = IntArray(2)
        stickyToolbarContainer.getLocationOnScreen(stickyToolbarLocation)

        val toLP = IntArray(2)
        val toIV = findViewById<View>(R.id.pdp_gallery_toolbar_cart_button)
        toIV.requestLayout()
        val toWidth = toIV.width
        toIV.getLocationOnScreen(toLP)

        val animatedImage = addAccessoryImage(startPosition, accessoryImage)

        // scaledWidth / 4 is the final size and scaledWidth / 8 half of it, which is why the X
        // target subtracts it from the button centre.
        val scaledWidth = toWidth * 3
        val halfWidth = (toWidth / 2).toFloat()
        val animatorW = createScaleAnimator(animatedImage, accessoryImage.height, scaledWidth / 4)
        val animatorH = createScalePaddingAnimator(animatedImage, animatedImage.paddingStart, animatedImage.paddingStart / 2)
        val animatorX =
            createMoveToToolbarXAnimator(
                animatedImage,
                startPosition[0].toFloat(),
                toLP[0].toFloat() + halfWidth - scaledWidth / 8,
            )
        // On large screens the toolbar's measured height is used as the offset, otherwise the
        // content layout's y; the same value moves the start from screen coordinates into layout
        // coordinates and places the toolbar target.
        val toolbarOffset =
            if (isLargeScreen()) stickyToolbarContainer.measuredHeight.toFloat() else binding.pdpContentLayout.y
        val toolbarY = stickyToolbarLocation[1] + toolbarOffset
        val animatorY =
            createMoveToToolbarYAnimator(
                animatedImage,
                startPosition[1] - toolbarOffset,
                toolbarY,
            )
        // Starts where the Y animator ends and stops half a button width above the cart button's
        // top edge.
        val animatorBehind =
            createMoveBehindToolbarAnimator(
                animatedImage,
                toolbarY,
                toLP[1] - halfWidth,
            )
        val animatorFadeOut = createFadeOutAnimator(animatedImage, animatedImage.alpha)

        // Width, padding, X and Y run together; the slide behind the toolbar and the fade both
        // start after that group, each after its own 50 ms delay, so the whole set lasts about
        // 1400 ms.
        val accessoryAnimatorSet = AnimatorSet()
        accessoryAnimatorSet
            .play(animatorW)
            .with(animatorH)
            .with(animatorX)
            .with(animatorY)
            .before(animatorBehind)
            .before(animatorFadeOut)

        accessoryAnimatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The copy is taken off the content layout here, so only a finished set
                    // removes it; the cancel callback does nothing.
                    binding.pdpContentLayout.removeView(animatedImage)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            },
        )
        accessoryAnimatorSet.start()
    }

    override fun setEcoMobilierText() {
        ecoMobilierTitleView.text = getContext().getString(CommonR.string.eco_mobilier_title)
        // The link constant is passed into the string as a format argument, so it ends up in the
        // tail that the span below covers.
        val ecomString = SpannableString(getContext().getString(CommonR.string.eco_mobilier_content, ECOMAISON_URL))
        ecomString.setSpan(
            ClickableUrlSpan(getContext(), ECOMAISON_URL) { url -> DeeplinkRouter.openUrl(getContext(), url) },
            ecomString.length - ECOMASON_UNDERLINE_END_INDEX,
            ecomString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Without LinkMovementMethod the TextView would not send taps to the clickable span.
        ecoMobilierContentView.movementMethod = LinkMovementMethod.getInstance()
        ecoMobilierContentView.text = ecomString
        // The close button and the dark backdrop both run hideEcoMobilierOverlay, so a tap outside
        // the card also closes it.
        ecoMobilierCloseButton.setOnClickListener { hideEcoMobilierOverlay() }
        ecoMobilierDarkOverlay.setOnClickListener { hideEcoMobilierOverlay() }
        // The container has to be visible before the overlay card animates in, or the animation
        // would not show.
        ecoMobilierContainer.visibility = View.VISIBLE
        animationsHelper.animateVisibility(
            ecoMobilierOverlayContainer,
            View.VISIBLE,
            CommonR.anim.overlay_in,
            null,
        )
        animationsHelper.fadeIn(ecoMobilierDarkOverlay, View.VISIBLE)
    }

    /**
     * Always returns true and reads no state.
     */
    fun hasCustomContent(): Boolean = true

    override fun hideWhiteOverlay() {
        // Set visible first so the fade is seen even if the view was GONE; it fades from its
        // current alpha and is set to GONE when the animation finishes.
        whiteBlockingOverlay.visibility = View.VISIBLE
        ObjectAnimator
            .ofFloat(
                whiteBlockingOverlay,
                "alpha",
                whiteBlockingOverlay.alpha,
                0f,
            ).setDuration(200)
            .apply {
                addListener(
                    object : OverlayAnimator.AnimationEndListener() {
                        override fun onAnimationFinished() {
                            whiteBlockingOverlay.visibility = View.GONE
                        }
                    },
                )
            }.start()
    }

    override fun setInstallmentPrices(
        regularPrice: String,
        installmentPrice: String,
        installmentRate: String,
    ) {
        // Texts and click handlers are set before the overlay appears; the rate text is filled
        // last, after the animations have started.
        priceView.text = regularPrice
        installmentOverlayText.text = installmentPrice
        installmentCloseButton.setOnClickListener {
            hideInstallmentOverlay()
        }
        // Tapping the dark backdrop closes the overlay just like the close button.
        darkOverlay.setOnClickListener {
            hideInstallmentOverlay()
        }
        installmentPriceContainer.visibility = View.VISIBLE
        animationsHelper.animateVisibility(
            installmentPriceOverlay,
            View.VISIBLE,
            CommonR.anim.overlay_in,
            null,
        )
        animationsHelper.fadeIn(darkOverlay, View.VISIBLE)
        installmentRateView.text = installmentRate
    }

    override fun createRouter(): PdpNavigator = PdpNavigator(this)

    override fun openPdp(sku: String) {
        // The new page gets a factory that builds a PdpPresenter for the given sku and keeps this
        // page's origin; the intent has no deeplink extra, so onNewIntent would ignore it if it
        // were delivered there.
        val intent = createIntent(this, PresenterFactory { PdpPresenter(sku, null, false, null) }, pdpOrigin)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Large screen here means landscape orientation, not a size class, so a phone in landscape
     * counts.
     */
    override fun isLargeScreen(): Boolean = DeviceUtils.isLandscapeOrientation(this)

    /**
     * The argument is not read; this always animates the banner toward its hidden margin.
     */
    override fun collapseStickyBanner(isVisible: Boolean) {
        animateStickyBanner(stickyBannerContainer, true)
    }

    /**
     * Made visible before animating so a banner hidden by hideStickyBanner can slide back in.
     */
    override fun expandStickyBanner(isVisible: Boolean) {
        stickyBannerContainer.visibility = View.VISIBLE
        animateStickyBanner(stickyBannerContainer, false)
    }

    override fun openShowroom(showroom: BaseStoreListItem) {
        eventTracker.trackScreenView(Screen.SHOW_ROOM, Screen.PDP.screenName)
        // A showroom without a content link passes a null id to the router.
        router.openContentPage(showroom.contentLink?.id, null)
    }

    override fun setTopViewPresenter(topViewPresenter: TopViewPresenter) {
        // The section container is cleared only when the factory returns a view; if it returns
        // nothing, the current sections stay.
        sectionContainer?.let { container ->
            PdpSectionViewFactory().createSectionView(this, topViewPresenter).ifPresent { sectionView ->
                container.removeAllViews()
                container.addView(sectionView)
            }
        }
    }

    override fun setGeneralPresenter(pdpGeneralPresenter: PdpGeneralPresenter) {
        // Installs the general view as the history root; without a history container nothing is
        // shown.
        getPresenter<PdpViewContract, GeneralPresenter>().getHistoryContainer()?.setRoot(
            PdpGeneralView(this, pdpGeneralPresenter),
        )
    }

    override fun openHome() {
        startActivity(MainFragmentActivity.createIntent(this))
    }

    override fun showReviews(
        pdpReviewsPagePresenter: PdpReviewsPagePresenter,
        screenSuffix: String,
    ) {
        // The reviews page goes into the history container via replaceView and the origin screen
        // is tracked with the caller's suffix.
        getPresenter<PdpViewContract, GeneralPresenter>().getHistoryContainer()?.replaceView(
            PdpReviewsPageView.create(this, pdpReviewsPagePresenter),
        )
        eventTracker.trackScreenWithSuffix(pdpOrigin.toScreen(), screenSuffix)
    }

    override fun showTextPage(
        pdpTextPagePresenter: PdpTextPagePresenter,
        screenSuffix: String,
    ) {
        // Same flow as showReviews, with a text page as the view.
        getPresenter<PdpViewContract, GeneralPresenter>().getHistoryContainer()?.replaceView(
            PdpTextPageView.create(this, pdpTextPagePresenter),
        )
        eventTracker.trackScreenWithSuffix(pdpOrigin.toScreen(), screenSuffix)
    }

    override fun openArView(
        arArticle: PdpArticle,
        origin: String?,
    ) {
        router.openArView(arArticle, origin)
    }

    override fun showVariations(
        variation: Variation,
        option: VariationGroupOption?,
    ) {
        VariationSheetFragment
            .newInstance(variation, option)
            .show(supportFragmentManager, "ProductVariationsDialogFragment")
    }

    private fun trackScreen() {
        // The name is the origin screen's name plus "_pdp", so an origin mapped to a screen named
        // "search" is tracked as "search_pdp" with the PDP page type.
        val screenName = "${pdpOrigin.toScreen().screenName}_pdp"
        eventTracker.trackScreen(
            object : Screen2 {
                override val pageType: String = Screen.PDP.pageType

                override val screenName: String = screenName
            },
        )
    }

    fun hideEcoMobilierOverlay() {
        // The card animates out to INVISIBLE, and the whole container becomes GONE only in the end
        // callback, so the card is not cut off mid-animation.
        animationsHelper.animateVisibility(
            ecoMobilierOverlayContainer,
            View.INVISIBLE,
            CommonR.anim.overlay_out,
        ) { ecoMobilierContainer.visibility = View.GONE }
        animationsHelper.fadeOut(ecoMobilierDarkOverlay, View.INVISIBLE)
    }

    fun hideInstallmentOverlay() {
        // Mirrors hideEcoMobilierOverlay for the installment card and its dark backdrop.
        animationsHelper.animateVisibility(
            installmentPriceOverlay,
            View.INVISIBLE,
            CommonR.anim.overlay_out,
        ) { installmentPriceContainer.visibility = View.GONE }
        animationsHelper.fadeOut(darkOverlay, View.INVISIBLE)
    }

    override fun downloadDatasheet(datasheetUrl: String) {
        // Each call rebuilds the manager and the request, so a later call replaces an earlier one
        // that has not been enqueued yet.
        downloadManager =
            getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadRequest =
            DatasheetRequestFactory.create(datasheetUrl, "okhttp/4.9.3", "")

        // Without the permission, the download resumes in onRequestPermissionsResult with the
        // request stored just above.
        if (PermissionUtils.hasWriteExternalStoragePermission(this)) {
            startDownload()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                DATASHEET_REQUEST_CODE,
            )
        }
    }

    private fun startDownload() {
        // Does nothing when no request was prepared; otherwise the request is enqueued and a fixed
        // "Downloading..." toast is shown.
        downloadRequest?.let {
            downloadManager.enqueue(it)
            Toast.makeText(
                getContext(),
                "Downloading...",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    private fun initVoucherEvents() {
        // Only results tagged with this class's name are shown, so vouchers applied from other
        // screens give no message here.
        rxBus
            .subscribe(VoucherResultEvent::class.java) { event ->
                if (event.voucherAppliedOriginTag == javaClass.name) {
                    showVoucherMessage(event.code)
                }
            }.addTo(voucherDisposable)
        rxBus
            .subscribe(VoucherCodeEvent::class.java) { event ->
                cartManager.applyVoucher(javaClass.name, event.code)
            }.addTo(voucherDisposable)
    }

    private fun handleDeeplink(intent: Intent?) {
        // Intents without the deeplink extra are skipped, so onCreate works without one.
        if (intent != null && intent.hasExtra(EXTRA_DEEPLINK)) {
            val deeplink = intent.getSerializableExtra(EXTRA_DEEPLINK) as Deeplink
            DeeplinkRouter.dispatchToHandler(deeplinkHandler, deeplink)
        }
    }

    private fun showBannerCtaDrawer(url: String) {
        PageContentBottomSheetFragment
            .newInstance(url)
            .show(supportFragmentManager, "BANNER_CTA_DRAWER")
    }

    private fun onGiftCardEvent(event: GiftCardsViewModel.UiState) {
        // Failure shows an error overlay with the event's message; the checkout state opens the
        // gift-card checkout with the checkout URL and whether the user is logged in.
        when (event) {
            is GiftCardsViewModel.UiState.AddGiftCardFailed -> {
                showAlert(CommonR.string.gift_card_error_title, event.errorMessageRes, OverlayView.OverlayType.ERROR)
            }

            is GiftCardsViewModel.UiState.GoToDigitalCheckout -> {
                router.openGiftCardCheckout(loginManager.isLoggedIn(), event.checkoutUrl)
            }
        }
    }

    /**
     * Moves the sticky banner's bottom margin between its shown and hidden position.
     */
    private fun animateStickyBanner(
        view: View,
        collapse: Boolean,
    ) {
        // Clearing first stops a running banner animation so two never write the margins at once.
        view.clearAnimation()
        if (toolbarHeight <= 0) {
            toolbarHeight = view.height
        }
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val maxOffset = toolbarHeight * 0.7f
        // The starting margins are read once, so each animation moves relative to where the banner
        // is now.
        val bottomMargin = params.bottomMargin
        val direction = if (collapse) -1 else 1
        val leftMargin = params.leftMargin
        val topMargin = params.topMargin
        val rightMargin = params.rightMargin
        val animation =
            object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation,
                ) {
                    // The margin is the starting margin plus direction × progress × 70% of the
                    // height, kept between -height and 0. With a 100 px height, collapsing from 0
                    // ends at -70, collapsing again would reach -140 but stops at -100, and
                    // expanding from -70 returns to 0.
                    val newBottomMargin =
                        (bottomMargin + (direction * interpolatedTime * maxOffset).toInt())
                            .toFloat()
                            .coerceIn(-toolbarHeight.toFloat(), 0f)
                            .toInt()
                    params.setMargins(leftMargin, topMargin, rightMargin, newBottomMargin)
                    view.requestLayout()
                }

                // Reporting changed bounds makes the animation framework lay the view out again on
                // each frame.
                override fun willChangeBounds(): Boolean = true
            }
        animation.duration = 100
        view.startAnimation(animation)
    }

    private fun createFadeOutAnimator(
        iView: ImageView,
        initialAlpha: Float,
    ): ValueAnimator {
        // Goes from the given alpha to fully clear in 200 ms after a 50 ms delay, running
        // alongside the slide behind the toolbar.
        val animator = ValueAnimator.ofFloat(initialAlpha, 0f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            iView.setAlpha(value)
            iView.requestLayout()
        }
        animator.duration = 200
        animator.startDelay = 50
        return animator
    }

    private fun createMoveToToolbarYAnimator(
        iView: ImageView,
        start: Float,
        end: Float,
    ): ValueAnimator {
        // Moves the copy's top from its start to the toolbar position over 1000 ms, in step with
        // the X move.
        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener { animation ->
            iView.setY(animation.animatedValue as Float)
            iView.requestLayout()
        }
        animator.duration = 1000
        return animator
    }

    private fun createMoveBehindToolbarAnimator(
        iView: ImageView,
        start: Float,
        end: Float,
    ): ValueAnimator {
        // The 350 ms slide behind the toolbar starts 50 ms after the first group ends.
        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener { animation ->
            iView.setY(animation.animatedValue as Float)
            iView.requestLayout()
        }
        animator.duration = 350
        animator.startDelay = 50
        return animator
    }

    private fun createMoveToToolbarXAnimator(
        iView: ImageView,
        start: Float,
        end: Float,
    ): ValueAnimator {
        // Moves the copy's left edge to the computed target over 1000 ms.
        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener { animation ->
            iView.setX(animation.animatedValue as Float)
            iView.requestLayout()
        }
        animator.duration = 1000
        return animator
    }

    private fun createScaleAnimator(
        iView: ImageView,
        start: Int,
        end: Int,
    ): ValueAnimator {
        // Width and height get the same value on each frame, so the copy stays square while it
        // resizes.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            iView.layoutParams.height = animation.animatedValue as Int
            iView.layoutParams.width = animation.animatedValue as Int
            iView.requestLayout()
        }
        animator.duration = 1000
        return animator
    }

    private fun createScalePaddingAnimator(
        iView: ImageView,
        start: Int,
        end: Int,
    ): ValueAnimator {
        // Sets the same padding on all four sides on each frame; it goes from the current start
        // padding to half of it.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            iView.setPadding(
                animation.animatedValue as Int,
                animation.animatedValue as Int,
                animation.animatedValue as Int,
                animation.animatedValue as Int,
            )
            iView.requestLayout()
        }
        animator.duration = 1000
        return animator
    }

    fun showAlert(
        titleRes: Int?,
        messageRes: Int,
        type: OverlayView.OverlayType,
    ) {
        // Title and message are set on the builder and then build() is called; its result is not
        // kept here.
        MessageOverlay.Builder(this, type).apply {
            setTitleRes(titleRes)
            setMessageRes(messageRes)
        }.apply {
            build()
        }
    }

    private fun addAccessoryImage(
        startPosition: IntArray,
        fromIV: ImageView,
    ): ImageView {
        // Uses RelativeLayout params sized from the source image's measured size, with its
        // drawable and a background.
        val anim = ImageView(this)
        anim.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        val stickyToolbarParent = (stickyToolbarContainer.parent as ViewGroup)
        // The toolbar's index in its own parent decides where the copy goes in the content layout.
        val stickyToolbarChildIndex = stickyToolbarParent.indexOfChild(stickyToolbarContainer)

        anim.x = startPosition[0].toFloat()

        // The screen y is moved into content-layout coordinates by subtracting the layout's y,
        // matching the offset used for phones in animateAccessoryToCart.
        anim.y = startPosition[1] - binding.pdpContentLayout.y

        anim.layoutParams.width = fromIV.measuredWidth
        anim.layoutParams.height = fromIV.measuredHeight

        anim.setImageDrawable(fromIV.drawable)
        anim.background = AppCompatResources.getDrawable(anim.context, R.drawable.accessory_image_background)
        // A toolbar at index 1 puts the copy at index 1; otherwise it goes one index before the
        // toolbar, for example toolbar index 4 gives 3.
        if (stickyToolbarChildIndex == 1) {
            binding.pdpContentLayout.addView(anim, 1)
        } else {
            binding.pdpContentLayout.addView(anim, stickyToolbarChildIndex - 1)
        }
        anim.visibility = View.VISIBLE
        return anim
    }

    private fun setupWindowInsets() {
        // The root's top and bottom margins follow the system bar insets, so content is kept clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            layoutParams.topMargin = systemBars.top
            layoutParams.bottomMargin = systemBars.bottom

            view.layoutParams = layoutParams
            // Returning CONSUMED means child views receive no further insets and do not pad for
            // the bars again.
            WindowInsetsCompat.CONSUMED
        }
    }
}
