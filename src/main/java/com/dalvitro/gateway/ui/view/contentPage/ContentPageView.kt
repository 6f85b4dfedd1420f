/*
 * Renders a content page as a vertical stack of slice views inside a scroll view, driven by
 * ContentPageViewModel. loadContentPage subscribes to bus events, stores the page id and screen,
 * sends InitPage and starts observing two LiveData streams: page state and marketing campaigns.
 * Each successful state rebuilds the stack from its slices, records every view in viewsBySlice for
 * anchor scrolling and, when placeholder-type slices are present, asks for marketing campaigns.
 * Placeholder views are kept in fields and lists, and each campaigns emission, including those
 * triggered by wishlist changes, rebinds them. The view must be attached to a view tree with a
 * lifecycle owner and a ViewModelStoreOwner before loadContentPage or any view-model access.
 */
package com.dalvitro.gateway.ui.view.contentPage

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardgrid.CardGridBinder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalvitro.account.ui.screen.profile.birthday.BirthdayFormAction
import com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel
import com.dalvitro.account.ui.screen.sales.SalesAndCampaignActivity
import com.dalvitro.account.ui.screen.sales.coupons.isCouponsEnabled
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.recommendation.RecommendationSlider
import com.dalvitro.android.domain.entity.teaser.InspirationalTeaser
import com.dalvitro.android.domain.entity.teaser.OfferTeaser
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTarget
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetContentPage
import com.dalvitro.android.domain.repository.wishlist.OnWishlistChangeListener
import com.dalvitro.android.domain.repository.wishlist.WishListRepository
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import com.dalvitro.android.domain.usecases.alteria.SubmitBirthdayParams
import com.dalvitro.android.ui.overlay.OverlayView
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.apollo.joinJsonTexts
import com.dalvitro.android.util.dpToPx
import com.dalvitro.android.util.ErrorMessageUtils.getErrorMessageRes as errorTitleRes
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.android.util.setHtml
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.TeaserType
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.deeplink.DeeplinkRouter2
import com.dalvitro.gateway.event.cardGridItemToContent
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.ui.presentation.screen.banners.PageContentBottomSheetFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpItemsSpacingCalculator
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpItemsSpacingDecoration
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductCardAdapter
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListAdapter
import com.dalvitro.gateway.ui.presentation.screen.plp.ProductsListLayoutManager
import com.dalvitro.gateway.ui.presentation.screen.plp.getColumnCount
import com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView
import com.dalvitro.gateway.ui.view.contentPage.picturetext.PictureTextAdapter
import com.dalvitro.gateway.ui.view.contentPage.sales.AppSalesSection
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.createTopBannerV2Component
import com.dalvitro.gateway.ui.view.contentPage.uspteaser.UspTeaserAdapter
import com.dalvitro.gateway.ui.view.contentPage.visualNavigation.VisualNavigationViewBuilder
import com.dalvitro.gateway.ui.view.createBirthdayView
import com.dalvitro.gateway.ui.view.teaser.TeaserCarousel
import contentpage.ui.GeneralPresenter as ContentPageEvent
import contentpage.ui.ContentPageState
import contentpage.ui.VoucherPromotionAdapter
import contentpage.ui.VoucherPromotionView
import app.solvorio.SolvoRioAdapter
import app.ui.cta.CtaButtonAdapter
import databinding.CtaButtonsListBinding
import app.ui.binding.FrameRecyclerBinding
import app.ui.binding.RecyclerHeaderBinding
import app.ui.binding.ScrollContentBinding
import app.ui.binding.SectionBinding
import app.decoration.BottomSpaceItemDecoration
import app.decoration.SpaceItemDecoration
import app.di5.GatewayComponentHolder
import dialogs.DialogHelper
import events.OpenUriEvent
import events.ShowMessageEvent
import util.ext.addTo
import util.ext.visibilityOf
import gateway.R
import app.imageloading.ImageLoader.loadWhenLaidOut as loadImage
import kotlin.jvm.internal.FunctionAdapter
import app.ui.recycler.showMessageDialog
import productlist.ProductCardPresenter
import recommendation.RecoSliderPresenter
import resources.R as ResourcesR
import app.richtext.RichTextRenderer
import app.richtext.setRichText
import styling.applyStyle
import app.ui.tabbar.TabBarView
import app.ar.TopBannerView
import app.home.topnews.TopNewsAdapter
import app.tracking.EventIntentRouter
import javax.inject.Inject
import kotlin.math.min

class ContentPageView(context: Context, attrs: AttributeSet?)
  : FrameLayout(context, attrs), OnWishlistChangeListener {

  /**
   * Empty until loadContentPage; navigateToUrl compares it with a content-page target's id to tell
   * a link to this same page apart from one to another page.
   */
  private var contentPageId: String = ""
  /**
   * Replaced by contentPageType.screen in loadContentPage, and used as the tracking screen for
   * presenters, adapters and campaign events.
   */
  private var screen: Screen = Screen.CONTENT_PAGE

  /**
   * Read from screen on each access. It follows the later reassignment of screen in
   * loadContentPage, so codeClickAction applies vouchers under the current screen's name.
   */
  private val screenName get() = screen.screenName

  /**
   * Slice-to-view map in insertion (slice) order, used by scrollToAnchor. A null value marks a
   * slice with no scroll target, such as picture-text items registered before PictureTextAdapter
   * receives the map, or a voucher promotion with no matching campaign.
   */
  private val viewsBySlice = mutableMapOf<ContentPage.Slice, View?>()
  /**
   * The cast runs at construction, so this view can only be created with a FragmentActivity
   * context.
   */
  private val hostActivity = context as FragmentActivity

  /**
   * Holders for placeholder views made by createPlaceholderView; the campaigns observer binds data
   * into them, and resetViews drops them.
   */
  private var topTeaserView: TeaserCarousel? = null
  private var topBannerView: TopBannerView? = null

  private var inspirationalTeaserBinding: SectionBinding? = null
  private var offerTeaserBinding: SectionBinding? = null

  private var alteRiaView: View? = null
  private var salesView: View? = null

  /**
   * One binding per RecommendationSlider slice, in slice order; the campaigns observer matches
   * them by index to the non-null sliders it receives.
   */
  private val recoSliderBindings = mutableListOf<RecyclerHeaderBinding>()

  /**
   * Promotion views waiting for campaign data, matched to campaign voucher promotions through
   * their selector.
   */
  private val voucherPromotionViews = mutableListOf<VoucherPromotionView>()
  /**
   * Ribbon views in slice order, paired by index with campaign ribbons.
   */
  private val globalRibbonViews = mutableListOf<GlobalRibbonView>()
  private val topBannerV2Views = mutableListOf<View>()
  private val topTeaserV2Views = mutableListOf<View>()

  /**
   * Inflated and attached to this view during construction, so the scroll view, header container,
   * bottom container and error view exist before any state arrives.
   */
  private val contentPageBinding = ScrollContentBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  /**
   * Set by the inject call in init, before any other member uses them.
   */
  @Inject
  lateinit var wishListRepository: WishListRepository
  @Inject
  lateinit var cartManager: CartManager
  @Inject
  lateinit var rxBus: RxBus
  @Inject
  lateinit var eventTracker: EventIntentRouter
  @Inject
  lateinit var buildContext: ContentRepository

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Scoped to the view tree's ViewModelStoreOwner; the first access throws if the view is not yet
   * attached, so it is only touched from loadContentPage onwards.
   */
  internal val viewModel by lazy {
    ViewModelProvider(findViewTreeViewModelStoreOwner()!!, viewModelFactory)[ContentPageViewModel::class.java]
  }

  /**
   * Receives the first ShopInShop slice of every successful page that has one.
   */
  internal var shopInShopListener: ShopInShopCallback? = null

  /**
   * Card-grid clicks are tracked as campaign clicks under the current screen before navigation.
   */
  private val inspirationalTeaserClickAction: (ContentPage.CardGrid.Item, Int) -> Unit =
    { item, position ->
      trackCardGridItemClick(item, TeaserType.INSPIRATIONAL_TEASER, position)
    }

  private val offerTeaserClickAction: (ContentPage.CardGrid.Item, Int) -> Unit =
    { item, position ->
      trackCardGridItemClick(item, TeaserType.OFFER_TEASER, position)
    }

  /**
   * Shared by the static and the campaign-driven voucher promotion views.
   */
  private val linkClickAction: (ContentPage.LinkResponse) -> Unit = { linkResponse ->
    navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
  }

  private val codeClickAction: (String) -> Unit = { voucherCode ->
    cartManager.applyVoucher(screenName, voucherCode)
  }

  /**
   * Shows the disclaimer title and message in a single message screen over the host activity.
   */
  private val disclaimerClickAction: (String, String?) -> Unit = { title, message ->
    DialogHelper.showSingleMessageScreen(hostActivity, title, message)
  }

  /**
   * Resolved from the same store owner as viewModel, so it has the same attachment requirement.
   */
  private val birthdayViewModel by lazy {
    ViewModelProvider(
      findViewTreeViewModelStoreOwner()!!,
      viewModelFactory
    )[UserBirthdayStatusViewModel::class.java]
  }

  init {
    // Injection has to come first, because the next line reads the lateinit wishListRepository.
    GatewayComponentHolder.gatewayComponent.inject(this)
    wishListRepository.registerListenerWithoutNotifying(this)
  }

  /**
   * The position passed by the card grid goes into the tracked content before the item's link is
   * followed.
   */
  private fun trackCardGridItemClick(item: ContentPage.CardGrid.Item, type: TeaserType, position: Int) {
    eventTracker.trackCampaign(item.cardGridItemToContent(position, type), screen)
    handleLinkResponse(item.linkResponse)
  }

  /**
   * A null link response does nothing.
   */
  private fun handleLinkResponse(linkResponse: ContentPage.LinkResponse?) = linkResponse?.let {
    navigateToUrl(it.url, it.urlMappingTarget)
  }

  /**
   * A link whose target is this same content page scrolls within the view instead of routing. Any
   * other target goes to DeeplinkRouter2 with the parsed URI, which is null when the URL is null.
   */
  private fun navigateToUrl(url: String?, target: UrlMappingTarget) {
    val uri = url?.let(Uri::parse)
    if (target is UrlMappingTargetContentPage && target.id == contentPageId) {
      // substringAfter returns an empty string when there is no "#", so a same-page link without
      // a fragment scrolls to the top, as does a null or empty URL or one ending in "#".
      // Example: "…/page#care-tips" gives "care-tips".
      val scrollAnchor = uri?.toString()?.substringAfter("#", "")
      if (scrollAnchor.isNullOrEmpty()) {
        contentPageBinding.scrollView.smoothScrollTo(0, 0)
      } else {
        scrollToAnchor(scrollAnchor)
      }
    } else {
      DeeplinkRouter2.openTarget(context, target, uri)
    }
  }

  /**
   * Routes a raw URL string without the same-page check that navigateToUrl does.
   */
  private fun openDeepLink(deepLinkUrl: String) {
    DeeplinkRouter.openUrl(context, deepLinkUrl)
  }

  private fun openLinkResponse(linkResponse: ContentPage.LinkResponse?) {
    // A null response or URL reaches the router as an empty string.
    openDeepLink(linkResponse?.url.orEmpty())
  }

  private fun openUri(uri: Uri) {
    openDeepLink(uri.toString())
  }

  private fun showImportantInfo(message: String) {
    val title = context.getString(ResourcesR.string.h24_important_info)
    DialogHelper.showSingleMessageScreen(hostActivity, title, message)
  }

  private fun showBannerCtaDrawer(ctaId: String) {
    // The bottom sheet is shown on the host activity's fragment manager, keyed by the clicked CTA
    // id.
    PageContentBottomSheetFragment.newInstance(ctaId).show(hostActivity.supportFragmentManager, "BANNER_CTA_DRAWER")
  }

  fun reloadContent() {
    // Current views stay on screen until the next Success state replaces them.
    viewModel.onAction(ContentPageEvent.Reload)
  }

  /**
   * Afterwards campaign emissions can no longer reach the views still on screen, nor wishlist
   * changes this view. The hosts call it as their view is destroyed.
   */
  fun clearContent() {
    resetViews()
    wishListRepository.unregisterListener(this)
  }

  /**
   * Clears the container and map before Reload, so the next Success starts from an empty page.
   */
  fun resetContent() {
    resetViews()
    viewsBySlice.clear()
    contentPageBinding.headerContainer.removeAllViews()
    viewModel.onAction(ContentPageEvent.Reload)
  }

  /**
   * Each call adds two new bus subscriptions and a new pair of LiveData observers. The bus
   * subscriptions live until the caller disposes compositeDisposable.
   */
  fun loadContentPage(
    contentPageType: ContentPageType,
    compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    pageId: String? = null,
    previewToken: String? = null,
    onPageReady: (String) -> Unit = {}
  ) {
    rxBus.subscribe(
      OpenUriEvent::class.java,
      { openUri(it.uri) }
    ).addTo(compositeDisposable)

    rxBus.subscribe(
      ShowMessageEvent::class.java,
      { DialogHelper.showSingleMessageScreen(hostActivity, it.title, it.message) }
    ).addTo(compositeDisposable)

    // Id and screen are stored before InitPage is sent, so same-page checks and views built for
    // the coming state use the new values.
    contentPageId = pageId.orEmpty()
    screen = contentPageType.screen
    viewModel.onAction(ContentPageEvent.InitPage(contentPageId, contentPageType, previewToken))
    // requireNotNull throws when the view is not attached to a lifecycle owner.
    observeViewModel(requireNotNull(findViewTreeLifecycleOwner()), onPageReady)
  }

  private fun observeViewModel(
    lifecycleOwner: LifecycleOwner,
    onPageReady: (String) -> Unit) {
    viewModel.state.observe(lifecycleOwner) { state ->
      renderPageState(state, onPageReady)
    }

    // Null emissions are ignored. An emission binds only the placeholder holders created by the
    // last successful page, and slots with no holder are skipped.
    viewModel.marketingCampaigns.observe(lifecycleOwner) { campaigns ->
      campaigns ?: return@observe

      val teasers = campaigns.topTeasers
      val inspirationalTeasers = campaigns.inspirationalTeasers
      val offerTeasers = campaigns.offerTeasers
      // Only the first top banner of the campaigns is shown.
      val topBanner = campaigns.topBanners.firstOrNull()
      val recoSliders = campaigns.recommendationSliders
      val globalRibbons = campaigns.globalRibbons
      val voucherPromotions = campaigns.voucherPromotions

      // The carousel is rebound on every emission and hidden when no top teasers arrive.
      topTeaserView?.let { teaserCarousel ->
        teaserCarousel.bindTeasers(teasers)
        teaserCarousel.isVisible = teasers.isNotEmpty()
      }

      showInspirationalTeasers(inspirationalTeasers)

      showOfferTeasers(offerTeasers)

      if (topBannerView != null && topBanner != null) {
        topBannerView?.bind(topBanner, screen, ::showBannerCtaDrawer)
      }

      // Each promotion view keeps the campaign promotions whose selector equals its slice's
      // dySelector; e.g. campaigns with selectors A, B, A give a view for A two items. With no
      // match the view leaves the container and its slice maps to null, so anchor scrolling skips
      // it.
      voucherPromotionViews.forEach { promotionView ->
        val voucherPromotion = promotionView.promotion
        val promotions = voucherPromotions.filter { voucherPromotion?.dySelector == it.selector }

        if (promotions.isEmpty()) {
          voucherPromotion?.let { viewsBySlice[it] = null }
          contentPageBinding.headerContainer.removeView(promotionView)
        } else {
          // Each emission replaces the items of the one before.
          promotionView.clearVoucherItems()
          promotions.forEach {
            promotionView.addVoucherItem(it)
          }
        }
      }

      // Ribbon i goes to view i: with three views and two ribbons the third view is hidden, and
      // ribbons beyond the view count are not shown.
      globalRibbonViews.forEachIndexed { index, view ->
        val ribbon = globalRibbons.getOrNull(index)
        view.isVisible = ribbon != null
        ribbon?.let { view.show(it, Screen.CONTENT_PAGE) }
      }

      // Nulls are removed before indexing, so index counts non-null sliders only. A slider without
      // a matching binding is skipped, and one with no articles is hidden but still bound.
      recoSliders.filterNotNull().forEachIndexed { index, slider ->
        val binding = recoSliderBindings.getOrNull(index)
        binding?.root?.isVisible = slider.articles.isNotEmpty()
        binding?.let {
          bindRecommendationSlider(it, slider, index)
        }
      }
    }
  }

  private fun retryContent() {
    viewModel.onAction(ContentPageEvent.Reload)
  }

  private fun renderPageState(
    state: ContentPageState,
    onPageReady: (String) -> Unit
  ) {
    // The bottom, scroll and error containers each show for one state; any other state hides all
    // three.
    contentPageBinding.bottomContainer.isVisible = state is ContentPageState.EmptyState
    contentPageBinding.scrollView.isVisible = state is ContentPageState.Success
    contentPageBinding.errorView.isVisible = state is ContentPageState.Error
    when (state) {
      is ContentPageState.Error -> {
        showError(state.e) { retryContent() }
      }
      is ContentPageState.Success -> {
        // Runs on every Success with the page title, or an empty string when there is none.
        onPageReady(state.data.title.orEmpty())
        // A null or empty slice list leaves the previous views on screen and requests no
        // campaigns.
        state.data.slices?.let {
          if (it.isNotEmpty()) {
            // A reload's page replaces the slices shown before, as in resetContent.
            resetViews()
            viewsBySlice.clear()
            contentPageBinding.headerContainer.removeAllViews()
            addSlices(
              slices = it,
              forTablet = DeviceUtils.isTablet()
            )
            // Runs after addSlices, so the placeholder holders already exist when campaigns are
            // requested.
            trackVisibleSelectors(it)
            notifyShopInShop(it)
          }
        }
      }
      else -> Unit
    }
  }

  private fun showError(exception: Exception, retryAction: View.OnClickListener) {
    // The error title is a string resource chosen from the exception.
    val title = errorTitleRes(exception)
    contentPageBinding.errorView.apply {
      setTitle(title)
      setDescription(0)
      setButtonAction(retryAction)
      setErrorBackground(ResourcesR.color.error_background)
    }
  }

  /**
   * Builds one view for each slice in order and appends it to the header container. Types with no
   * branch, and creators that return null, add no view and no map entry for the slice.
   */
  private fun addSlices(
    slices: List<ContentPage.Slice>,
    forTablet: Boolean
  ) {
    slices.forEach {
      val contentView = when (it) {
        is ContentPage.CardGrid -> CardGridBinder.createView(
          cardGrid = it,
          bindingCreator = { SectionBinding.inflate(layoutInflater(), this, false) },
          onLinkResponseClicked = { clickedItem, _ -> handleLinkResponse(clickedItem.linkResponse) }
        )
        is ContentPage.VisualNavigation -> VisualNavigationViewBuilder.createView(
          it, context, ::navigateToUrl, forTablet, this
        )
        is ContentPage.UspTeaser -> createUspTeaserView(it)
        is ContentPage.HalfPictureText -> createHalfPictureTextView(it)
        is ContentPage.Placeholder -> createPlaceholderView(it)
        is ContentPage.RecommendationSlider -> createRecommendationSliderView()
        is ContentPage.DoublePictureText -> createDoublePictureTextView(it)
        is ContentPage.TwoThirdsPictureText -> createTwoThirdsPictureTextView(it)
        is ContentPage.TextBlock -> createTextBlockView(it)
        is ContentPage.YoutubeEmbedVideo -> createYoutubeEmbedView(it)
        is ContentPage.ProductList -> createProductListView(it)
        is ContentPage.ShopTheLook -> createShopTheLookView(it)
        is ContentPage.TabBar -> createTabBarView(it)
        is ContentPage.TopNews -> createTopNewsView(it)
        is ContentPage.ArticlesNavigation -> createArticlesNavigationView(it)
        is ContentPage.CtaButtons -> createCtaButtonsView(it)
        is ContentPage.SolvoRio -> createSolvoRioView(it)
        is ContentPage.VoucherPromotions -> createVoucherPromotionsView(it)
        is ContentPage.DyVoucherPromotion -> createDyVoucherPromotionView(it)
        is ContentPage.ShowroomOutletHeadingSlice -> createShowroomOutletHeadingView(it)
        is ContentPage.ContentArticleHeaderSlice -> createContentArticleHeaderView(it)
        is TopBanner -> createTopBannerView(it)
        else -> null
      }
      // The slice maps to its container view; picture-text items were registered separately with
      // null values during creation.
      contentView?.run {
        viewsBySlice[it] = contentView
        contentPageBinding.headerContainer.addView(this)
      }
    }
  }

  /**
   * Picks the first mapped, non-null view whose slice has an anchorable text that contains the
   * anchor after normalising. Characters other than word characters, whitespace and hyphens are
   * stripped, spaces become hyphens and the text is lowercased: "Care Tips!" becomes "care-tips",
   * which matches "care-tips" and also "tips". Null texts count as empty, and with no match
   * nothing scrolls.
   */
  private fun scrollToAnchor(anchor: String) {
    viewsBySlice.entries.firstOrNull { (content, view) ->
      view != null && content.anchorableTexts.any { text ->
        val anchorText = text?.run {
          this.replace(Regex("[^\\w\\s-]+"), "").replace(" ", "-").lowercase()
        }.orEmpty()
        anchor in anchorText
      }
    }?.let { (content, view) ->
      view?.let { contentPageBinding.scrollView.smoothScrollTo(0, it.computeSliceTop(content)) }
    }
  }

  /**
   * Scroll offset of a slice: its container's top plus the view's own top within it, e.g. 1200 +
   * 40 scrolls to 1240.
   */
  private fun View.computeSliceTop(content: ContentPage.Slice): Int {
    val parentTop = when (content) {
      // Picture text items sit inside a RecyclerView, so their slice container is one level higher
      is ContentPage.PictureTextSliceItem -> parent.parent as View
      else -> parent as View
    }.top

    return parentTop + top
  }

  /**
   * Drops references to placeholder views only; removing the views from the container is left to
   * the callers.
   */
  private fun resetViews() {
    topTeaserView = null
    inspirationalTeaserBinding = null
    offerTeaserBinding = null
    topBannerView = null
    alteRiaView = null
    salesView = null
    recoSliderBindings.clear()
    globalRibbonViews.clear()
    topBannerV2Views.clear()
    topTeaserV2Views.clear()
    voucherPromotionViews.clear()
  }

  private fun createTabBarView(tabBar: ContentPage.TabBar): View {
    return TabBarView(context).apply {
      // Tab clicks go through navigateToUrl, so a tab pointing to this page scrolls instead of
      // opening a new screen.
      setTabBar(tabBar, eventTracker, screen) {
        navigateToUrl(it.url, it.urlMappingTarget)
      }
    }
  }

  /**
   * Hidden entirely when both neighbours are null. A single missing side is made INVISIBLE rather
   * than GONE, so it keeps its space and the other side stays in place.
   */
  private fun createArticlesNavigationView(articlesNavigation: ContentPage.ArticlesNavigation): View {
    return (LayoutInflater.from(context).inflate(
      R.layout.article_container_navigation,
      null
    ) as ConstraintLayout).apply {
      if (articlesNavigation.prevArticle == null && articlesNavigation.nextArticle == null) {
        isVisible = false
      } else {
        // Prev article info
        findViewById<LinearLayout>(R.id.info_left).apply {
          when (articlesNavigation.prevArticle) {
            null -> {
              visibility = View.INVISIBLE
            }
            else -> {
              visibility = View.VISIBLE
              findViewById<TextView>(R.id.text_left).apply {
                text = articlesNavigation.prevArticle!!.name
              }
              // The wrapper gets a click listener only when the article has a link.
              articlesNavigation.prevArticle!!.link?.let { linkResponse ->
                findViewById<LinearLayout>(R.id.text_wrapper_left).setOnClickListener { _ ->
                  navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
                }
              }
            }
          }
        }

        // Next article info
        findViewById<LinearLayout>(R.id.info_right).apply {
          when (articlesNavigation.nextArticle) {
            null -> {
              visibility = View.INVISIBLE
            }

            else -> {
              visibility = View.VISIBLE
              findViewById<TextView>(R.id.text_right).apply {
                text = articlesNavigation.nextArticle!!.name
              }
              articlesNavigation.nextArticle!!.link?.let { linkResponse ->
                findViewById<LinearLayout>(R.id.text_wrapper_right).setOnClickListener { _ ->
                  navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
                }
              }
            }
          }
        }
      }
    }
  }

  private fun createContentArticleHeaderView(content: ContentPage.ContentArticleHeaderSlice): View {
    val headerView = LayoutInflater.from(context).inflate(
      R.layout.slice_type_content_article_header,
      null
    ) as ConstraintLayout
    val headerContainer = headerView.findViewById<LinearLayoutCompat>(R.id.header_container)
    val categoryTextView = headerView.findViewById<TextView>(R.id.category)
    val articleTitleTextView = headerView.findViewById<TextView>(R.id.title)
    val articleInfoTextView = headerView.findViewById<TextView>(R.id.article_info)

    // Custom width.
    if (DeviceUtils.isTablet() && content.isHeaderWithReducedWidth) {
      (headerContainer.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth = 0.75f
      headerContainer.requestLayout()
    }

    val alignment = if (content.isHeaderLeftAligned) {
      View.TEXT_ALIGNMENT_TEXT_START
    } else {
      View.TEXT_ALIGNMENT_CENTER
    }

    categoryTextView.text = content.category
    categoryTextView.textAlignment = alignment
    categoryTextView.isVisible = !content.isCategoryHidden

    articleTitleTextView.text = content.articleTitle
    articleTitleTextView.textAlignment = alignment
    content.fetchArticleTitleColor()?.let { articleTitleTextView.setTextColor(it) }

    // E.g. 5 minutes gives "5 min " followed by the localized label, which becomes the last
    // bullet-separated part after author and date.
    val readingTime = "${content.readingTimeMinutes} min ${context.getString(ResourcesR.string.reading_time_label)}"
    articleInfoTextView.text = "${content.author} \u2022 ${content.publishingDateFormatted()} \u2022 $readingTime"
    articleInfoTextView.textAlignment = alignment
    articleInfoTextView.isVisible = !content.isArticleInfoHidden

    return headerView
  }

  /**
   * The column count from getColumnCount sets the adapter display mode, the layout manager and the
   * spacing calculator alike.
   */
  private fun createProductListView(
    productList: ContentPage.ProductList
  ) = LayoutInflater.from(context).inflate(R.layout.content_page_product_list, this, false).apply {
    // header
    val headingTextView = findViewById<TextView>(R.id.heading)
    headingTextView.run {
      if (productList.headingRichText != null) {
        visibility = View.VISIBLE
        // Links in the heading rich text open as raw deep links.
        setRichText(productList.headingRichText.orEmpty()) { openDeepLink(it) }
      } else {
        visibility = View.GONE
      }
    }

    // list
    val listView = findViewById<RecyclerView>(R.id.list)
    listView.apply {
      val presenter = ProductCardPresenter(
        wishListRepository = wishListRepository,
        rxBus = rxBus,
        trackingEventSource = screen,
        screen = screen,
        eventTracker = eventTracker
      )

      val adapter = ProductsListAdapter(
        context,
        presenter,
        shouldEnableAr = false,
        eventTracker = eventTracker,
        source = screen
      )
      adapter.displayMode = getColumnCount()
      adapter.addItems(productList.articles)
      setAdapter(adapter)

      layoutManager = ProductsListLayoutManager(adapter, context, getColumnCount())
      val defaultPadding = resources.getDimensionPixelSize(ResourcesR.dimen.space_width_8)
      val itemsSpacingCalculator = PlpItemsSpacingCalculator(adapter, defaultPadding, getColumnCount())
      addItemDecoration(PlpItemsSpacingDecoration(itemsSpacingCalculator))
    }

    // CTA
    val ctaView = findViewById<Button>(R.id.button)
    ctaView.run {
      // Without a label the button is gone; with one, a click does nothing when the CTA link
      // response is null.
      if (productList.ctaLabel != null) {
        visibility = View.VISIBLE
        text = productList.ctaLabel
        when (productList.ctaButtonType) {
          ContentPage.CtaButtonType.SECONDARY -> {
            applyStyle(this, ResourcesR.style.secondary_button)
          }
          else -> { /* Do nothing. */ }
        }
        setOnClickListener {
          productList.ctaLinkResponse?.let {
            navigateToUrl(it.url, it.urlMappingTarget)
          }
        }
      } else {
        visibility = View.GONE
      }
    }
  }

  /**
   * Created hidden with an empty list; the campaigns observer fills it and shows it once its
   * slider has articles. The binding is appended so its index matches the slider order.
   */
  private fun createRecommendationSliderView() = RecyclerHeaderBinding.inflate(
    layoutInflater(), this, false
  ).apply {
    // Setup RecyclerView
    list.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      addItemDecoration(SpaceItemDecoration(0, 20))
    }
    recoSliderBindings.add(this)
    root.isVisible = false
  }.root

  /**
   * Builds a fresh adapter on each campaigns emission. The presenter source is the slider's screen
   * name plus its 1-based position, e.g. index 0 gives "<screenName> 1".
   */
  private fun bindRecommendationSlider(
    binding: RecyclerHeaderBinding,
    slider: RecommendationSlider,
    index: Int
  ) {
    binding.headerText.text = slider.title
    val adapter = ProductCardAdapter(
      context = binding.list.context,
      presenter = RecoSliderPresenter(
        wishListRepository = wishListRepository,
        sourceString =  "${slider.trackingEventSource.screenName} ${index+1}",
        rxBus = rxBus,
        screen = Screen.RECOMMENDATION_SLIDER,
        trackingEventSource = Screen.RECOMMENDATION_SLIDER,
        eventTracker = eventTracker,
      ),
      eventTracker = eventTracker,
      screen = screen,
      showPriceInfo = slider.articles.any { it.hasAdditionalPriceInfo() }
    )
    adapter.addItems(slider.articles)
    binding.list.adapter = adapter
  }

  /**
   * The presenter tracks under SHOP_THE_LOOK while product screens use the page's screen.
   */
  private fun createShopTheLookView(shopTheLook: ContentPage.ShopTheLook) =
    (LayoutInflater.from(context).inflate(R.layout.shop_the_look, null) as LinearLayout).apply {
      loadImage(shopTheLook.imageUrl, findViewById<ImageView>(R.id.imageView))
      findViewById<TextView>(R.id.title).text = shopTheLook.title
      val listView = findViewById<RecyclerView>(R.id.list)
      listView.apply {
        val presenter = ProductCardPresenter(
          wishListRepository = wishListRepository,
          rxBus = rxBus,
          trackingEventSource = Screen.SHOP_THE_LOOK,
          screen = screen,
          eventTracker = eventTracker
        )
        val adapter = ProductCardAdapter(
          context = context,
          presenter = presenter,
          eventTracker = eventTracker,
          screen = screen,
          showPriceInfo = shopTheLook.articles.any { it.hasAdditionalPriceInfo() }
        )
        adapter.addItems(shopTheLook.articles)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(
          context, LinearLayoutManager.HORIZONTAL, false
        )
        addItemDecoration(SpaceItemDecoration(0, 40))
      }
    }

  private fun createShowroomOutletHeadingView(
    content: ContentPage.ShowroomOutletHeadingSlice
  ) = LayoutInflater.from(context).inflate(R.layout.slice_type_showroom_outlet_heading, null).apply {

    val shopLocationTextView = findViewById<TextView>(R.id.showroom_outlet_address)
    // A missing location shows "-" and gets no underline or click; a present locationUrl opens in
    // a viewer through ACTION_VIEW.
    val shopLocation = content.location ?: "-"
    shopLocationTextView.text = shopLocation
    content.locationUrl?.let { locationUrl ->
      shopLocationTextView.apply {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
        setOnClickListener {
          val openLocation = Intent(Intent.ACTION_VIEW)
          openLocation.data = Uri.parse(locationUrl.url)
          context.startActivity(openLocation)
        }
      }
    }

    val shopPhoneTextView = findViewById<TextView>(R.id.showroom_outlet_phone)
    val shopPhone = content.phone ?: "-"
    shopPhoneTextView.text = shopPhone

    // The dialer opens with the raw phone string after "tel:"; without a phone the "-" is shown
    // and is not clickable.
    content.phone?.let {
      shopPhoneTextView.apply {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
        setOnClickListener { _ ->
          val openPhoneDialer = Intent(Intent.ACTION_DIAL)
          openPhoneDialer.data = Uri.parse("tel:$it")
          context.startActivity(openPhoneDialer)
        }
      }
    }

    // Opening Hours.
    val shopOpeningHoursTextView = findViewById<TextView>(R.id.showroom_outlet_opening_hours)
    shopOpeningHoursTextView.text = content.openingHoursSpecification

    // Instagram Link
    val shopInstagramTextView = findViewById<TextView>(R.id.showroom_outlet_instagram_link)
    val shopInstagramLabel = content.instagramLabel ?: "-"
    shopInstagramTextView.text = shopInstagramLabel
    content.instagramLink?.let { instagramLink ->
      shopInstagramTextView.apply {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
        setOnClickListener {
          val openUrl = Intent(Intent.ACTION_VIEW)
          openUrl.data = Uri.parse(instagramLink.url)
          context.startActivity(openUrl)
        }
      }
    }

    // Extra info.
    val extraInfoLinearLayout = findViewById<View>(R.id.showroom_outlet_extra_info_container)
    val extraInfoTextView = findViewById<TextView>(R.id.showroom_outlet_extra_info)
    // The container is hidden when there is no extra info, and the text becomes the null result
    // then.
    extraInfoLinearLayout.isVisible = content.extraInfo != null
    extraInfoTextView.text = content.extraInfo?.let {
      val bodyRichTextRenderer = RichTextRenderer(
        this@ContentPageView.context,
        it,
        extraInfoTextView,
        { linkUrl -> openDeepLink(linkUrl) }
      )
      bodyRichTextRenderer.buildSpannedText()
    }
  }

  /**
   * Attached with attachToRoot false, so addSlices does the actual adding.
   */
  private fun createTopNewsView(topNews: ContentPage.TopNews) = LayoutInflater.from(context).inflate(
    R.layout.content_page_top_news,
    this,
    false
  ).apply {
    loadImage(topNews.largeImageUrl, findViewById<ImageView>(R.id.largeImage))
    findViewById<TextView>(R.id.headline).text = topNews.largeHeadline
    findViewById<TextView>(R.id.subtitle).text = topNews.largeSubTitle
    findViewById<TextView>(R.id.small_images_headline).text = topNews.smallImagesHeadline

    // click on large image
    findViewById<LinearLayout>(R.id.image_wrapper).setOnClickListener {
      navigateToUrl(topNews.largeLink.url, topNews.largeLink.urlMappingTarget)
    }

    // recycler view for items
    val listView = findViewById<RecyclerView>(R.id.small_images_list)
    listView.apply {
      adapter = TopNewsAdapter(topNews.items) { linkResponse ->
        navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
      }
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      // Converted from dp so the spacing between the small news items scales with density.
      val bottomSpace = 16.dpToPx(context)
      addItemDecoration(BottomSpaceItemDecoration(bottomSpace))
    }
  }

  private fun createTopBannerView(topBanner: TopBanner): View {
    return TopBannerView(context).apply {
      bind(topBanner, screen) { ctaId -> showBannerCtaDrawer(ctaId) }
    }
  }

  /**
   * A block without rich text is GONE but is still added and mapped like any other slice.
   */
  private fun createTextBlockView(textBlock: ContentPage.TextBlock): View {
    return LayoutInflater.from(context).inflate(
      R.layout.slice_type_text_block,
      null
    ).apply {
      if (textBlock.richText == null) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        val textView = this.findViewById<TextView>(R.id.content)
        textBlock.richText?.let {
          textView.setRichText(it) { linkUrl ->
            openDeepLink(linkUrl)
          }
        }
        // Alignment.
        if (textBlock.isCenterAligned) {
          textView.gravity = Gravity.CENTER
        }

        // Custom width.
        if (DeviceUtils.isTablet() && textBlock.withReducedWidth) {
          val displayMetrics = Resources.getSystem().displayMetrics
          val screenWidth = displayMetrics.widthPixels
          val targetWidth = screenWidth * 0.25
          val paddingHorizontal = targetWidth / 2
          setPadding(paddingHorizontal.toInt(), 0, paddingHorizontal.toInt(), 0)
        }
      }
    }
  }

  private fun createYoutubeEmbedView(youtubeEmbedVideo: ContentPage.YoutubeEmbedVideo): View {
    val videoContainer = LayoutInflater.from(context).inflate(
      R.layout.slice_type_youtube_embed_video,
      null
    ) as CoordinatorLayout
    val webView = videoContainer.findViewById<WebView>(R.id.web_view)
    // Width is the screen width minus 80 px, capped at 1000 px: a 1080 px screen gives 1000 and a
    // height of 562.
    val videoWidth = min(Resources.getSystem().displayMetrics.widthPixels - 80, 1000)
    // 16:9 aspect ratio
    val videoHeight = videoWidth * 0.5625
    val layoutParams = webView.layoutParams
    // Left unchanged when the inflated WebView has no layout params.
    layoutParams?.width = videoWidth
    layoutParams?.height = videoHeight.toInt()
    webView.settings.javaScriptEnabled = true
    webView.layoutParams = layoutParams
    webView.loadUrl(youtubeEmbedVideo.url)
    return videoContainer
  }

  /**
   * Phones show the items as a single list; tablets always use a two-column grid.
   */
  private fun createDoublePictureTextView(
    doublePictureText: ContentPage.DoublePictureText
  ) = when {
    !DeviceUtils.isTablet() -> {
      createPictureTextView(doublePictureText.items, 0)
    }
    else -> {
      // on large screen should be grid with two columns always
      createPictureTextGridView(doublePictureText.items)
    }
  }

  private fun createTwoThirdsPictureTextView(
    twoThirdsPictureText: ContentPage.TwoThirdsPictureText
  ) = when {
    !DeviceUtils.isTablet() -> {
      createPictureTextView(twoThirdsPictureText.items, 0)
    }
    else -> {
      // Only tablets pass a non-zero view type to PictureTextAdapter.
      createPictureTextView(twoThirdsPictureText.items, 2)
    }
  }

  private fun createHalfPictureTextView(
    halfPictureText: ContentPage.HalfPictureText
  ) = when {
    !DeviceUtils.isTablet() -> {
      createPictureTextView(halfPictureText.items, 0)
    }
    else -> {
      createPictureTextView(halfPictureText.items, 1)
    }
  }

  /**
   * An empty item list returns null, so no view is added for the slice. Each item is entered in
   * viewsBySlice with a null view before the map is handed to the adapter.
   */
  private fun createPictureTextView(
    slices: List<ContentPage.PictureTextSliceItem>,
    viewType: Int
  ): View? {
    if (slices.isEmpty()) {
      return null
    } else {
      return FrameRecyclerBinding.inflate(
        layoutInflater(), this, false
      ).apply {
        slices.forEach { item ->
          viewsBySlice[item] = null
        }
        // Setup RecyclerView
        list.apply {
          adapter = PictureTextAdapter(
            slices,
            { linkResponse ->
              navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
            },
            viewType,
            viewsBySlice
          )
          layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
          }
          addItemDecoration(BottomSpaceItemDecoration(20))
        }
      }.root
    }
  }

  private fun createPictureTextGridView(
    slices: List<ContentPage.PictureTextSliceItem>
  ): View {
    return FrameRecyclerBinding.inflate(
      layoutInflater(), this, false
    ).apply {
      slices.forEach { item ->
        viewsBySlice[item] = null
      }
      // Setup RecyclerView
      list.apply {
        adapter = PictureTextAdapter(
          slices,
          { linkResponse ->
            navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
          },
          0,
          viewsBySlice
        )
        layoutManager = GridLayoutManager(context, 2)
      }
    }.root
  }

  private fun createSolvoRioView(
    solvoRio: ContentPage.SolvoRio
  ) = (LayoutInflater.from(context).inflate(R.layout.slice_content_slider, null) as ConstraintLayout).apply {
    findViewById<TextView>(R.id.content_slider_title).apply {
      text = solvoRio.title
    }
    findViewById<TextView>(R.id.link_label).apply {
      val seeAllLinkResponse = solvoRio.seeAllLinkResponse
      // The "see all" label shows only for a non-empty URL; with null items the list gets no
      // adapter.
      val linkVisible = !seeAllLinkResponse?.url.isNullOrEmpty()
      visibility = linkVisible.visibilityOf()
      if (linkVisible) {
        text = solvoRio.seeAllLabel
        setOnClickListener {
          seeAllLinkResponse?.let { navigateToUrl(it.url, it.urlMappingTarget) }
        }
      }
    }
    solvoRio.items?.let {
      findViewById<RecyclerView>(R.id.list).apply {
        adapter = SolvoRioAdapter(it) { linkResponse ->
          navigateToUrl(linkResponse.url, linkResponse.urlMappingTarget)
        }
        layoutManager = LinearLayoutManager(context).apply {
          orientation = LinearLayoutManager.HORIZONTAL
        }
        addItemDecoration(SpaceItemDecoration(0, 40))
      }
    }
  }

  /**
   * The placeholder type string picks a view that is filled later, either from campaigns through a
   * holder field or from view-model state inside Compose. Unknown types return null.
   */
  private fun createPlaceholderView(placeholder: ContentPage.Placeholder): View? {
    return when (placeholder.type) {
      "dy_top_teaser_v2" -> {
        ComposeView(hostActivity).also { composeView ->
          topTeaserV2Views.add(composeView)

          composeView.setContent {
            // Collected with lifecycle awareness, so the composable recomposes as the view model's
            // top teaser changes.
            val topTeaser by viewModel.topTeaser.collectAsStateWithLifecycle()

            createTopBannerV2Component(
              topBannerV2 = topTeaser,
              onCtaDisclaimerClick = ::showBannerCtaDrawer,
              onLegalDisclaimerClick = ::showImportantInfo,
              onCtaButtonClick = ::openLinkResponse
            )
          }
        }
      }

      "dy_top_banner_v2" -> {
        ComposeView(hostActivity).also { composeView ->
          topBannerV2Views.add(composeView)

          composeView.setContent {
            val topBanner by viewModel.topBanner.collectAsStateWithLifecycle()

            createTopBannerV2Component(
              topBannerV2 = topBanner,
              onCtaDisclaimerClick = ::showBannerCtaDrawer,
              onLegalDisclaimerClick = ::showImportantInfo,
              onCtaButtonClick = ::openLinkResponse
            )
          }
        }
      }

      "AppSalesSection" -> {
        ComposeView(hostActivity).also { composeView ->
          composeView.setContent {
            // Read inside the composition from the injected ContentRepository.
            val couponsEnabled = isCouponsEnabled(buildContext)

            AppSalesSection(
              onWebshopOffersClick = { hostActivity.startActivity(SalesAndCampaignActivity.createWebshopIntent(hostActivity)) },
              onStoreCouponsClick = { hostActivity.startActivity(SalesAndCampaignActivity.createOfflineStoreIntent(hostActivity)) },
              couponsAvailable = couponsEnabled,
            )
          }
        }.also {
          salesView = it
        }
      }

      "dy_global_ribbon" -> {
        GlobalRibbonView(context).also { ribbonView ->
          globalRibbonViews.add(ribbonView)
        }
      }

      "dy_top_banner" -> {
        TopBannerView(context).also {
          topBannerView = it
        }
      }

      "inspirational_teaser" -> {
        SectionBinding.inflate(
          layoutInflater(), this, false
        ).apply {
          inspirationalTeaserBinding = this
          title.apply {
            setHtml(this, placeholder.title)
          }
        }.root
      }

      "offer_teaser" -> {
        SectionBinding.inflate(
          layoutInflater(), this, false
        ).also { binding ->
          offerTeaserBinding = binding

          binding.title.apply {
            setHtml(this, placeholder.title)
          }
        }.root
      }

      "top_teaser" -> {
        TeaserCarousel(context).also {
          // The carousel gets the current screen now, and its teasers arrive with campaign data.
          topTeaserView = it
          it.bindScreen(screen)
        }
      }

      "AlteRia" -> {
        // Sent before the birthday view is built, on every AlteRia placeholder.
        birthdayViewModel.handleAction(BirthdayFormAction.Cancel)

        val onSubmit = { params: SubmitBirthdayParams ->
          birthdayViewModel.handleAction(BirthdayFormAction.SubmitBirthday(params))
        }

        val onDismiss = {
          birthdayViewModel.handleAction(BirthdayFormAction.Dismiss)
        }

        val onFormChanged = { params: SubmitBirthdayParams ->
          birthdayViewModel.handleAction(BirthdayFormAction.OnBirthdayFormChanged(params))
        }

        val onSuccessSubmit = {
          hostActivity.showMessageDialog(
            OverlayView.OverlayType.SUCCESS,
            context.getString(ResourcesR.string.h24_generic_success),
            context.getString(ResourcesR.string.birthdate_success_message)
          )
        }

        // The birthday view receives the view model's state, and each callback turns into a
        // BirthdayFormAction.
        createBirthdayView(
          hostActivity,
          onSubmit,
          onDismiss,
          onFormChanged,
          onSuccessSubmit,
          birthdayViewModel.state
        ).also {
          alteRiaView = it
        }
      }

      else -> null
    }
  }

  override fun onWishListDataChanged() {
    // Only campaigns are fetched again; the page itself is kept, and the existing placeholder
    // views are rebound when campaigns emit.
    viewModel.onAction(ContentPageEvent.ReloadMarketingCampaigns)
  }

  private fun notifyShopInShop(slices: List<ContentPage.Slice>) {
    // Only the first ShopInShop slice is reported, and nothing happens without a listener.
    val shopInShop = slices.filterIsInstance<ContentPage.ShopInShop>().firstOrNull()
    shopInShop?.let {
      shopInShopListener?.onShopInShopSelected(it)
    }
  }

  /**
   * Campaigns are requested only when a Placeholder, DyVoucherPromotion or RecommendationSlider
   * slice is present. Selectors are collected into sets, so duplicates collapse, and
   * recommendation sliders without a selector are left out.
   */
  private fun trackVisibleSelectors(slices: List<ContentPage.Slice>) {
    if (slices.any {
        it is ContentPage.Placeholder || it is ContentPage.DyVoucherPromotion || it is ContentPage.RecommendationSlider
      }) {
      val dyVoucherPromotions = slices.filterIsInstance<ContentPage.DyVoucherPromotion>()
      val selectors = dyVoucherPromotions.map { it.selector }.toSet()
      val recommendationSliders = slices.filterIsInstance<ContentPage.RecommendationSlider>()
      val recoSelectors = recommendationSliders.mapNotNull { it.selector }.toSet()
      viewModel.onAction(
        ContentPageEvent.FetchMarketingCampaigns(selectors, recoSelectors)
      )
    }
  }

  /**
   * Maps each teaser to a card-grid item with the tablet or mobile image and tracks an impression
   * for each on every emission. An empty list hides the section.
   */
  private fun showInspirationalTeasers(teasers: List<InspirationalTeaser>) {
    inspirationalTeaserBinding?.apply {
      if (teasers.isNotEmpty()) {
        root.visibility = View.VISIBLE
        val items = teasers.mapIndexed { index, teaser ->
          val imageSlice = if (DeviceUtils.isTablet()) {
            teaser.imageForTablet
          } else {
            teaser.imageForMobile
          }

          val item = ContentPage.CardGrid.Item(
            headline = teaser.title,
            subline = teaser.subtitle,
            image = imageSlice,
            linkResponse = teaser.ctaLinkResponse,
            placement = teaser.selector,
            legalInfo = null,
            topLeftLabel = teaser.category,
          )

          eventTracker.trackTeaser(
            item.cardGridItemToContent(index, TeaserType.INSPIRATIONAL_TEASER),
            screen
          )

          item
        }
        CardGridBinder.renderItems(
          binding = this,
          onLinkResponseClicked = inspirationalTeaserClickAction,
          items = items
        )
      } else {
        root.visibility = View.GONE
      }
    }
  }

  /**
   * Like the inspirational teasers, except that items carry legal info shown through a legal-notes
   * click, and the storer label texts are joined into the top-left label.
   */
  private fun showOfferTeasers(teasers: List<OfferTeaser>) {
    offerTeaserBinding?.apply {
      if (teasers.isNotEmpty()) {
        root.visibility = View.VISIBLE
        val items = teasers.mapIndexed { index, teaser ->
          val imageSlice = if (DeviceUtils.isTablet()) {
            teaser.imageForTablet
          } else {
            teaser.imageForMobile
          }

          val item = ContentPage.CardGrid.Item(
            headline = teaser.title,
            subline = teaser.subtitle,
            image = imageSlice,
            linkResponse = teaser.ctaLinkResponse,
            placement = teaser.selector,
            legalInfo = ContentPage.CardGrid.Item.LegalInfo(
              teaser.legalNotesLinkLabel,
              teaser.legalNotesContent
            ),
            topLeftLabel = teaser.storerLabel?.joinJsonTexts(),
          )

          eventTracker.trackTeaser(
            item.cardGridItemToContent(index, TeaserType.OFFER_TEASER),
            screen
          )
          item
        }

        CardGridBinder.renderItems(
          binding = this,
          onLinkResponseClicked = offerTeaserClickAction,
          items = items,
          onLegalNotesClicked = { legalInfo ->
            DialogHelper.showSingleMessageScreen(
              hostActivity,
              legalInfo.legalDisclaimerLinkLabel,
              legalInfo.legalDisclaimerContent
            )
          }
        )
      } else {
        root.visibility = View.GONE
      }
    }
  }

  private fun createUspTeaserView(uspTeaser: ContentPage.UspTeaser): View? {
    val uspTeaserView = LayoutInflater.from(context).inflate(
      R.layout.slice_type_usp_teaser,
      null
    ) as LinearLayout

    // A null or empty value falls back to the resource color. Any other value goes to
    // Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB" or a color name and throws
    // IllegalArgumentException for anything else.
    val backgroundColor = if (uspTeaser.backgroundColor.isNullOrEmpty()) {
      ContextCompat.getColor(context, ResourcesR.color.usp_teaser_background)
    } else {
      Color.parseColor(uspTeaser.backgroundColor)
    }

    val textColor = if (uspTeaser.textColor.isNullOrEmpty()) {
      ContextCompat.getColor(context, ResourcesR.color.usp_teaser_text)
    } else {
      Color.parseColor(uspTeaser.textColor)
    }

    uspTeaserView.findViewById<LinearLayout>(R.id.background).apply {
      setBackgroundColor(backgroundColor)
    }

    uspTeaserView.findViewById<LinearLayout>(R.id.background).apply {
      findViewById<TextView>(R.id.title).apply {
        if (uspTeaser.title != null) {
          text = uspTeaser.title
          setTextColor(textColor)
          visibility = View.VISIBLE
        } else {
          visibility = GONE
        }
      }

      findViewById<TextView>(R.id.usp_subtitle).apply {
        val subtitleVisibility = if (uspTeaser.subtitle != null) {
          uspTeaser.subtitle?.let {
            setRichText(it) { linkUrl ->
              openDeepLink(linkUrl)
            }
          }
          setTextColor(textColor)
          View.VISIBLE
        } else {
          View.GONE
        }
        visibility = subtitleVisibility
      }

      findViewById<RecyclerView>(R.id.list).apply {
        // A null or empty item list hides the horizontal USP list.
        if (uspTeaser.items.isNullOrEmpty()) {
          visibility = View.GONE
        } else {
          layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          adapter = UspTeaserAdapter(uspTeaser.items!!, textColor)
          addItemDecoration(SpaceItemDecoration(0, 30))
          visibility = View.VISIBLE
        }
      }

      findViewById<LinearLayout>(R.id.cta_wrapper).apply {
        // Without a CTA label the wrapper is gone; with one, the label and arrow take the text
        // color and a click follows the CTA link if present.
        if (uspTeaser.ctaLinkLabel != null) {
          findViewById<TextView>(R.id.link_label).apply {
            text = uspTeaser.ctaLinkLabel
            setTextColor(textColor)
          }

          findViewById<ImageView>(R.id.arrow).apply {
            setColorFilter(textColor)
          }

          setOnClickListener {
            uspTeaser.ctaLinkResponse?.let { navigateToUrl(it.url, it.urlMappingTarget) }
          }
          visibility = View.VISIBLE
        } else {
          visibility = GONE
        }
      }
    }

    return uspTeaserView
  }

  /**
   * Static voucher list from the slice itself, with no campaign lookup.
   */
  private fun createVoucherPromotionsView(voucherPromotions: ContentPage.VoucherPromotions): View {
    return (LayoutInflater.from(context).inflate(R.layout.slice_type_voucher_promotions, null) as RecyclerView).apply {
      adapter = VoucherPromotionAdapter(
        voucherPromotions.voucherItems,
        linkClickAction,
        codeClickAction,
        disclaimerClickAction,
      )
      layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.VERTICAL
      }
      val bottomSpace = 16.dpToPx(context)
      addItemDecoration(BottomSpaceItemDecoration(bottomSpace))
    }
  }

  /**
   * Starts empty and is registered in voucherPromotionViews, so campaigns can fill it by selector
   * or remove it.
   */
  private fun createDyVoucherPromotionView(promotion: ContentPage.DyVoucherPromotion): View {
    return VoucherPromotionView(
      context = hostActivity,
    ).also { voucherPromotionView ->
      voucherPromotionView.promotion = promotion
      voucherPromotionView.ctaClickAction = linkClickAction
      voucherPromotionView.codeClickAction = codeClickAction
      voucherPromotionView.disclaimerLabelClickAction = disclaimerClickAction
      voucherPromotionViews.add(voucherPromotionView)
    }
  }

  private fun createCtaButtonsView(ctaButtons: ContentPage.CtaButtons): View? {
    // A single button with no URL produces no view: one item whose link is null returns null,
    // while two such items are still shown.
    if (ctaButtons.items.size == 1 && ctaButtons.items.first().link?.url == null) {
      return null
    }
    val binding = CtaButtonsListBinding.inflate(
      layoutInflater(), this, false
    ).apply {
      root.apply {
        layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
          setJustifyContent(2)
        }
        adapter = CtaButtonAdapter(ctaButtons.items) {
          navigateToUrl(it.url, it.urlMappingTarget)
        }
      }
    }
    return binding.root
  }
}

/**
 * LiveData observer that forwards values to a function and compares equal to any Observer that is
 * also a FunctionAdapter wrapping the same function. Two wrappers of one lambda therefore match
 * each other, and hashCode follows the same delegate.
 */
private class ObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      this.functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

/**
 * Stateless single instance that accepts a text and discards it.
 */
private object IgnoreText : (String) -> Unit {
  override fun invoke(text: String) {
    // The text is intentionally ignored
  }
}
