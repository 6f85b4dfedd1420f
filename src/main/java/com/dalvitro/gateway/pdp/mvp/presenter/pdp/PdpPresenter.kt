/*
 * Drives a product detail screen: it loads one article by sku through the use case, turns it into
 * a list of section presenters plus sticky banner and toolbar presenters, and hands them to the
 * attached view. The first attach, while historyPresenter is still null, runs reloadData, which
 * calls loadSectionsPresenter and then onGeneralPresenterReady. Later attaches reuse the child
 * presenters that already exist. The loaded article, the selected amount and the cart flags are
 * shared by the share, AR and add-to-cart actions. getStateToSave packs all of it into SavedData,
 * and Factory rebuilds a presenter from that through restoreState. Bus events come in both ways:
 * PdpEventBinder and the view subscriptions receive them, and back, cart and overlay events are
 * sent out.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp

import android.app.Activity
import analytics.AnalyticsModule
import app.ui.DeferredServiceHolder
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cart.CartOverlayEvent
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.domain.entity.pdp.Usp
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.toProductImpression
import com.dalvitro.gateway.event.toProductModel
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter as ToolbarPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter
import contract.PdpPresenterContract
import contract.PdpViewContract
import app.di5.ActivityInjector as Injector
import app.events4.ImageUrlsEvent
import events.OverlayEvent
import events.PdpBackEvent
import events.PdpInfoEvent
import events.PdpReloadEvent
import events.PdpSectionEvent
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter
import app.history.HistoryContainerPresenter
import kotlinx.coroutines.launch
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost as Presenter
import presentation.base.PresenterFactory
import app.history.contract.HistoryContainer
import pdpcontract.PdpGeneralPresenter as GeneralPresenter
import app.pdp.view.QuantityView as PdpStickyBannerPresenter
import app.pdp.view.PdpLoadingView as PdpStickyToolbarPresenter
import res.R
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpNavigator as PdpNavigation
import app.tracking.EventIntentRouter as EventTracker
import util.ActivityViewModelHolder
import com.annimon.stream.Optional.ofNullable as nullableToOptional
import java.net.UnknownHostException
import java.util.ArrayDeque
import javax.inject.Inject

/**
 * sku and deeplinkFilters are vars because setSku and setDeeplinkFilters replace them, and every
 * later load and save reads the current values. showEnergyClass and searchQuery stay fixed for the
 * presenter's lifetime and are passed on by getChildPresenter.
 */
class PdpPresenter(
    private var sku: String,
    private var deeplinkFilters: HashMap<String, String>?,
    private val showEnergyClass: Boolean,
    private val searchQuery: String?
) : BasePresenter<PdpViewContract, PdpPresenter.SavedData>(), PdpPresenterContract {

    @Inject
    lateinit var viewModelHolder: ActivityViewModelHolder
    @Inject
    lateinit var navigation: PdpNavigation
    /**
     * Stays null until the first attach or a restore supplies one. onViewAttached uses this null
     * to choose between a fresh load and reattaching the existing child presenters.
     */
    private var historyPresenter: HistoryContainerPresenter<*>? = null
    private var stickyBannerPresenter: PdpStickyBannerPresenter? = null
    private var stickyToolbarPresenter: PdpStickyToolbarPresenter? = null
    /**
     * Only restoreState sets this in the shown code. It is given to the view only on tablets and
     * only while isViewReady holds.
     */
    var topSectionPresenter: ProductGalleryPresenter? = null
    /**
     * Holds the last loaded or restored article and is null before that, so share, AR and the
     * add-to-cart overlay do nothing or put nulls in until one exists.
     */
    private var data: PdpArticle? = null
    /**
     * This flag and electronicsDisposalAdded are applied in addToCart only when the added sku is
     * the loaded article's sku.
     */
    private var assemblyServiceEnabled = false
    private var electronicsDisposalAdded: Boolean = false
    @Inject
    lateinit var getPdpArticleUseCase: GetPdpArticleUseCase
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var cartManager: CartManager
    @Inject
    lateinit var eventTracker: EventTracker
    @Inject
    lateinit var contentManager: ContentRepository
    lateinit var disposables: DeferredServiceHolder
    lateinit var connectivityChecker: AnalyticsModule
    /**
     * Defaults to true, so the toolbar is shown after a reattach unless
     * setStickyToolbarShown(false) ran or the restored state said otherwise.
     */
    private var stickyToolbarShown = true
    private var energyLabelUrls: List<String> = emptyList()
    /**
     * Handed out through getNavigationHistory for callers to fill. This class only clears it.
     */
    private var navigationHistory: ArrayDeque<String> = ArrayDeque<String>()

    /**
     * Kotlin runs initializers in declaration order, so this injection finishes before
     * PdpEventBinder(this) is built on the line below it.
     */
    init {
        Injector.injectPdpPresenter(this)
    }

    private val mEventSubscriber = PdpEventBinder(this)
    /**
     * Starts at 1, and addToCart uses this for the loaded article instead of the amount passed in.
     */
    private var selectedArticlesAmount = 1

    /**
     * True only when a view is attached and reports itself ready. It gates handing the top section
     * presenter to tablet views.
     */
    private val isViewReady: Boolean
        get() = optionalView.isPresent() && optionalView.get().isReady()

    override fun getSku(): String {
        return sku
    }

    override fun setSku(articleSku: String) {
        sku = articleSku
    }

    override fun setDeeplinkFilters(filters: HashMap<String, String>?) {
        deeplinkFilters = filters
    }

    override fun setStickyToolbarShown(shown: Boolean) {
        stickyToolbarShown = shown
    }

    fun setAssemblyServiceEnabled(assemblyServiceEnabled: Boolean) {
        this.assemblyServiceEnabled = assemblyServiceEnabled
    }

    fun setElectronicsDisposalAdded(electronicsDisposalAdded: Boolean) {
        this.electronicsDisposalAdded = electronicsDisposalAdded
    }

    fun setArticle(data: PdpArticle) {
        this.data = data
    }

    fun setSelectedArticlesAmount(amount: Int) {
        selectedArticlesAmount = amount
    }

    override fun getNavigationHistory(): ArrayDeque<String> {
        return navigationHistory
    }

    override fun getHistoryContainer(): HistoryContainer? {
        return historyPresenter
    }

    /**
     * Asks each existing child presenter for its own recreate factory and uses null where a child
     * does not exist yet. Because getChildPresenter calls this, each Factory captures a snapshot
     * taken at that moment.
     */
    override fun getStateToSave(): SavedData {
        val stickyBannerPresenterFactory: PresenterFactory<PdpStickyBannerPresenter>? =
            if (stickyBannerOptional().isPresent()) stickyBannerOptional().get().getChildPresenter() else null
        val stickyToolbarPresenterFactory: PresenterFactory<PdpStickyToolbarPresenter>? =
            if (stickyToolbarOptional().isPresent()) stickyToolbarOptional().get().getChildPresenter() else null
        val topSectionPresenterFactory: PresenterFactory<ProductGalleryPresenter>? =
            topSectionPresenter?.getChildPresenter()
        return SavedData(
            historyPresenter?.getChildPresenter(),
            stickyBannerPresenterFactory,
            stickyToolbarPresenterFactory,
            topSectionPresenterFactory,
            data,
            selectedArticlesAmount, assemblyServiceEnabled, electronicsDisposalAdded, stickyToolbarShown
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <P : Presenter<*>> getChildPresenter(): PresenterFactory<P> {
        // The cast is needed because Factory is declared as a PresenterFactory of the contract
        // type while callers ask for any P.
        return Factory(sku, deeplinkFilters, showEnergyClass, searchQuery, getStateToSave()) as PresenterFactory<P>
    }

    private fun stickyBannerOptional(): com.annimon.stream.Optional<PdpStickyBannerPresenter> {
        return nullableToOptional(stickyBannerPresenter)
    }

    private fun stickyToolbarOptional(): com.annimon.stream.Optional<PdpStickyToolbarPresenter> {
        return nullableToOptional(stickyToolbarPresenter)
    }

    /**
     * Always returns true, so the back press never falls through to the caller. When the history
     * container cannot go back, PdpBackEvent goes on the bus for whoever handles leaving the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        if (historyPresenter?.canNavigateBack() == true) {
            return true
        }
        rxBus.send(PdpBackEvent())
        return true
    }

    /**
     * Shows progress, then runs the load in lifecycleScope. On success it gives the built
     * presenter to the callback before hiding loading. An UnknownHostException shows the empty
     * state, and any other exception is logged and shows the error state. Without a view nothing
     * is shown, but the callback still runs.
     */
    override fun reloadData(onGeneralPresenterReadyCallback: io.reactivex.functions.Consumer<GeneralPresenter>) {
        optionalView.ifPresent { view -> view.showProgress() }
        lifecycleScope.launch {
            try {
                onGeneralPresenterReadyCallback.accept(loadSectionsPresenter())
                optionalView.ifPresent { view -> view.hideLoading() }
            } catch (e: Exception) {
                optionalView.ifPresent { v ->
                    if (e is UnknownHostException) {
                        v.showEmptyState()
                    } else {
                        timber.log.Timber.e(e)
                        e.printStackTrace()
                        v.showError()
                    }
                }
            }
        }
    }

    /**
     * Exceptions from the use case propagate to reloadData. The article is stored and tracked
     * before any presenter is built, and new toolbar and banner presenters replace any earlier
     * ones. Section order is media and ratings, variations, product info, USP, showrooms,
     * accessories, and then the sliders.
     */
    private suspend fun loadSectionsPresenter(): PdpSectionsPresenter {
        val article: PdpArticle = getPdpArticleUseCase.get(sku, deeplinkFilters)
        setArticle(article)
        energyLabelUrls = article.energyLabelUrls
        trackPdpView(article, eventTracker)

        val presenters = ArrayList<Presenter<*>>()

        stickyToolbarPresenter = ToolbarPresenter()
        setupStickyBanner(article)
        // The media section needs ratings, so an article without ratings gets no gallery or video
        // section at all, even if it has images.
        article.ratings?.let { articleRatings ->
            presenters.add(
                com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter(
                    article.youtubeVideoIds ?: emptyList(),
                    article.images ?: emptyList(),
                    articleRatings.average,
                    articleRatings.count,
                    article,
                    article.assemblyService,
                    article.hasElectricItem
                )
            )
        }
        if (article.hasVariations) {
            presenters.add(VariationsPresenter(article.variationsResponse))
        }
        val showrooms = article.showrooms
        // For example, a null list gives false and an empty list also gives false. The empty list
        // still adds a ShowroomsPresenter on the later line, because that check only tests for
        // null.
        val hasShowroomsSection: Boolean = if (showrooms != null) showrooms.isNotEmpty() else false
        presenters.add(
            ProductInfoPresenter(
                article.specs,
                article.sku,
                article.descriptionHtml,
                article.ratings?.average ?: 0.0f,
                article.ratings?.count ?: 0,
                hasShowroomsSection
            )
        )

        addUspSectionIfTradingGood(
            presenters,
            article.materialType, article.usp, article.sku
        )
        article.showrooms?.let { presenters.add(ShowroomsPresenter(it)) }
        article.accessories?.let { presenters.add(AccessoriesSectionPresenter(it)) }
        // Sliders whose article list is empty are skipped, so no empty carousel section is
        // created.
        for (slider in article.recommendationSliders.filter { it.articles.isNotEmpty() }) {
            presenters.add(
                AdditionalArticlesPresenter(
                    slider.articles, slider.title,
                    slider.trackingEventSource
                )
            )
        }
        // Energy label images go to the view only when the constructor flag asks for them. The
        // URLs are stored either way.
        if (showEnergyClass) {
            optionalView.ifPresent { v -> v.showImages(energyLabelUrls) }
        }
        return PdpSectionsPresenter(presenters)
    }

    /**
     * One product model is built and reported twice, once for each screen value.
     */
    private fun trackPdpView(article: PdpArticle, tracker: EventTracker) {
        val productModel = article.toProductModel()
        tracker.trackProductView(productModel, Screen.PDP)
        tracker.trackProductView(productModel, Screen.FB)
    }

    private fun setupStickyBanner(article: PdpArticle) {
        // The banner gets the first image, or an empty string when the article has no images.
        val images = article.images ?: emptyList()
        stickyBannerPresenter = PurchasePresenter(
            article.isSellable,
            article.prices,
            article.delivery,
            article.sku,
            article.stock.quantity,
            if (images.isNotEmpty()) images[0] else "",
            article.materialType
        )
    }

    private fun addUspSectionIfTradingGood(
        presenters: ArrayList<Presenter<*>>,
        materialType: ArticleMaterialType?, usp: Usp?, articleSku: String
    ) {
        // Any other material type, including null, adds no USP section.
        if (materialType == ArticleMaterialType.TRADING_GOOD) {
            presenters.add(UspPresenter(usp, articleSku))
        }
    }

    private fun bindHistoryContainer(presenter: HistoryContainerPresenter<*>?) {
        optionalView.ifPresent { view -> view.setHistoryPresenter(presenter!!) }
    }

    fun selectVariation(variation: Variation, selectedOption: VariationGroupOption?) {
        optionalView.ifPresent { view -> view.showVariations(variation, selectedOption) }
    }

    fun showSku(sku: String) {
        // Passes the currently selected amount, which setSelectedArticlesAmount keeps up to date.
        optionalView.ifPresent { view -> view.addGiftCardToCart(sku, selectedArticlesAmount) }
    }

    /**
     * Forgets the articles visited before this one, so back no longer returns to them.
     */
    fun clearViewState() {
        navigationHistory.clear()
    }

    fun showStoreDetails(showroom: BaseStoreListItem) {
        optionalView.ifPresent { view -> view.openShowroom(showroom) }
    }

    fun showMoreInfo() {
        optionalView.ifPresent { view -> view.setEcoMobilierText() }
    }

    /**
     * Does nothing until an article is loaded or restored. The AR screen is tracked only when the
     * view actually opens it.
     */
    fun openArView() {
        optionalView.ifPresent { view ->
            data?.let { article ->
                view.openArView(article, searchQuery)
                eventTracker.trackScreen(Screen.AR)
            }
        }
    }

    fun shareArticle() {
        optionalView.ifPresent { view ->
            data?.let { article ->
                view.shareArticle(article.title, article.webUrl)
                eventTracker.trackInteraction(Screen.PDP, "share")
            }
        }
    }

    /**
     * isLoadedArticle decides everything here. For the loaded sku the amount comes from
     * selectedArticlesAmount, and assembly service is added only if it is enabled and the article
     * offers it. For any other sku articlesAmount is used and both extras are false. The lambda
     * runs as the cartManager callback.
     */
    fun addToCart(
        sku: String,
        imageUrl: String,
        prices: Prices,
        delivery: Delivery,
        articlesAmount: Int,
        showCartOverlay: Boolean
    ) {
        val isLoadedArticle: Boolean = sku == this.sku
        val addAssemblyService: Boolean = isLoadedArticle && assemblyServiceEnabled && data?.assemblyService != null
        val addedAmount: Int = if (isLoadedArticle) selectedArticlesAmount else articlesAmount
        cartManager.addItem(sku, addedAmount, addAssemblyService, isLoadedArticle && electronicsDisposalAdded) {
            val special = prices.special
            // The special price wins over the regular one. For example, 1999 cents times 3 items
            // gives 5997, and divided by 100.0f that is 59.97, widened to Double for tracking.
            val valueInCents: Int =
                if (special != null) special.valueInCents else prices.regular!!.valueInCents
            trackAddToCart(sku, addedAmount, (valueInCents * addedAmount / 100.0f).toDouble())
            val bundle = Bundle()
            // Title and energy class are read from the presenter's loaded article, while prices,
            // delivery and image come from the arguments.
            bundle.putString("EXTRA_ARTICLE_TITLE", data?.title)
            bundle.putSerializable("EXTRA_PRICES", prices)
            bundle.putSerializable("EXTRA_DELIVERY", delivery)
            bundle.putString("EXTRA_ARTICLE_IMAGE_URI", imageUrl)
            bundle.putSerializable("EXTRA_ENERGY_CLASS", data?.getEnergyClassEnum())
            // The bundle is always built, but it is sent only when the caller asks for the
            // overlay.
            if (showCartOverlay) {
                rxBus.send(CartOverlayEvent(bundle))
            }
        }
    }

    private fun trackAddToCart(sku: String, addedItemsAmount: Int, totalCartPrice: Double) {
        val article = data
        // This uses the loaded article directly and skips a network fetch when the added sku is
        // the one on screen.
        if (sku == this.sku && article != null) {
            eventTracker.trackCartUpdateWithSearch(
                article.toProductImpression(),
                addedItemsAmount, totalCartPrice, searchQuery
            )
            return
        }
        // The added article is not the loaded one, so it is fetched for tracking
        lifecycleScope.launch {
            try {
                val loadedArticle: PdpArticle = getPdpArticleUseCase.get(sku, deeplinkFilters)
                eventTracker.trackCartUpdateWithSearch(
                    loadedArticle.toProductImpression(),
                    addedItemsAmount, totalCartPrice, searchQuery
                )
            } catch (e: Exception) {
                // A failed fetch only prints the stack trace, so that cart update is not tracked.
                e.printStackTrace()
            }
        }
    }

    /**
     * A second attach is ignored while a view is still set, so onViewAttached and its
     * subscriptions do not run again for it.
     */
    override fun attachView(view: PdpViewContract) {
        if (this.view == null) {
            super.attachView(view)
        }
    }

    /**
     * The event binder is bound on every attach. A fresh presenter creates the history container
     * and starts the load. A reattached one gives its existing banner and toolbar to the view,
     * marks the load as not initial and resets the sections without fetching. On ready tablets the
     * top presenter can be set twice when both banner and toolbar exist.
     */
    override fun onViewAttached() {
        mEventSubscriber.bind()
        optionalView.ifPresent { view ->
            view.hideLoading()
            if (historyPresenter == null) {
                historyPresenter = HistoryContainerPresenter<Nothing>()
                reloadData { onGeneralPresenterReady(it) }
            } else {
                stickyBannerOptional().ifPresent { banner ->
                    view.setStickyBannerPresenter(banner)
                    view.setInitialLoad(false)
                    if (DeviceUtils.isTablet() && isViewReady) {
                        topSectionPresenter?.let { view.setTopViewPresenter(it) }
                    }
                }
                stickyToolbarOptional().ifPresent { toolbar ->
                    view.setToolbarPresenter(toolbar)
                    // Brings back the toolbar visibility stored through setStickyToolbarShown or
                    // restoreState.
                    if (!stickyToolbarShown) {
                        view.hideStickyToolbar()
                    } else {
                        view.showStickyToolbar()
                    }
                    if (DeviceUtils.isTablet() && isViewReady) {
                        topSectionPresenter?.let { view.setTopViewPresenter(it) }
                    }
                }
                view.resetSections()
            }
            // Runs after both branches, so the view always gets the current history container,
            // whether it is newly made or restored.
            bindHistoryContainer(historyPresenter)
            // These subscriptions are added on every attach and go through compositeDisposable, so each
            // one ends with that set.
            compositeDisposable.add(rxBus.subscribe(PdpSectionEvent::class.java) { event ->
                view.setTopViewPresenter(event.section)
            })
            compositeDisposable.add(rxBus.subscribe(PdpInfoEvent::class.java) { event ->
                view.showOverlayMessage(event.title, event.message, event.action)
            })
            compositeDisposable.add(rxBus.subscribe(PdpReloadEvent::class.java) {
                view.onReloadRequested()
            })
            compositeDisposable.add(rxBus.subscribe(ImageUrlsEvent::class.java) { event ->
                view.showImages(event.imageUrls)
            })
        }
    }

    /**
     * Only the child presenters are detached here. This presenter's own fields stay, so the next
     * attach can reuse them.
     */
    override fun onViewDetached() {
        historyPresenter?.detachView()
        stickyBannerOptional().ifPresent(PdpStickyBannerPresenter::detachView)
        stickyToolbarOptional().ifPresent(PdpStickyToolbarPresenter::detachView)
    }

    /**
     * Sections are cleared before the new general presenter is set, so a reload replaces the old
     * sections and does not add to them. The initial-load flag is true here and false on the
     * reattach path.
     */
    override fun onGeneralPresenterReady(presenter: GeneralPresenter) {
        optionalView.ifPresent { view ->
            view.resetSections()
            view.setGeneralPresenter(presenter)
            stickyBannerOptional().ifPresent { banner -> view.setStickyBannerPresenter(banner) }
            view.setInitialLoad(true)
            stickyToolbarOptional().ifPresent { toolbar -> view.setToolbarPresenter(toolbar) }
            if (DeviceUtils.isTablet() && isViewReady) {
                topSectionPresenter?.let { view.setTopViewPresenter(it) }
            }
        }
    }

    /**
     * Each child is rebuilt only if its factory was saved, and a missing factory leaves the field
     * untouched. Restoring the article lets share, AR and the cart overlay work before any reload.
     */
    override fun restoreState(savedData: SavedData) {
        historyPresenter = savedData.historyContainerPresenterFactory?.create()
        savedData.getStickyBannerFactory().ifPresent { factory -> stickyBannerPresenter = factory.create() }
        savedData.getStickyToolbarFactory().ifPresent { factory -> stickyToolbarPresenter = factory.create() }
        savedData.getTopSectionFactory().ifPresent { factory -> topSectionPresenter = factory.create() }
        selectedArticlesAmount = savedData.mSelectedArticlesAmount
        assemblyServiceEnabled = savedData.assemblyServiceEnabled
        electronicsDisposalAdded = savedData.electronicsDisposalAdded
        stickyToolbarShown = savedData.showToolbar
        savedData.getArticle().ifPresent { data -> setArticle(data) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_FIRST_USER from the AR screen marks a failure, with the cause carried as a
        // serializable extra. A missing or other throwable maps to the generic message,
        // UnknownHostException to the no-internet message, and any RuntimeException to the
        // unsupported-device message.
        if (requestCode == REQUEST_AR_VIEW_CODE && resultCode == Activity.RESULT_FIRST_USER) {
            val arViewError: Throwable? =
                data?.getSerializableExtra(AR_VIEW_RESULT_THROWABLE_EXTRA) as Throwable?
            val errorMessage: Int = when (arViewError) {
                is UnknownHostException -> R.string.error_no_internet_long
                is RuntimeException -> R.string.ar_view_unsupported_device_error
                else -> R.string.error_generic
            }
            rxBus.send(OverlayEvent(R.string.cannot_open_arview, errorMessage, OverlayView.OverlayType.ERROR))
        }
    }

    /**
     * Builds a presenter with the same constructor arguments and then applies the saved state. No
     * view is attached, so it only loads when a view attaches and finds historyPresenter still
     * null.
     */
    class Factory(
        private val mSku: String,
        private val mDeeplinkFilters: HashMap<String, String>?,
        private val showEnergyClass: Boolean,
        private val searchQuery: String?,
        private val mRestoreData: SavedData
    ) : PresenterFactory<PdpPresenterContract> {

        override fun create(): PdpPresenter {
            val p = PdpPresenter(mSku, mDeeplinkFilters, showEnergyClass, searchQuery)
            p.restoreState(mRestoreData)
            return p
        }
    }

    /**
     * Null factories mean that presenter did not exist when state was saved. showToolbar carries
     * the presenter's stickyToolbarShown flag.
     */
    class SavedData(
        val historyContainerPresenterFactory: HistoryContainerPresenter.HistoryContainerFactory?,
        private val mStickyBannerPresenterRecreateFactory: PresenterFactory<PdpStickyBannerPresenter>?,
        private val mStickyToolbarPresenterRecreateFactory: PresenterFactory<PdpStickyToolbarPresenter>?,
        private val mTopSectionPresenterRecreateFactory: PresenterFactory<ProductGalleryPresenter>?,
        private val mData: PdpArticle?,
        val mSelectedArticlesAmount: Int,
        val assemblyServiceEnabled: Boolean,
        val electronicsDisposalAdded: Boolean,
        val showToolbar: Boolean
    ) : BasePresenter.ViewState() {

        /**
         * These getters wrap the nullable fields in Optional so restoreState can apply each one
         * with ifPresent.
         */
        fun getArticle(): com.annimon.stream.Optional<PdpArticle> {
            return nullableToOptional(mData)
        }

        fun getStickyBannerFactory(): com.annimon.stream.Optional<PresenterFactory<PdpStickyBannerPresenter>> {
            return nullableToOptional(mStickyBannerPresenterRecreateFactory)
        }

        fun getStickyToolbarFactory(): com.annimon.stream.Optional<PresenterFactory<PdpStickyToolbarPresenter>> {
            return nullableToOptional(mStickyToolbarPresenterRecreateFactory)
        }

        fun getTopSectionFactory(): com.annimon.stream.Optional<PresenterFactory<ProductGalleryPresenter>> {
            return nullableToOptional(mTopSectionPresenterRecreateFactory)
        }
    }

    companion object {
        /**
         * onActivityResult handles only results with this request code. Results with other codes
         * are ignored.
         */
        private const val REQUEST_AR_VIEW_CODE = 150
        private const val AR_VIEW_RESULT_THROWABLE_EXTRA = "AR_VIEW_RESULT_THROWABLE_EXTRA"
    }
}
