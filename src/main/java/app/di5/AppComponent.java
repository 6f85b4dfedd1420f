/*
 * Assembles one object graph from two required dependency sources and four module objects, then
 * hands those objects out through getters and fills fields of activities, fragments, views and
 * presenters through inject methods. The Builder collects the inputs; the constructor stores them
 * and calls initialize, which creates one provider per binding. Each provider defers to
 * SwitchingProvider, whose integer id selects the private factory method that builds the object.
 * Providers for ids 0 through 10 are wrapped in DoubleCheck, so the bus, managers, database
 * handle, initializer and lifecycle object are built at most once per component and shared by
 * every consumer, while view model providers build a new instance on every call. Screens get view
 * models through a class-keyed map that is turned into a new ViewModelProvider.Factory on each
 * inject call.
 */
package app.di5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.core.di.AppLifecycle;
import app.core.di.DeepLinkContract;
import app.core.di.FeatureNavigator;
import app.di.AppDependencies;
import app.di.providers.ComponentMapFactory;
import app.di.providers.ContextMapFactory;
import app.di.providers.FragmentFactoryInstaller;
import app.di.providers.HookInstaller;
import app.di.providers.InjectorMapFactory;
import app.di.providers.InjectorProvider;
import app.di.providers.ManagerMapFactory;
import app.di.providers.NavigatorInstaller;
import app.navigation3.ViewModelFactoryBuilder;
import app.navigation3.ViewModelFactoryProvider;
import app.tracking.EventIntentRouter;
import com.dalvitro.android.data.rxbus.RxBus;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.common.content.ContentCommand;
import com.dalvitro.gateway.GatewayFeature;
import com.dalvitro.gateway.manager.LoginManager;
import com.dalvitro.gateway.manager.cart.CartManager;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

public final class AppComponent implements GatewayComponent {
  /**
   * Holds the factory methods for the login, cart, AR, database and save-for-later managers.
   * build() replaces it with a default instance when the builder was not given one.
   */
  private final GatewayModule gatewayModule;

  /**
   * Always the default instance created in build(), since the builder has no setter for it. It is
   * used only to create the tracking receiver.
   */
  private final EventModule eventModule;

  /**
   * Wraps the assembled gateway feature into the AppLifecycle that getFeature returns. It is
   * default-constructed in build() when not set.
   */
  private final FeatureModule featureModule;

  /**
   * Always default-constructed in build(), because the builder has no setter for it. It provides
   * the shared bus once, and a new overlay presenter on every call from the screens that ask for
   * one.
   */
  private final ApplicationModule applicationModule;

  /**
   * Required source of app-level objects such as context, navigator, content config, flow router,
   * flow coordinator and session manager. Every value read from it goes through
   * checkNotNullFromComponent, so a null return fails with a NullPointerException at the point of
   * use instead of leaving a null field in a screen.
   */
  private final AppLifecycle.AppDependencies appDependencies;

  /**
   * Required source of repositories, preferences and services. It is asked again on each request,
   * so whether two consumers share a repository depends on what this source returns, not on this
   * class.
   */
  private final AppDependencies dataComponent;

  /**
   * Set before the constructor body runs, because field initialisers run first, so initialize()
   * can already pass it to every SwitchingProvider. It is also the receiver of the method
   * references that injectorProvider hands out.
   */
  private final AppComponent appComponent = this;

  /**
   * Cached provider used by most factory and inject methods, so all publishers and listeners in
   * this graph share one bus instance per component.
   */
  private Provider<com.dalvitro.android.data.rxbus.RxBus> rxBusProvider;

  /**
   * Cached under id 1; the same login manager goes to activities, fragments, hooks and two view
   * models.
   */
  private Provider<com.dalvitro.gateway.manager.LoginManager> loginManagerProvider;

  /**
   * Cached under id 2. Only activity injections read it, as their event watcher field.
   */
  private Provider<com.dalvitro.gateway.event.TrackingReceiver> trackingReceiverProvider;

  /**
   * Cached, so the cart manager a screen receives is the same one that the hooks, the
   * save-for-later manager and the language-change view model act on.
   */
  private Provider<com.dalvitro.gateway.manager.cart.CartManager> cartManagerProvider;

  /**
   * Cached under id 4. Only the AR view model injection reads it.
   */
  private Provider<com.dalvitro.android.data.persistance.ArCacheManager> arCacheManagerProvider;

  /**
   * Cached under id 5. The web view fragments, the gift-card view model and the account menu
   * fragment all reach the same pages provider.
   */
  private Provider<com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider> webViewPagesProviderProvider;

  /**
   * Cached under id 6; it is shared by PDP, listing and AR screens.
   */
  private Provider<com.dalvitro.gateway.manager.ArFeatureChecker> arFeatureCheckerProvider;

  /**
   * Cached under id 7. webViewPagesProvider and the marketplace fragment both read from it, so
   * they share one database handle.
   */
  private Provider<com.google.firebase.database.FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * Cached under id 8; both cart-related fragments receive the same save-for-later manager.
   */
  private Provider<com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager> saveForLaterManagerProvider;

  /**
   * Cached under id 9. Its only consumer is feature(), so it is created when the lifecycle object
   * is first requested.
   */
  private Provider<app.res.AppInitializer> appInitializerProvider;

  /**
   * Cached lifecycle object. Its first get builds the GatewayFeature together with every installer
   * it needs.
   */
  private Provider<AppLifecycle> featureProvider;

  /**
   * From here down the view model providers are plain SwitchingProviders with no cache, so each
   * get constructs a fresh view model along with fresh use cases.
   */
  private Provider<com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel> appInitialisationViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel> availableDomainsListViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel> changeDomainLocaleViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.pdp.gift.GiftCardsViewModel> giftCardsViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.webview.WebViewConfigViewModel> webViewConfigViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.view.contentPage.ContentPageViewModel> contentPageViewModelProvider;

  private Provider<com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel> userBirthdayStatusViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountViewModel> filteredProductsCountViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootViewModel> mainRootViewModelProvider;

  private Provider<com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryViewModel> cartSummaryViewModelProvider;

  /**
   * Stores the inputs before calling initialize. Creating the providers calls no module or
   * dependency method; those calls happen only when a provider's get runs.
   */
  private AppComponent(GatewayModule gatewayModuleParam, EventModule eventModuleParam,
      FeatureModule featureModuleParam, ApplicationModule applicationModuleParam,
      AppLifecycle.AppDependencies appDependenciesParam, AppDependencies dataComponentParam) {
    this.gatewayModule = gatewayModuleParam;
    this.eventModule = eventModuleParam;
    this.featureModule = featureModuleParam;
    this.applicationModule = applicationModuleParam;
    this.appDependencies = appDependenciesParam;
    this.dataComponent = dataComponentParam;
    // Must run before the component is returned: each getter and inject method dereferences a
    // provider field, and those fields are null until this call assigns them.
    initialize();
  }

  /**
   * Returns an empty builder. build() will fail unless dependencies and dataComponent were set on
   * it first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each id passed here must match the case with the same number in SwitchingProvider.get, and the
   * field's type must match what that case returns. For example, the first getCartManager calls
   * cartManagerProvider.get; DoubleCheck finds no cached value and calls SwitchingProvider id 3,
   * which runs cartManager(). A second getCartManager returns the stored object without calling
   * cartManager() again.
   */
  private void initialize() {
    // DoubleCheck keeps the first result and returns it on later calls, using locking so that
    // concurrent first calls still yield a single instance.
    this.rxBusProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.android.data.rxbus.RxBus>(appComponent, 0));
    this.loginManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.manager.LoginManager>(appComponent, 1));
    this.trackingReceiverProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.event.TrackingReceiver>(appComponent, 2));
    this.cartManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.manager.cart.CartManager>(appComponent, 3));
    this.arCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.android.data.persistance.ArCacheManager>(appComponent, 4));
    this.webViewPagesProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider>(appComponent, 5));
    this.arFeatureCheckerProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.manager.ArFeatureChecker>(appComponent, 6));
    this.firebaseDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.database.FirebaseDatabase>(appComponent, 7));
    this.saveForLaterManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager>(appComponent, 8));
    this.appInitializerProvider = DoubleCheck.provider(new SwitchingProvider<app.res.AppInitializer>(appComponent, 9));
    // Caching the lifecycle object also limits the installers built inside feature() to one set
    // per component.
    this.featureProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycle>(appComponent, 10));
    // No DoubleCheck from this line on. Ids 11 to 20 rebuild their view model, and every use case
    // it owns, on each get.
    this.appInitialisationViewModelProvider = new SwitchingProvider<>(appComponent, 11);
    this.availableDomainsListViewModelProvider = new SwitchingProvider<>(appComponent, 12);
    this.changeDomainLocaleViewModelProvider = new SwitchingProvider<>(appComponent, 13);
    this.giftCardsViewModelProvider = new SwitchingProvider<>(appComponent, 14);
    this.webViewConfigViewModelProvider = new SwitchingProvider<>(appComponent, 15);
    this.contentPageViewModelProvider = new SwitchingProvider<>(appComponent, 16);
    this.userBirthdayStatusViewModelProvider = new SwitchingProvider<>(appComponent, 17);
    this.filteredProductsCountViewModelProvider = new SwitchingProvider<>(appComponent, 18);
    this.mainRootViewModelProvider = new SwitchingProvider<>(appComponent, 19);
    this.cartSummaryViewModelProvider = new SwitchingProvider<>(appComponent, 20);
  }

  /**
   * Runs at most once per component, through the cached provider for id 0.
   */
  private com.dalvitro.android.data.rxbus.RxBus rxBus() {
    return applicationModule.provideRxBus();
  }

  /**
   * Takes the bus through the cached provider, so the login manager publishes on the same bus as
   * everyone else. The authentication repository is requested twice, once for the new
   * LogoutUseCase and once passed directly. A new unseen-messages use case over the inbox
   * repository is also built for it.
   */
  private com.dalvitro.gateway.manager.LoginManager loginManager() {
    return gatewayModule.createSessionManager(rxBusProvider.get(), Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()), new com.dalvitro.android.domain.usecases.authentication.LogoutUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository())), Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()), new com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getInboxRepository())), Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository()));
  }

  /**
   * Reaches the bus through its provider, which creates the bus first if nothing has asked for it
   * yet. The content config is checked for null before it is passed on.
   */
  private com.dalvitro.gateway.event.TrackingReceiver trackingReceiver() {
    return eventModule.provideEventBridge(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), rxBusProvider.get());
  }

  /**
   * Builds four cart use cases over the cart repository and five voucher use cases over the
   * voucher repository, each from its own getter call, and adds the navigator and the shared bus.
   * It runs once per component because the provider for id 3 is cached.
   */
  private com.dalvitro.gateway.manager.cart.CartManager cartManager() {
    return gatewayModule.createCartManager(new com.dalvitro.android.domain.usecases.cart.GetCartUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCartRepository())), new com.dalvitro.android.domain.usecases.cart.AddItemToCartUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCartRepository())), new com.dalvitro.android.domain.usecases.cart.UpdateCartItemUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCartRepository())), new com.dalvitro.android.domain.usecases.cart.RemoveItemFromCartUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCartRepository())), new com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.voucher.CheckVoucherStoredUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.voucher.UpdateAppliedVoucherUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()), rxBusProvider.get());
  }

  /**
   * Needs only the application context; the result is cached under id 4.
   */
  private com.dalvitro.android.data.persistance.ArCacheManager arCacheManager() {
    return gatewayModule.createArCacheManager(Preconditions.checkNotNullFromComponent(appDependencies.getAppContext()));
  }

  /**
   * Pulls the database through provider id 7, so the first call here also creates the
   * FirebaseDatabase if it does not exist yet. A new mapping object is built, but this runs once
   * because id 5 is cached.
   */
  private com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider webViewPagesProvider() {
    return gatewayModule.createFirebaseDatabaseManager(firebaseDatabaseProvider.get(), Preconditions.checkNotNullFromComponent(dataComponent.getLocaleRepository()), new com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping());
  }

  /**
   * Combines the application context, content config and preferences. The result is cached under
   * id 6.
   */
  private com.dalvitro.gateway.manager.ArFeatureChecker arFeatureChecker() {
    return gatewayModule.createGatewayManager(Preconditions.checkNotNullFromComponent(appDependencies.getAppContext()), Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getPreferences()));
  }

  /**
   * Delegates to the gateway module with no arguments. It is called at most once, through the
   * cached provider for id 7.
   */
  private com.google.firebase.database.FirebaseDatabase firebaseDatabase() {
    return gatewayModule.createFirebaseDatabase();
  }

  /**
   * Receives the cached cart manager, so moving a saved item into the cart goes through the same
   * cart manager the screens observe. Its four save-for-later use cases are each built from a
   * separate call to the repository getter.
   */
  private com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager saveForLaterManager() {
    return gatewayModule.createSaveForLaterManager(rxBusProvider.get(), cartManagerProvider.get(), new com.dalvitro.android.domain.usecases.saveForLater.GetSaveForLaterUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getSaveForLaterRepository())), new com.dalvitro.android.domain.usecases.saveForLater.SaveForLaterUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getSaveForLaterRepository())), new com.dalvitro.android.domain.usecases.saveForLater.MoveSavedItemToCartUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getSaveForLaterRepository())), new com.dalvitro.android.domain.usecases.saveForLater.RemoveSaveForLaterItemUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getSaveForLaterRepository())));
  }

  /**
   * Gives the initializer the application context and a newly built worker factory. This runs
   * once, since id 9 is cached.
   */
  private app.res.AppInitializer appInitializer() {
    return new app.res.AppInitializer(Preconditions.checkNotNullFromComponent(appDependencies.getAppContext()), workerFactory());
  }

  /**
   * Builds the GatewayFeature from the cached initializer and four newly made installers, then
   * lets the feature module wrap it. Since id 10 is cached, hookInstaller, injectorProvider,
   * navigatorInstaller and fragmentFactoryInstaller each run once per component through here.
   */
  private AppLifecycle feature() {
    return featureModule.provideFeature(new com.dalvitro.gateway.GatewayFeature(appInitializerProvider.get(), hookInstaller(), injectorProvider(), navigatorInstaller(), fragmentFactoryInstaller()));
  }

  /**
   * Assembles the start-up view model. Its initialisation use case itself composes cart-count,
   * voucher clean-up, wish list and account-info use cases; the view model also gets the session
   * manager, preferences and three authentication use cases. The refresh-token use case gets a
   * DoubleCheck.lazy wrapper, so the authentication repository is fetched on the first Lazy.get
   * and reused after that, not now.
   */
  private com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel appInitialisationViewModel() {
    return new com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), new com.dalvitro.android.domain.usecases.init.InitializesApplicationUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getApplicationStartContentRepository()), new com.dalvitro.android.domain.usecases.cart.UpdateTotalCartItemsUseCase(Preconditions.checkNotNullFromComponent(appDependencies.getSessionManager())), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()), new com.dalvitro.android.domain.usecases.voucher.RemoveInvalidVouchersUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.wishlist.InitWishListUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository())), new com.dalvitro.android.domain.usecases.accounts.UpdateAlteRiaInfoUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository())), Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig())), Preconditions.checkNotNullFromComponent(appDependencies.getSessionManager()), Preconditions.checkNotNullFromComponent(dataComponent.getPreferences()), new com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase(DoubleCheck.lazy((Provider<com.dalvitro.android.domain.repository.authentication.AuthenticationRepository>) () -> Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository()))), new com.dalvitro.android.domain.usecases.authentication.LogoutUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository())), new com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository())));
  }

  /**
   * One use case over the domain repository, rebuilt on every get of id 12.
   */
  private com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel availableDomainsListViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel(new com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getDomainRepository())));
  }

  /**
   * Unlike most view models here, it receives the cached cart and login managers, so clearing
   * vouchers or switching locale acts on the instances every screen shares. It also gets a new
   * PersistenceManager over preferences, several repositories and a zip-code store use case;
   * preferences are fetched twice, once for the manager and once directly.
   */
  private com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel changeDomainLocaleViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), new com.dalvitro.android.domain.usecases.voucher.ClearAllVouchersUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), cartManagerProvider.get(), loginManagerProvider.get(), new com.dalvitro.android.data.persistance.PersistenceManager(new com.dalvitro.android.data.persistance.DeserializationLoggingListener(), Preconditions.checkNotNullFromComponent(dataComponent.getPreferences())), Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()), Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository()), Preconditions.checkNotNullFromComponent(dataComponent.getLastSearchedRepository()), Preconditions.checkNotNullFromComponent(dataComponent.getPreferences()), Preconditions.checkNotNullFromComponent(dataComponent.getValidationRepository()), new com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())));
  }

  /**
   * The links manager is new for each view model but wraps the cached pages provider, so the first
   * gift-card view model can trigger creation of the database handle.
   */
  private com.dalvitro.gateway.ui.presentation.screen.pdp.gift.GiftCardsViewModel giftCardsViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.pdp.gift.GiftCardsViewModel(new com.dalvitro.android.domain.usecases.cart.AddItemToDigitalCartUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCartRepository())), new com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager(webViewPagesProviderProvider.get()), Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()));
  }

  /**
   * The headers factory pairs the app context with a zip-code lookup. Token refresh uses the same
   * lazy repository wrapper as the start-up view model, and the login manager is the shared cached
   * one.
   */
  private com.dalvitro.gateway.ui.presentation.screen.webview.WebViewConfigViewModel webViewConfigViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.webview.WebViewConfigViewModel(new com.dalvitro.gateway.ui.presentation.screen.webview.WebViewHeadersFactory(Preconditions.checkNotNullFromComponent(appDependencies.getAppContext()), new com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository()))), new com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase(DoubleCheck.lazy((Provider<com.dalvitro.android.domain.repository.authentication.AuthenticationRepository>) () -> Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository()))), loginManagerProvider.get());
  }

  /**
   * Two of the three use cases read the marketing campaigns repository. The campaign fetch also
   * gets its own URL path formatter instance.
   */
  private com.dalvitro.gateway.ui.view.contentPage.ContentPageViewModel contentPageViewModel() {
    return new com.dalvitro.gateway.ui.view.contentPage.ContentPageViewModel(new com.dalvitro.android.domain.usecases.contentPage.GetContentPageUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getContentPageRepository())), new com.dalvitro.android.domain.usecases.marketingCampaigns.FetchContentPageMarketingCampaignsUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMarketingCampaignsRepository()), new com.dalvitro.android.domain.usecases.marketingCampaigns.FormatUrlPathMarketingCampaignsUseCase()), new com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMarketingCampaignsRepository())));
  }

  /**
   * Membership is derived by a composite use case that combines a status lookup with the login
   * state. The birthday read and submit use cases each take their own repository lookup, and
   * preferences and content config are passed last.
   */
  private com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel userBirthdayStatusViewModel() {
    return new com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel(new com.dalvitro.android.domain.usecases.alteria.GetAlteRiaBirthdayUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAlteRiaRepository())), new com.dalvitro.android.domain.usecases.alteria.SubmitUserBirthdayUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAlteRiaRepository())), new com.dalvitro.android.domain.usecases.alteria.IsUserAlteRiaMemberUseCase(new com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAlteRiaRepository())), new com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository()))), Preconditions.checkNotNullFromComponent(dataComponent.getPreferences()), Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()));
  }

  /**
   * A single use case over the articles repository, rebuilt on every get of id 18.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountViewModel filteredProductsCountViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountViewModel(new com.dalvitro.android.domain.usecases.productList.GetFilteredProductsCountUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getArticlesRepository())));
  }

  /**
   * Same unseen-messages use case type the login manager receives, but a separate instance per
   * view model.
   */
  private com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootViewModel mainRootViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootViewModel(new com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getInboxRepository())));
  }

  /**
   * Combines the locale repository, two voucher use cases and a zip-code read, all new on each get
   * of id 20.
   */
  private com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryViewModel cartSummaryViewModel() {
    return new com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryViewModel(Preconditions.checkNotNullFromComponent(dataComponent.getLocaleRepository()), new com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository())), new com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())));
  }

  /**
   * Ten entries, matching the expected size given to the builder. The raw Provider casts let the
   * typed provider fields sit in a map whose values are typed as Provider of ViewModel. A class
   * key may appear only once, because ImmutableMap's build throws IllegalArgumentException on a
   * duplicate key. Adding a view model therefore needs a map entry as well as a field, an id and a
   * case.
   */
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(10).put(com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel.class, (Provider) appInitialisationViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.profile.language.AvailableDomainsListViewModel.class, (Provider) availableDomainsListViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel.class, (Provider) changeDomainLocaleViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.pdp.gift.GiftCardsViewModel.class, (Provider) giftCardsViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.webview.WebViewConfigViewModel.class, (Provider) webViewConfigViewModelProvider).put(com.dalvitro.gateway.ui.view.contentPage.ContentPageViewModel.class, (Provider) contentPageViewModelProvider).put(com.dalvitro.account.ui.screen.profile.birthday.UserBirthdayStatusViewModel.class, (Provider) userBirthdayStatusViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountViewModel.class, (Provider) filteredProductsCountViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootViewModel.class, (Provider) mainRootViewModelProvider).put(com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryViewModel.class, (Provider) cartSummaryViewModelProvider).build();
  }

  /**
   * Creates a new map and factory on each call, so every inject method that sets a factory
   * receives its own factory object, while the view model providers behind it stay the shared
   * fields.
   */
  private ViewModelProvider.Factory viewModelFactory() {
    return ViewModelFactoryBuilder.create(new ViewModelFactoryProvider(), mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Maps two worker classes to providers of their factories. The event worker factory receives
   * providers rather than objects, so the navigator and a new order-detail use case are looked up
   * only when that factory calls get. The notification worker's factory takes no dependencies.
   */
  private androidx.work.WorkerFactory workerFactory() {
    return new app.workers.MapWorkerFactory(ImmutableMap.<Class<? extends androidx.work.ListenableWorker>, javax.inject.Provider<app.workers.WorkerFactory>>of(com.dalvitro.gateway.event.EventWorker.class, (Provider<app.workers.WorkerFactory>) () -> new com.dalvitro.gateway.event.EventWorkerFactory((Provider<EventIntentRouter>) () -> Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()), (Provider<com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase>) () -> new com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getCheckoutOrderRepository()))), notifications.NotificationWorker.class, (Provider<app.workers.WorkerFactory>) () -> new notifications.NotificationWorker.Factory()));
  }

  /**
   * Registers nine content commands keyed by class, and key and value types differ; for example
   * the cart hook key maps to a separate AddToCartHook implementation. The gift-card and voucher
   * hooks get a DoubleCheck.lazy over the cart provider, so building the installer does not create
   * the cart manager on their account. AddToCartHook and the login hook take the cached instances
   * immediately, and both session-invalid hooks receive the shared bus.
   */
  private HookInstaller hookInstaller() {
    return ManagerMapFactory.newInstance(Preconditions.checkNotNullFromComponent(appDependencies.getSessionManager()), ImmutableMap.<Class<? extends ContentCommand>, ContentCommand>builderWithExpectedSize(9).put(cart.hook.AddToCartHook.class, new com.dalvitro.gateway.hook.AddToCartHook(cartManagerProvider.get(), Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()))).put(com.dalvitro.android.data.hook.LoginHook.class, new com.dalvitro.gateway.hook.AuthDataLoginHook(loginManagerProvider.get())).put(com.dalvitro.android.domain.hook.UpdateTotalCartItemsHook.class, new com.dalvitro.gateway.hook.CartItemCountHook()).put(app.deeplink.DeepLinkHook.class, new com.dalvitro.gateway.hook.DeepLinkHook(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()))).put(checkout.BaseGiftCardHook.class, new com.dalvitro.gateway.hook.GiftCardHook(DoubleCheck.lazy((Provider<com.dalvitro.gateway.manager.cart.CartManager>) () -> cartManagerProvider.get()))).put(com.dalvitro.android.data.hook.UserSessionInvalidHook.class, new com.dalvitro.gateway.hook.SignedTokenInvalidHook(rxBusProvider.get())).put(com.dalvitro.android.data.network.handler.UserUnauthorizedHook.class, new com.dalvitro.gateway.hook.UnauthorizedSessionHook(rxBusProvider.get())).put(checkout.BaseVoucherHook.class, new com.dalvitro.gateway.hook.VoucherHook(DoubleCheck.lazy((Provider<com.dalvitro.gateway.manager.cart.CartManager>) () -> cartManagerProvider.get()))).put(com.dalvitro.android.data.hook.TrackWishListHook.class, new com.dalvitro.gateway.hook.WishListTrackingHook(Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()))).build());
  }

  /**
   * Maps six activity and fragment classes to providers of injector factories. Each factory
   * ignores its argument and returns a method reference on this component, so injecting that
   * target runs the matching inject method here; for example, the gallery activity entry resolves
   * to inject(GalleryFullScreenActivity). The CartSummaryFragment entry casts its lambda to the
   * subcomponent builder type and ends in injectCartSummaryFragment. The string-keyed map passed
   * second is empty.
   */
  private InjectorProvider injectorProvider() {
    return InjectorMapFactory.newInstance(Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity.class, () -> (AndroidInjector.Factory<com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity>) arg0 -> appComponent::inject, com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment.class, () -> (AndroidInjector.Factory<com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment>) arg0 -> appComponent::injectDeliveryChargeDialogFragment, com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyAndProductResourcesFragment.class, () -> (AndroidInjector.Factory<com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyAndProductResourcesFragment>) arg0 -> appComponent::injectSafetyAndProductResourcesFragment, com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment.class, () -> (AndroidInjector.Factory<com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment>) arg0 -> appComponent::inject, com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment.class, () -> (AndroidInjector.Factory<com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment>) arg0 -> appComponent::inject, com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragment.class, (Provider) () -> (com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummarySubcomponent.Builder) fragment -> (com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummarySubcomponent) this::injectCartSummaryFragment), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Fills the base fragment fields through static injector helpers, then the fragment's own
   * members: the shared bus and a new SubOrderAdapter for each injection. The flow coordinator is
   * fetched twice, once as the injector manager and once to read its service injector.
   */
  private void injectCartSummaryFragment(com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragment instance) {
    app.ui.base.BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()));
    app.ui.base.BaseFragmentInjector.injectAndroidInjector(instance, Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector());
    app.ui.base.BaseFragmentInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()));
    app.ui.base.BaseFragmentInjector.injectFactory(instance, viewModelFactory());
    app.ui.base.BaseFragmentInjector.injectBuildContext(instance, Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()));
    com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragmentMembersInjector.setRxBus(instance, rxBusProvider.get());
    com.dalvitro.gateway.ui.presentation.screen.cart.summary.CartSummaryFragmentMembersInjector.setListingAdapter(instance, new com.dalvitro.gateway.ui.presentation.screen.cart.summary.listing.SubOrderAdapter());
  }

  /**
   * Sets the base fields directly, then two delivery members. The assisted factory receives one
   * lambda per use case, so the validation rules, zip-code store, zip-code read and delivery cost
   * use cases are created only when that factory asks. It gets cartManagerProvider itself rather
   * than the cart manager, so the cart manager is resolved through the cached provider on demand.
   * The outer create call yields a provider, and get is called on it here.
   */
  private com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment injectDeliveryChargeDialogFragment(com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryChargeDialogFragment instance) {
    instance.injectorManager = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator());
    instance.androidInjector = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector();
    instance.factory = viewModelFactory();
    com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryFragmentMembersInjector.setZipCodeInputTypeResolver(instance, new com.dalvitro.gateway.ui.presentation.screen.delivery.ZipCodeAreaResolver(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())));
    com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryFragmentMembersInjector.setAssistedFactory(instance, com.dalvitro.gateway.ui.presentation.screen.delivery.DeliverySubcomponentBuilderFactory.create(com.dalvitro.gateway.ui.presentation.screen.delivery.DeliveryComponentFactory.create(() -> new com.dalvitro.android.domain.usecases.validation.GetValidationRulesUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getValidationRepository())), () -> new com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())), () -> new com.dalvitro.android.domain.usecases.address.GetUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository())), () -> new com.dalvitro.android.domain.usecases.pdp.GetPdpDeliveryCostsUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository())), cartManagerProvider)).get());
    return instance;
  }

  /**
   * Sets the same base fields, then a presenter creator built on a lambda. The product-safety use
   * case is therefore made each time the creator asks, not at injection time.
   */
  private com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyAndProductResourcesFragment injectSafetyAndProductResourcesFragment(com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyAndProductResourcesFragment instance) {
    instance.injectorManager = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator());
    instance.androidInjector = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector();
    instance.factory = viewModelFactory();
    com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyInjector.injectViewModelCreator(instance, com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyPresenterFactoryImpl.create(com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyPresenterCreator.create(() -> new com.dalvitro.android.domain.usecases.pdp.GetEanWithProductSafetyUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository())))).get());
    return instance;
  }

  /**
   * Eighteen entries keyed by navigation contract class. The two contracts that take the flow
   * router each get their own DeepLinkNavigator instance, and five navigators receive the shared
   * bus. ImmutableMap's build rejects a duplicate key, so each contract class can be registered
   * only once.
   */
  private NavigatorInstaller navigatorInstaller() {
    return ComponentMapFactory.newInstance(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()), ImmutableMap.<Class<? extends DeepLinkContract>, DeepLinkContract>builderWithExpectedSize(18).put(com.dalvitro.gateway.ui.presentation.screen.main.MainActivityNavigator.class, new com.dalvitro.gateway.ui.presentation.screen.main.MainActivityNavigator()).put(navigation2.AppNavigator.class, new app.navigation5.MainScreenNavigator()).put(navigation2.AppNavigatorFallback.class, new app.navigation5.HomeNavigator()).put(navigation3.DeepLinkTarget.class, new app.navigation5.NoopNavigator()).put(navigation3.UriNavigator.class, new app.navigation5.DeepLinkNavigator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()))).put(navigation3.ContentNavigator.class, new app.navigation5.DeepLinkNavigator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()))).put(app.resources4.ContentNavigator.class, new app.navigation5.MainSearchNavigator()).put(navigation3.NavigationTarget.class, new app.navigation5.EmptyNavigator()).put(app.resources4.FilterSearchNavigator.class, new app.navigation5.FilterNavigator(rxBusProvider.get())).put(app.resources4.RedirectNavigator.class, new app.navigation5.ContentLinkNavigator()).put(app.navigation4.ArticleNavigator.class, new app.navigation5.ArticleDetailNavigator(rxBusProvider.get())).put(app.navigation4.WishlistNavigator.class, new app.navigation5.ResetNavigator(rxBusProvider.get())).put(app.callback.PairListener.class, new app.navigation5.ProductNavigator(rxBusProvider.get())).put(app.navigation4.AppSettingsNavigator.class, new com.dalvitro.gateway.ui.presentation.screen.main.MainActivityLauncher()).put(app.navigation5.DeepLinkLauncher.class, new app.navigation5.DeepLinkLauncher()).put(app.navigation4.LegalPageNavigator.class, new app.navigation2.LegalPageOpener()).put(app.navigation4.WebPageNavigator.class, new app.navigation2.AuthRedirectHandler(rxBusProvider.get())).put(app.navigation4.WebNavigator.class, new app.alteria.AlteRiaNavigator(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()))).build());
  }

  /**
   * A single entry that maps the content page navigator to its screen factory, passed together
   * with the flow factory from the app dependencies.
   */
  private FragmentFactoryInstaller fragmentFactoryInstaller() {
    return ContextMapFactory.newInstance(Preconditions.checkNotNullFromComponent(appDependencies.getFlowFactory()), ImmutableMap.<Class<? extends FeatureNavigator>, FeatureNavigator>of(contentpage.ContentPageNavigator.class, new app.contentpage.factory.ContentPageScreenFactory()));
  }

  @Override
  public EventIntentRouter getEventTracker() {
    // Returns the navigator dependency under the event tracker type. A null from the dependency
    // source raises a NullPointerException here.
    return Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
  }

  @Override
  public RxBus getRxBus() {
    // The first call anywhere creates the bus through id 0; later calls return the same object.
    return rxBusProvider.get();
  }

  @Override
  public CartManager getCartManager() {
    // Creating the cart manager here also creates the bus if it does not exist yet.
    return cartManagerProvider.get();
  }

  @Override
  public LoginManager getSessionManager() {
    // Returns the cached login manager from id 1.
    return loginManagerProvider.get();
  }

  @Override
  public LocaleRepository getLocaleRepository() {
    // Not cached: each call asks the data source again and checks the result for null.
    return Preconditions.checkNotNullFromComponent(dataComponent.getLocaleRepository());
  }

  @Override
  public AppLifecycle getFeature() {
    // The first call builds the whole feature, including all four installers and the initializer
    // with its worker factory.
    return featureProvider.get();
  }

  /**
   * Each public inject method delegates to a private method that assigns fields on the given
   * target and returns it; the caller discards that return value.
   */
  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter target) {
    injectAccessoriesSectionPresenter0(target);
  }

  /**
   * Gives the presenter the shared bus and the navigator as its event tracker. Fields are assigned
   * directly, and because the target is in another package they must be public for these
   * assignments to compile.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter injectAccessoriesSectionPresenter0(com.dalvitro.gateway.pdp.mvp.presenter.sections.AccessoriesSectionPresenter instance) {
    instance.mRxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity target) {
    injectPdpActivity1(target);
  }

  /**
   * Fills the PDP activity's own members first, then the nine fields that every activity injection
   * here sets. The push-permission and recommendation-slider use cases, the initialisation
   * detector and the coordinator are new each time. The bus, login manager, cart manager and
   * tracking receiver are the cached instances, and the overlay presenter comes from a module call
   * made on every injection.
   */
  private com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity injectPdpActivity1(com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity instance) {
    instance.factory = viewModelFactory();
    instance.checkPushNotificationPermissionUseCase = new com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPushNotificationPermissionRepository()));
    instance.shouldRefreshRecommendationSliderUseCase = new com.dalvitro.android.domain.usecases.contentPage.ShouldRefreshRecommendationSliderUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMarketingCampaignsRepository()));
    instance.animationsHelper = applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()));
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.ar.ArViewModel target) {
    injectArViewModel2(target);
  }

  /**
   * Gives the view model two PDP use cases and the AR model URI use case, each built over its own
   * repository lookup, along with the wish list repository, the cached cart and AR cache managers,
   * the shared bus and the tracker.
   */
  private com.dalvitro.gateway.ui.presentation.screen.ar.ArViewModel injectArViewModel2(com.dalvitro.gateway.ui.presentation.screen.ar.ArViewModel instance) {
    instance.getPdpVariationUseCase = new com.dalvitro.android.domain.usecases.pdp.GetPdpVariationUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository()));
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.cartManager = cartManagerProvider.get();
    instance.arCacheManager = arCacheManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.getModelUri = new com.dalvitro.android.domain.usecases.ar.GetArModelRenderableUriUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getArModelResourcesRepository()));
    instance.getPdpArticleUseCase = new com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository()));
    return instance;
  }

  @Override
  public void inject(app.config3.WishListFragment target) {
    injectWishListFragment3(target);
  }

  /**
   * Sets the wish list repository and build context, then the same six base fragment fields that
   * injectBaseFragment45 assigns.
   */
  private app.config3.WishListFragment injectWishListFragment3(app.config3.WishListFragment instance) {
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment target) {
    injectLanguageChangeFragment4(target);
  }

  /**
   * Sets a new coordinator and the build context, then the base fragment set. That set (factory,
   * preferences, tracker, login, cart, bus) is repeated line by line in each fragment injection
   * rather than shared.
   */
  private com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment injectLanguageChangeFragment4(com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment instance) {
    instance.gatewayCoordinator = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.webview.SpecialLinksHandler target) {
    injectSpecialLinksHandler5(target);
  }

  /**
   * Sets the cart manager directly and two members through the web view injector helpers: a new
   * external-domain detector and a URL mapping use case.
   */
  private com.dalvitro.gateway.ui.presentation.screen.webview.SpecialLinksHandler injectSpecialLinksHandler5(com.dalvitro.gateway.ui.presentation.screen.webview.SpecialLinksHandler instance) {
    instance.cartManager = cartManagerProvider.get();
    com.dalvitro.gateway.ui.presentation.screen.webview.WebViewDependencyInjector.injectRequestHandler(instance, new com.dalvitro.gateway.ui.presentation.screen.webview.ExternalDomainDetector());
    com.dalvitro.gateway.ui.presentation.screen.webview.WebViewDependencyInjector.injectUrlMappingTargetUseCase(instance, new com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMappingRepository())));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity target) {
    injectUniversalLinksActivity6(target);
  }

  /**
   * Builds a new initialisation detector and coordinator on each injection. The content config is
   * fetched separately for the detector and for the build context.
   */
  private com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity injectUniversalLinksActivity6(com.dalvitro.gateway.deeplink.interceptors.UniversalLinksActivity instance) {
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.gatewayCoordinator = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    instance.getUrlMappingTargetUseCase = new com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMappingRepository()));
    instance.viewModelFactory = viewModelFactory();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.ui.view.TitleDescriptionView target) {
    injectTitleDescriptionView7(target);
  }

  /**
   * Only the bus is injected, through the view's members injector.
   */
  private com.dalvitro.gateway.ui.view.TitleDescriptionView injectTitleDescriptionView7(com.dalvitro.gateway.ui.view.TitleDescriptionView instance) {
    com.dalvitro.gateway.ui.view.TitleDescriptionViewMembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter target) {
    injectAdditionalArticlesPresenter8(target);
  }

  /**
   * Sets the bus, tracker and wish list repository; this presenter gets no view model factory.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter injectAdditionalArticlesPresenter8(com.dalvitro.gateway.pdp.mvp.presenter.sections.AdditionalArticlesPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment target) {
    injectFilteredProductsCountFragment9(target);
  }

  /**
   * Sets exactly the base fragment fields and nothing of its own.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment injectFilteredProductsCountFragment9(com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.FilteredProductsCountFragment instance) {
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter target) {
    injectSharePresenter10(target);
  }

  /**
   * Sets only the shared bus and cart manager.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter injectSharePresenter10(com.dalvitro.gateway.pdp.mvp.presenter.nested.SharePresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.cartManager = cartManagerProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment target) {
    injectWebViewFragment11(target);
  }

  /**
   * Same body as injectWebViewFragment58 below, reached through the inject overload instead of
   * inject5. The pages provider field receives the cached instance, so the first web view injected
   * can create the database handle.
   */
  private com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment injectWebViewFragment11(com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment instance) {
    instance.firebaseManager = webViewPagesProviderProvider.get();
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.removeVoucherAppliedUseCase = new com.dalvitro.android.domain.usecases.voucher.RemoveVoucherAppliedUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository()));
    instance.inAppReviewManager = new app.review.InAppReviewHelper();
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment target) {
    injectVoucherInfoDialogFragment12(target);
  }

  /**
   * Creates a new account navigator over the flow router, then sets the same injector fields and
   * factory as the other dialog fragments here.
   */
  private com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment injectVoucherInfoDialogFragment12(com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment instance) {
    instance.accountCoordinator = new ui.AccountNavigator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    instance.injectorManager = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator());
    instance.androidInjector = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector();
    instance.factory = viewModelFactory();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.base.BaseActivity target) {
    injectBaseActivity13(target);
  }

  /**
   * Sets the nine base activity fields. The other activity inject methods repeat this sequence
   * alongside their own members instead of calling this method.
   */
  private com.dalvitro.gateway.ui.presentation.base.BaseActivity injectBaseActivity13(com.dalvitro.gateway.ui.presentation.base.BaseActivity instance) {
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter target) {
    injectPdpSectionsPresenter14(target);
  }

  /**
   * This sections-package presenter receives repositories, the cached AR checker and the managers.
   * The nested-package PdpSectionsPresenter injected further down receives only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter injectPdpSectionsPresenter14(com.dalvitro.gateway.pdp.mvp.presenter.sections.PdpSectionsPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.zipCodeRepository = Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository());
    instance.arManager = arFeatureCheckerProvider.get();
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.cartManager = cartManagerProvider.get();
    instance.loginManager = loginManagerProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.deeplink.interceptors.GoogleDeeplinkActivity target) {
    injectGoogleDeeplinkActivity15(target);
  }

  /**
   * Only the navigator is set, under the event intent router field.
   */
  private com.dalvitro.gateway.deeplink.interceptors.GoogleDeeplinkActivity injectGoogleDeeplinkActivity15(com.dalvitro.gateway.deeplink.interceptors.GoogleDeeplinkActivity instance) {
    instance.eventIntentRouter = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity target) {
    injectGalleryFullScreenActivity16(target);
  }

  /**
   * Sets the injector fields, tracker, build context and factory, plus an initialisation detector
   * passed through the activity's injector helper instead of a field.
   */
  private com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity injectGalleryFullScreenActivity16(com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivity instance) {
    instance.injectorManager = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator());
    instance.androidInjector = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFullScreenActivityInjector.injectSupportService(instance, new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService())));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment target) {
    injectFilterDrawerFragment17(target);
  }

  /**
   * Sets only the bus and the preferences.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment injectFilterDrawerFragment17(com.dalvitro.gateway.ui.presentation.screen.plp.drawer.FilterDrawerFragment instance) {
    instance.rxBus = rxBusProvider.get();
    instance.preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter target) {
    injectProductGalleryPresenter18(target);
  }

  /**
   * Sets only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter injectProductGalleryPresenter18(com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFragment target) {
    injectGalleryFragment19(target);
  }

  /**
   * Sets only the tracker.
   */
  private com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFragment injectGalleryFragment19(com.dalvitro.gateway.pdp.mvp.view.gallery.GalleryFragment instance) {
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter target) {
    injectDescriptionPresenter20(target);
  }

  /**
   * Sets only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter injectDescriptionPresenter20(com.dalvitro.gateway.pdp.mvp.presenter.nested.DescriptionPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity target) {
    injectArLaunchActivity21(target);
  }

  /**
   * Sets the cached AR feature checker first, then the nine base activity fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity injectArLaunchActivity21(com.dalvitro.gateway.ui.presentation.screen.ar.ArLaunchActivity instance) {
    instance.arFeatureManager = arFeatureCheckerProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    return instance;
  }

  @Override
  public void inject2(app.ar.TopBannerView target) {
    injectTopBannerView22(target);
  }

  /**
   * Sets the cart manager, bus and tracker on the banner view.
   */
  private app.ar.TopBannerView injectTopBannerView22(app.ar.TopBannerView instance) {
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.view.ArBottomCardView target) {
    injectArBottomCardView23(target);
  }

  /**
   * The overlay controller comes from a module call made on each injection, with the application
   * dependency checked for null first.
   */
  private com.dalvitro.gateway.ui.view.ArBottomCardView injectArBottomCardView23(com.dalvitro.gateway.ui.view.ArBottomCardView instance) {
    com.dalvitro.gateway.ui.view.ArBottomCardViewMembersInjector.injectOverlayController(instance, applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication())));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.view.CartOverlayView target) {
    injectCartOverlayView24(target);
  }

  /**
   * Uses the same module call as the AR card view for its animations helper.
   */
  private com.dalvitro.gateway.ui.view.CartOverlayView injectCartOverlayView24(com.dalvitro.gateway.ui.view.CartOverlayView instance) {
    instance.animationsHelper = applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()));
    return instance;
  }

  @Override
  public void inject3(com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment target) {
    injectMainRootFragment25(target);
  }

  /**
   * Sets the build context, then the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment injectMainRootFragment25(com.dalvitro.gateway.ui.presentation.screen.main.root.MainRootFragment instance) {
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject4(com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment target) {
    injectBaseAccountMenuFragment26(target);
  }

  /**
   * Wraps the cached pages provider in a new links manager and builds a new stores repository from
   * the content config, then sets the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment injectBaseAccountMenuFragment26(com.dalvitro.gateway.ui.presentation.screen.profile.BaseAccountMenuFragment instance) {
    instance.webViewPageLinkRepository = new com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager(webViewPagesProviderProvider.get());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.storesRepository = new com.dalvitro.android.data.repositories.StoresRepository(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()));
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject5(com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter target) {
    injectImageVariationPresenter27(target);
  }

  /**
   * Sets the bus and the application context.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter injectImageVariationPresenter27(com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.context = Preconditions.checkNotNullFromComponent(appDependencies.getAppContext());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter target) {
    injectShowroomsPresenter28(target);
  }

  /**
   * Sets only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter injectShowroomsPresenter28(com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment target) {
    injectRankingInfoFragment29(target);
  }

  /**
   * Sets the injector manager, service injector and view model factory. This runs both for direct
   * calls and through the injector factory registered for this fragment in injectorProvider.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment injectRankingInfoFragment29(com.dalvitro.gateway.ui.presentation.screen.plp.RankingInfoFragment instance) {
    instance.injectorManager = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator());
    instance.androidInjector = Preconditions.checkNotNullFromComponent(appDependencies.getFlowCoordinator()).getServiceInjector();
    instance.factory = viewModelFactory();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment target) {
    injectVariationSheetFragment30(target);
  }

  /**
   * Sets only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment injectVariationSheetFragment30(com.dalvitro.gateway.pdp.mvp.view.nested.variations.VariationSheetFragment instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject3(com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter target) {
    injectPdpReviewsPagePresenter31(target);
  }

  /**
   * Sets a new reviews use case over the PDP repository, and the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter injectPdpReviewsPagePresenter31(com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.PdpReviewsPagePresenter instance) {
    instance.getPdpReviewsUseCase = new com.dalvitro.android.domain.usecases.pdp.GetPdpReviewsUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository()));
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter target) {
    injectSpecsPresenter32(target);
  }

  /**
   * Sets the bus under the mRxBus field name.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter injectSpecsPresenter32(com.dalvitro.gateway.pdp.mvp.presenter.nested.SpecsPresenter instance) {
    instance.mRxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity target) {
    injectMainFragmentActivity33(target);
  }

  /**
   * Starts with the activity's own members. The wish list repository is wrapped in
   * DoubleCheck.lazy, so the data source is asked on the first get; a new coordinator combines the
   * flow router and the navigator. The nine base activity fields follow.
   */
  private com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity injectMainFragmentActivity33(com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity instance) {
    instance.factory = viewModelFactory();
    instance.wishListRepository = DoubleCheck.lazy((Provider<com.dalvitro.android.domain.repository.wishlist.WishListRepository>) () -> Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository()));
    instance.contentManager = Preconditions.checkNotNullFromComponent(appDependencies.getContentRepository());
    instance.rootFlowCoordinator = new com.dalvitro.android.ui.coordinator.DeepLinkCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()), Preconditions.checkNotNullFromComponent(appDependencies.getNavigator()));
    instance.constructorIOService = Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService());
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter target) {
    injectPdpPresenter34(target);
  }

  /**
   * The content manager field receives the content config, and the connectivity checker receives
   * the analytics tracker dependency; both are checked for null. A new deferred holder is set for
   * disposables on each injection.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter injectPdpPresenter34(com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter instance) {
    instance.getPdpArticleUseCase = new com.dalvitro.android.domain.usecases.pdp.GetPdpArticleUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository()));
    instance.rxBus = rxBusProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.contentManager = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpArticlePresenterInjector.injectDisposables(instance, new app.ui.DeferredServiceHolder());
    com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpArticlePresenterInjector.injectConnectivityChecker(instance, Preconditions.checkNotNullFromComponent(appDependencies.getAnalyticsTracker()));
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceFragment target) {
    injectMarketplaceFragment35(target);
  }

  /**
   * Builds its own database manager on each injection from the cached FirebaseDatabase, the locale
   * repository and a new mapping, instead of taking the cached pages provider.
   */
  private com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceFragment injectMarketplaceFragment35(com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceFragment instance) {
    com.dalvitro.gateway.ui.presentation.screen.marketplace.MarketplaceFragmentMembersInjector.setDatabaseManager(instance, new com.dalvitro.gateway.manager.firebasedatabase.FirebaseDatabaseManager(firebaseDatabaseProvider.get(), Preconditions.checkNotNullFromComponent(dataComponent.getLocaleRepository()), new com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity target) {
    injectWebActivity36(target);
  }

  /**
   * Sets only the nine base activity fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity injectWebActivity36(com.dalvitro.gateway.ui.presentation.screen.webview.WebActivity instance) {
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter target) {
    injectProductInfoPresenter37(target);
  }

  /**
   * Sets the bus under the mRxBus field name.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter injectProductInfoPresenter37(com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter instance) {
    instance.mRxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivity target) {
    injectHome24ArActivity38(target);
  }

  /**
   * Sets the nine base activity fields, then passes the cached AR feature checker to the product
   * manager member through the activity's injector helper.
   */
  private com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivity injectHome24ArActivity38(com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivity instance) {
    instance.loginManager = loginManagerProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.rxBus = rxBusProvider.get();
    instance.eventWatcher = trackingReceiverProvider.get();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.cartManager = cartManagerProvider.get();
    instance.initialisationDetector = new initialisation.InitialisationDetector(Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig()), Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService()));
    instance.eventSender = new app.coordinator.MainCoordinator(Preconditions.checkNotNullFromComponent(appDependencies.getFlowRouter()));
    com.dalvitro.gateway.ui.presentation.screen.ar.Home24ArActivityInjector.injectProductManager(instance, arFeatureCheckerProvider.get());
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.pdp.mvp.view.sections.TopPdpSectionView target) {
    injectTopPdpSectionView39(target);
  }

  /**
   * Assigns nothing and returns the view unchanged.
   */
  private com.dalvitro.gateway.pdp.mvp.view.sections.TopPdpSectionView injectTopPdpSectionView39(com.dalvitro.gateway.pdp.mvp.view.sections.TopPdpSectionView instance) {
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment target) {
    injectSearchResultsPlpFragment40(target);
  }

  /**
   * Sets search and article-list use cases, the cached AR checker, wish list, search service and a
   * per-injection overlay presenter, then the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment injectSearchResultsPlpFragment40(com.dalvitro.gateway.ui.presentation.screen.plp.SearchResultsPlpFragment instance) {
    instance.searchUseCase = new com.dalvitro.android.domain.usecases.search.SearchUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getSearchRepository()));
    instance.getArticlesByProductListUseCase = new com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getArticlesRepository()));
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.arManager = arFeatureCheckerProvider.get();
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.constructorIOService = Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService());
    instance.overlayManager = applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()));
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter target) {
    injectTextVariationPresenter41(target);
  }

  /**
   * Sets the bus and the application context.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter injectTextVariationPresenter41(com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.context = Preconditions.checkNotNullFromComponent(appDependencies.getAppContext());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter target) {
    injectPdpFunctionAndQualityPresenter42(target);
  }

  /**
   * Sets the bus and a new function-and-quality use case over the PDP repository.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter injectPdpFunctionAndQualityPresenter42(com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpFunctionAndQualityPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.qualityUseCase = new com.dalvitro.android.domain.usecases.pdp.GetPdpFunctionAndQuality(Preconditions.checkNotNullFromComponent(dataComponent.getPdpRepository()));
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter target) {
    injectVariationsPresenter43(target);
  }

  /**
   * Sets the bus and the cached cart manager.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter injectVariationsPresenter43(com.dalvitro.gateway.pdp.mvp.presenter.nested.VariationsPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    instance.cartManager = cartManagerProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.components.CartOverlayController target) {
    injectCartOverlayController44(target);
  }

  /**
   * Sets the tracker, an overlay presenter from the module and the bus.
   */
  private com.dalvitro.gateway.ui.components.CartOverlayController injectCartOverlayController44(com.dalvitro.gateway.ui.components.CartOverlayController instance) {
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.animationsHelper = applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()));
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject3(com.dalvitro.gateway.ui.presentation.base.BaseFragment target) {
    injectBaseFragment45(target);
  }

  /**
   * This is the six-field set that the other fragment injections repeat after their own members.
   */
  private com.dalvitro.gateway.ui.presentation.base.BaseFragment injectBaseFragment45(com.dalvitro.gateway.ui.presentation.base.BaseFragment instance) {
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(app.deeplink2.DeepLinkReceiver target) {
    injectDeepLinkReceiver46(target);
  }

  /**
   * Assigns nothing and returns the receiver unchanged.
   */
  private app.deeplink2.DeepLinkReceiver injectDeepLinkReceiver46(app.deeplink2.DeepLinkReceiver instance) {
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment target) {
    injectPlpFragment47(target);
  }

  /**
   * Sets four use cases (two over the articles repository, one for campaigns with its own
   * formatter, one for push permission), then the same listing members as the search results
   * fragment and the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment injectPlpFragment47(com.dalvitro.gateway.ui.presentation.screen.plp.PlpFragment instance) {
    instance.getArticlesByVoucherUseCase = new com.dalvitro.android.domain.usecases.categories.GetArticlesByVoucherUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getArticlesRepository()));
    instance.getArticlesByProductListUseCase = new com.dalvitro.android.domain.usecases.categories.GetArticlesByProductListUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getArticlesRepository()));
    instance.fetchPlpMarketingCampaignsUseCase = new com.dalvitro.android.domain.usecases.marketingCampaigns.FetchPlpMarketingCampaignsUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getMarketingCampaignsRepository()), new com.dalvitro.android.domain.usecases.marketingCampaigns.FormatUrlPathMarketingCampaignsUseCase());
    instance.checkPushNotificationPermissionUseCase = new com.dalvitro.android.domain.usecases.pushnotification.CheckPushNotificationPermissionUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getPushNotificationPermissionRepository()));
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.arManager = arFeatureCheckerProvider.get();
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.constructorIOService = Preconditions.checkNotNullFromComponent(dataComponent.getConstructorIOService());
    instance.overlayManager = applicationModule.provideOverlayPresenter(Preconditions.checkNotNullFromComponent(appDependencies.getApplication()));
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter target) {
    injectReviewsPresenter48(target);
  }

  /**
   * Sets only the application context.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter injectReviewsPresenter48(com.dalvitro.gateway.pdp.mvp.presenter.nested.reviews.ReviewsPresenter instance) {
    instance.context = Preconditions.checkNotNullFromComponent(appDependencies.getAppContext());
    return instance;
  }

  @Override
  public void inject3(com.dalvitro.gateway.ui.view.teaser.TeaserViewHolder target) {
    injectTeaserViewHolder49(target);
  }

  /**
   * Sets the bus and the tracker.
   */
  private com.dalvitro.gateway.ui.view.teaser.TeaserViewHolder injectTeaserViewHolder49(com.dalvitro.gateway.ui.view.teaser.TeaserViewHolder instance) {
    instance.rxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.ui.presentation.screen.cart.SaveForLaterFragment target) {
    injectSaveForLaterFragment50(target);
  }

  /**
   * Takes the cached save-for-later manager, whose first creation also creates the cart manager,
   * then sets the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.cart.SaveForLaterFragment injectSaveForLaterFragment50(com.dalvitro.gateway.ui.presentation.screen.cart.SaveForLaterFragment instance) {
    instance.saveForLaterManager = saveForLaterManagerProvider.get();
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject3(com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment target) {
    injectCartFragment51(target);
  }

  /**
   * The zip-code sync manager wraps a sync use case composed of profile lookup, login check and
   * zip-code store use cases. A new review helper is set on each injection, then the build context
   * and the base fragment fields.
   */
  private com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment injectCartFragment51(com.dalvitro.gateway.ui.presentation.screen.cart.CartFragment instance) {
    instance.saveForLaterManager = saveForLaterManagerProvider.get();
    instance.inAppReviewManager = new app.review.InAppReviewHelper();
    instance.zipCodeSyncManager = new com.dalvitro.gateway.manager.user.zipcode.ZipCodeSyncManager(new com.dalvitro.android.domain.usecases.address.SyncUserZipCodeUseCase(new com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAccountsRepository())), new com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getAuthenticationRepository())), new com.dalvitro.android.domain.usecases.address.StoreUserZipCodeUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getZipCodeRepository()))));
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter target) {
    injectPurchasePresenter52(target);
  }

  /**
   * Sets only the bus.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter injectPurchasePresenter52(com.dalvitro.gateway.pdp.mvp.presenter.nested.PurchasePresenter instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter target) {
    injectUspPresenter53(target);
  }

  /**
   * Sets the build context and the tracker.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter injectUspPresenter53(com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter instance) {
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView target) {
    injectGlobalRibbonView54(target);
  }

  /**
   * Sets only the tracker.
   */
  private com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView injectGlobalRibbonView54(com.dalvitro.gateway.ui.view.contentPage.globalribbon.GlobalRibbonView instance) {
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.deeplink.interceptors.InternalDeeplinkActivity target) {
    injectInternalDeeplinkActivity55(target);
  }

  /**
   * Sets only the navigator, under the event intent router field.
   */
  private com.dalvitro.gateway.deeplink.interceptors.InternalDeeplinkActivity injectInternalDeeplinkActivity55(com.dalvitro.gateway.deeplink.interceptors.InternalDeeplinkActivity instance) {
    instance.eventIntentRouter = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    return instance;
  }

  @Override
  public void inject2(com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter target) {
    injectPdpSectionsPresenter56(target);
  }

  /**
   * Sets only the bus; this is the nested-package presenter, not the sections one.
   */
  private com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter injectPdpSectionsPresenter56(com.dalvitro.gateway.pdp.mvp.presenter.nested.PdpSectionsPresenter instance) {
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject(com.dalvitro.gateway.ui.view.contentPage.ContentPageView target) {
    injectContentPageView57(target);
  }

  /**
   * Sets the wish list repository, cached cart manager, bus, tracker, build context and a new view
   * model factory.
   */
  private com.dalvitro.gateway.ui.view.contentPage.ContentPageView injectContentPageView57(com.dalvitro.gateway.ui.view.contentPage.ContentPageView instance) {
    instance.wishListRepository = Preconditions.checkNotNullFromComponent(dataComponent.getWishListRepository());
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    return instance;
  }

  @Override
  public void inject5(com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment target) {
    injectWebViewFragment58(target);
  }

  /**
   * Same field sequence as injectWebViewFragment11.
   */
  private com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment injectWebViewFragment58(com.dalvitro.gateway.ui.presentation.screen.webview.WebViewFragment instance) {
    instance.firebaseManager = webViewPagesProviderProvider.get();
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.removeVoucherAppliedUseCase = new com.dalvitro.android.domain.usecases.voucher.RemoveVoucherAppliedUseCase(Preconditions.checkNotNullFromComponent(dataComponent.getVoucherRepository()));
    instance.inAppReviewManager = new app.review.InAppReviewHelper();
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  @Override
  public void inject3(app.ui2.AppBrandSelectorFragment target) {
    injectAppBrandSelectorFragment59(target);
  }

  /**
   * Sets the build context, then the base fragment fields.
   */
  private app.ui2.AppBrandSelectorFragment injectAppBrandSelectorFragment59(app.ui2.AppBrandSelectorFragment instance) {
    instance.buildContext = Preconditions.checkNotNullFromComponent(appDependencies.getContentConfig());
    instance.viewModelFactory = viewModelFactory();
    instance.home24Preferences = Preconditions.checkNotNullFromComponent(dataComponent.getPreferences());
    instance.eventTracker = Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
    instance.loginManager = loginManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    return instance;
  }

  /**
   * Collects the inputs for one component. Setters return the builder for chaining, and each build
   * call creates an independent component with its own cached objects.
   */
  public static final class Builder {
    private GatewayModule gatewayModule;

    /**
     * Never assigned by a setter, so build() always fills it with a default.
     */
    private EventModule eventModule;

    private FeatureModule featureModule;

    /**
     * Also never assigned by a setter; build() always supplies the default.
     */
    private ApplicationModule applicationModule;

    private AppLifecycle.AppDependencies appDependencies;

    private AppDependencies dataComponent;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException through checkNotNull. Leaving it unset lets build
     * create a default module.
     */
    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder featureModule(FeatureModule featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    /**
     * Required: build fails when this was never called.
     */
    public Builder dependencies(AppLifecycle.AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Required as well; null is rejected here, and absence is rejected in build.
     */
    public Builder dataComponent(AppDependencies dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    /**
     * Modules that were not supplied are created with default constructors and stored in the
     * builder's fields, so a second build on the same builder reuses those module objects. For
     * example, builder().dependencies(d).build() creates the four modules, passes the first
     * requirement check and then stops at the dataComponent check.
     */
    public GatewayComponent build() {
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when the
      // field is still null.
      Preconditions.checkBuilderRequirement(appDependencies, AppLifecycle.AppDependencies.class);
      Preconditions.checkBuilderRequirement(dataComponent, AppDependencies.class);
      return new AppComponent(gatewayModule, eventModule, featureModule, applicationModule, appDependencies, dataComponent);
    }
  }

  /**
   * One class serves all twenty-one bindings. It holds the component and an id, and get selects
   * the factory method by that id.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent appComponent;

    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each get calls the factory method for its id; caching comes only from the DoubleCheck
      // wrapper set up in initialize. The unchecked cast holds only when the id given in
      // initialize matches the field's type; for example, id 3 is assigned to cartManagerProvider,
      // and case 3 returns cartManager().
      switch (id) {
        case 0: return (T) appComponent.rxBus();
        case 1: return (T) appComponent.loginManager();
        case 2: return (T) appComponent.trackingReceiver();
        case 3: return (T) appComponent.cartManager();
        case 4: return (T) appComponent.arCacheManager();
        case 5: return (T) appComponent.webViewPagesProvider();
        case 6: return (T) appComponent.arFeatureChecker();
        case 7: return (T) appComponent.firebaseDatabase();
        case 8: return (T) appComponent.saveForLaterManager();
        case 9: return (T) appComponent.appInitializer();
        case 10: return (T) appComponent.feature();
        case 11: return (T) appComponent.appInitialisationViewModel();
        case 12: return (T) appComponent.availableDomainsListViewModel();
        case 13: return (T) appComponent.changeDomainLocaleViewModel();
        case 14: return (T) appComponent.giftCardsViewModel();
        case 15: return (T) appComponent.webViewConfigViewModel();
        case 16: return (T) appComponent.contentPageViewModel();
        case 17: return (T) appComponent.userBirthdayStatusViewModel();
        case 18: return (T) appComponent.filteredProductsCountViewModel();
        case 19: return (T) appComponent.mainRootViewModel();
        case 20: return (T) appComponent.cartSummaryViewModel();
        // An id with no case throws an AssertionError carrying that id. initialize passes only 0
        // through 20, so this is reached only if a provider is created with another number.
        default: throw new AssertionError(id);
      }
    }
  }
}
