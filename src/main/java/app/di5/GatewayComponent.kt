/*
 * Declares the Dagger graph for the gateway screens. Its modules build the managers, the tracking
 * receiver and the AppLifecycle binding, and the two dependency interfaces supply the other inputs
 * those modules ask for, such as Context, RxBus and the use cases. Callers obtain an instance,
 * which GatewayComponentHolder can store, and pass each activity, fragment, view or presenter to
 * its inject overload so Dagger fills that object's @Inject members. The properties at the end let
 * code that is not injected read shared objects straight from the graph.
 */
package app.di5

import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import com.dalvitro.gateway.deeplink.interceptors.GoogleDeeplinkActivity
import com.dalvitro.gateway.deeplink.interceptors.InternalDeeplinkActivity
import com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity
import com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity
import com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivity
import com.dalvitro.gateway.ui.presentation.screen.cart.SaveForLaterFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity
import com.dalvitro.gateway.ui.view.ArBottomCardView
import com.dalvitro.gateway.ui.view.CartOverlayView
import com.dalvitro.gateway.ui.view.contentPage.ContentPageView
import com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView
import com.dalvitro.gateway.ui.presentation.screen.ar.ArViewModel
import com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment
import com.dalvitro.gateway.ui.presentation.screen.webview.SpecialLinksHandler
import com.dalvitro.gateway.ui.view.TitleDescriptionView
import com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment
import com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment
import com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment
import com.dalvitro.gateway.ui.presentation.base.BaseActivity
import com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter
import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter
import com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter
import com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter
import com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceFragment
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter
import com.dalvitro.gateway.pdp.mvp.view.sections.TopPdpSectionView
import com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter
import com.dalvitro.gateway.ui.components.CartOverlayController
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter
import com.dalvitro.gateway.ui.view.teaser.TeaserViewHolder
import com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.manager.LoginManager
import app.tracking.EventIntentRouter
import app.core.di.AppLifecycle
import app.ui2.AppBrandSelectorFragment
import app.deeplink2.DeepLinkReceiver
import app.ar.TopBannerView
import app.config3.WishListFragment
import dagger.Component

/**
 * Any binding these three modules do not provide has to be exposed by the two dependencies, or graph
 * generation fails.
 */
@Component(
    modules = [GatewayModule::class, EventModule::class, FeatureModule::class],
    dependencies = [AppLifecycle.AppDependencies::class, app.di.AppDependencies::class]
)
interface GatewayComponent {

    /**
     * Each members-injection method takes one argument and returns nothing. Dagger picks the
     * injection by parameter type, so the numbered suffixes on names like inject2, inject3 or
     * inject5 do not change what gets injected.
     */
    fun inject(target: AccessoriesSectionPresenter)
    fun inject(target: PdpActivity)
    fun inject(target: ArViewModel)
    fun inject(target: WishListFragment)
    fun inject(target: LanguageChangeFragment)
    fun inject(target: SpecialLinksHandler)
    fun inject(target: UniversalLinksActivity)
    fun inject2(target: TitleDescriptionView)
    fun inject(target: AdditionalArticlesPresenter)
    fun inject(target: FilteredProductsCountFragment)
    fun inject(target: SharePresenter)
    fun inject(target: WebViewFragment)
    fun inject(target: VoucherInfoDialogFragment)
    fun inject(target: BaseActivity)
    fun inject(target: PdpSectionsPresenter)
    fun inject(target: GoogleDeeplinkActivity)
    fun inject(target: GalleryFullScreenActivity)
    fun inject(target: FilterDrawerFragment)
    fun inject(target: ProductGalleryPresenter)
    fun inject(target: GalleryFragment)
    fun inject2(target: DescriptionPresenter)
    fun inject(target: ArLaunchActivity)
    fun inject2(target: TopBannerView)
    fun inject(target: ArBottomCardView)
    fun inject(target: CartOverlayView)
    fun inject3(target: MainRootFragment)
    fun inject4(target: BaseAccountMenuFragment)
    fun inject5(target: ImageVariationPresenter)
    fun inject(target: ShowroomsPresenter)
    fun inject(target: RankingInfoFragment)
    fun inject(target: VariationSheetFragment)
    fun inject3(target: PdpReviewsPagePresenter)
    fun inject(target: SpecsPresenter)
    fun inject(target: MainFragmentActivity)
    fun inject(target: PdpPresenter)
    fun inject2(target: MarketplaceFragment)
    fun inject(target: WebActivity)
    fun inject(target: ProductInfoPresenter)
    fun inject(target: Home24ArActivity)
    fun inject2(target: TopPdpSectionView)
    fun inject(target: SearchResultsPlpFragment)
    fun inject2(target: TextVariationPresenter)
    fun inject(target: PdpFunctionAndQualityPresenter)
    fun inject(target: VariationsPresenter)
    fun inject(target: CartOverlayController)
    /**
     * The same rule as the BaseActivity overload applies here: only fields declared on
     * BaseFragment and its supertypes are set, whatever subclass is passed in.
     */
    fun inject3(target: BaseFragment)
    fun inject(target: DeepLinkReceiver)
    fun inject2(target: PlpFragment)
    fun inject(target: ReviewsPresenter)
    fun inject3(target: TeaserViewHolder)
    fun inject2(target: SaveForLaterFragment)
    fun inject3(target: CartFragment)
    fun inject(target: PurchasePresenter)
    fun inject(target: UspPresenter)
    fun inject(target: GlobalRibbonView)
    fun inject(target: InternalDeeplinkActivity)
    /**
     * This name is fully qualified because the simple name PdpSectionsPresenter already refers to
     * the imported class in the sections package. This parameter is the class of that name in the
     * nested package.
     */
    fun inject2(target: com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter)
    fun inject(target: ContentPageView)
    /**
     * This is a second entry point for WebViewFragment. It performs the same member injection as
     * the inject overload for that type, so callers may use either one.
     */
    fun inject5(target: WebViewFragment)
    fun inject3(target: AppBrandSelectorFragment)


    /**
     * Each provision property returns the graph's binding for its type. No provider in the three
     * listed modules returns EventIntentRouter or RxBus.
     */
    val eventTracker: EventIntentRouter
    val rxBus: RxBus
    /**
     * This resolves to createCartManager in GatewayModule, which builds a CartManagerImpl.
     */
    val cartManager: CartManager
    /**
     * The property is named sessionManager but typed LoginManager, and it resolves to
     * createSessionManager.
     */
    val sessionManager: LoginManager
    /**
     * createFirebaseDatabaseManager also consumes this repository, and none of the listed modules
     * provides it.
     */
    val localeRepository: LocaleRepository
    /**
     * Returns the GatewayFeature object that FeatureModule binds under AppLifecycle.
     */
    val feature: AppLifecycle

}
