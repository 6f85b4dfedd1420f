/*
 * Builds and wires the object graph for the catalog activity and its five fragments. A builder
 * collects the app dependencies and a repository source, and build() returns a component whose
 * initialize() chains repository providers into use case and view model providers. getInjector()
 * lazily creates one AppLifecycle from the catalog module and feature, then returns that same
 * instance. For each screen, a factory makes a per-screen injector that fills the screen's members
 * from the component's providers and from AppDependencies getters read at injection time. Two maps
 * hold the same six class-to-factory entries, one for dispatching injectors and one for the
 * feature, so a change to one needs the same change in the other.
 */
package app.di.catalog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.CatalogModule;
import app.catalog.CatalogModuleCatalogFeatureFactory;
import app.core.di.AppLifecycle;
import app.di.RepositoryProvider;
import app.di.providers.InjectorMapFactory;
import app.di.providers.InjectorProvider;
import app.imageloading.ScreenWidthCalculator;
import app.resources.CatalogFeatureFactory;
import app.tracking.EventIntentRouter;
import app.ui.base.BaseActivityInjector;
import app.ui.base.BaseFragmentInjector;
import app.viewmodel.ActivityInjector;
import app.viewmodel.ArticleImportingFragmentInjector;
import app.viewmodel.ZalleFenFragmentInjector;
import app.viewmodel.CategoryFragmentInjector;
import app.viewmodel.GiftCardFragmentInjector;
import app.viewmodel.ViewModelFactoryHelper;
import app.viewmodel.ViewModelFactoryProvider;
import app.viewmodel.VoucherFragmentInjector;
import app.navigation.NavigationCoordinator;
import app.zallefen.GlossaryAdapter;
import app.category.ProductCategoryAdapter;
import navigation.ServiceInjectorManager;

import com.google.common.collect.ImmutableMap;
import com.dalvitro.android.domain.repository.articles.ArticlesRepository;
import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository;
import com.dalvitro.android.domain.repository.cart.CartRepository;
import com.dalvitro.android.domain.repository.productList.ProductListsRepository;
import com.dalvitro.android.domain.repository.voucher.VoucherRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.articles.GetProductsToImportUseCase;
import com.dalvitro.android.domain.usecases.articles.GetProductsToImportUseCase_Factory;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToCartUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToCartUseCase_Factory;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToWishlistUseCase;
import com.dalvitro.android.domain.usecases.articles.ImportProductsToWishlistUseCase_Factory;
import com.dalvitro.android.domain.usecases.zallefen.GetAllZalleFenUseCase;
import com.dalvitro.android.domain.usecases.zallefen.GetAllZalleFenUseCase_Factory;
import com.dalvitro.android.domain.usecases.giftcard.FetchBannerWarningUseCase_Factory;
import com.dalvitro.android.domain.usecases.giftcard.RedeemGiftCardUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RedeemGiftCardUseCase_Factory;
import com.dalvitro.android.domain.usecases.giftcard.RemoveGiftCardUseCase;
import com.dalvitro.android.domain.usecases.giftcard.RemoveGiftCardUseCase_Factory;
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase;
import com.dalvitro.android.domain.usecases.productList.FetchProductCategoriesUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase;
import com.dalvitro.android.domain.usecases.voucher.ApplyVoucherUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.ClearAppliedVouchersUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase;
import com.dalvitro.android.domain.usecases.voucher.FetchVoucherAppliedUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.GetVouchersUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherUseCase;
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherUseCase_Factory;
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase;
import com.dalvitro.android.domain.usecases.wishlist.FetchWishListUseCase_Factory;
import com.dalvitro.android.ui.dialog.DialogInjector;
import com.dalvitro.catalog.CatalogFeature;
import com.dalvitro.catalog.ui.screen.CatalogActivity;
import com.dalvitro.catalog.ui.screen.article.importing.ArticleImportingInjector;
import com.dalvitro.catalog.ui.screen.article.importing.ArticleImportingViewModelFactory;
import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsFragment;
import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsViewModel;
import com.dalvitro.catalog.ui.screen.article.importing.ImportProductsViewModel2;
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenFragment;
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenInjector;
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenViewModel;
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenViewModel2;
import com.dalvitro.catalog.ui.screen.zallefen.ZalleFenViewModelFactory;
import com.dalvitro.catalog.ui.screen.categories.CategoryScreenFactory;
import com.dalvitro.catalog.ui.screen.categories.CategoryScreenInjector;
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesViewModelFactory;
import com.dalvitro.catalog.ui.screen.categories.CategoryScreenProviderFactory;
import com.dalvitro.catalog.ui.screen.categories.ProductCategoriesFragment;
import com.dalvitro.catalog.ui.screen.giftcard.BannerWarningPresenterFactory;
import com.dalvitro.catalog.ui.screen.giftcard.GiftCardFragment;
import com.dalvitro.catalog.ui.screen.giftcard.GiftCardManagerViewModel;
import com.dalvitro.catalog.ui.screen.giftcard.GiftCardViewModel;
import com.dalvitro.catalog.ui.screen.voucher.VoucherManagerFragment;
import com.dalvitro.catalog.ui.screen.voucher.VoucherManagerViewModelFactory;
import com.dalvitro.catalog.ui.screen.voucher.VoucherPresenterFactory;
import com.dalvitro.catalog.ui.screen.voucher.VoucherPresenterProviderFactory;
import com.dalvitro.catalog.ui.screen.voucher.VoucherScreenFactory;
import com.dalvitro.catalog.ui.screen.voucher.VoucherScreenInjector;
import com.dalvitro.catalog.ui.screen.voucher.VoucherUseCases;
import com.dalvitro.common.manager.HookManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import initialisation.InitialisationDetector;

import java.util.Map;

public final class CatalogComponent {
  /**
   * Each call returns a new builder with every field null, and nothing is shared between builders.
   */
  public static CatalogComponentBuilder builder() {
    return new CatalogComponentBuilder();
  }

  /**
   * catalogModule and viewModelFactoryProvider have no setters here and always fall back to new
   * instances in build(). appDependencies(...) and dataComponent(...) must both be called before
   * build().
   */
  public static final class CatalogComponentBuilder {
    private CatalogModule catalogModule;

    private ViewModelFactoryProvider viewModelFactoryProvider;

    private AppLifecycle.AppDependencies appDependencies;

    private RepositoryProvider repositoryProvider;

    private CatalogComponentBuilder() {
    }

    /**
     * Defaults are filled before the required checks, so a missing dependency throws only after
     * the defaults are already stored on this builder. Because the builder keeps its values,
     * calling build() twice yields two separate components that share the same module, factory
     * provider and dependency objects.
     */
    public HasInjector build() {
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (viewModelFactoryProvider == null) {
        this.viewModelFactoryProvider = new ViewModelFactoryProvider();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when the
      // value is null, so a builder that skipped appDependencies(...) fails here.
      Preconditions.checkBuilderRequirement(appDependencies, AppLifecycle.AppDependencies.class);
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      // The constructor runs initialize(), so the provider graph is fully wired by the time
      // build() returns.
      return new CatalogComponentImpl2(catalogModule, viewModelFactoryProvider, appDependencies, repositoryProvider);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build().
     * Calling this again replaces the earlier value.
     */
    public CatalogComponentBuilder appDependencies(AppLifecycle.AppDependencies apiModule) {
      this.appDependencies = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Follows the same contract as appDependencies: a null argument throws a NullPointerException
     * at once, and a repeat call overwrites the earlier value. This value becomes the source for
     * every repository provider in the component.
     */
    public CatalogComponentBuilder dataComponent(RepositoryProvider appComponent) {
      this.repositoryProvider = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the provider graph for one built component. Every screen injector keeps a reference to
   * it and reads its providers, as well as its apiModule and repositoryProvider fields, directly.
   */
  private static final class CatalogComponentImpl2 implements HasInjector {
    private Provider<ServiceInjectorManager> applicationContextProvider;

    private Provider<ZalleFenRepository> zalleFenRepositoryProvider;

    private Provider<GetProductsToImportUseCase> getProductsToImportUseCaseProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<ImportProductsToCartUseCase> importProductsToCartUseCaseProvider;

    private Provider<WishListRepository> wishListRepositoryProvider;

    private Provider<ImportProductsToWishlistUseCase> importProductsToWishlistUseCaseProvider;

    private Provider<HookManager> managerProvider;

    /**
     * Kept as a raw Provider so that initialize() can cast it to MapProviderFactory when passing
     * it to InjectorMapFactory. It maps six screen classes to their injector factory providers.
     */
    private Provider activityInjectorMapProvider;

    private Provider<ProductListsRepository> productListsRepositoryProvider;

    private Provider<EventIntentRouter> zalleFenInjectorProvider;

    private Provider<VoucherRepository> voucherRepositoryProvider;

    private Provider<CatalogFeature> catalogFeatureProvider;

    /**
     * Screen injectors read this directly at each injection, so the AppDependencies getters run
     * again for each screen instead of being cached here.
     */
    private final AppLifecycle.AppDependencies apiModule;

    private final RepositoryProvider repositoryProvider;

    private final ViewModelFactoryProvider viewModelFactoryProvider;

    /**
     * The anonymous factory providers in initialize() capture this self reference, because a bare
     * this inside them would refer to the anonymous Provider rather than to the component.
     */
    private final CatalogComponentImpl2 catalogComponentImpl2 = this;

    private Provider<ActivityInjector.Factory> activityInjectorFactoryProvider;

    private Provider<ZalleFenFragmentInjector.Factory> zalleFenInjectorFactoryProvider;

    private Provider<CategoryFragmentInjector.Factory> categoryInjectorFactoryProvider;

    private Provider<ArticleImportingFragmentInjector.Factory> articleImportingInjectorFactoryProvider;

    private Provider<GiftCardFragmentInjector.Factory> giftCardInjectorFactoryProvider;

    private Provider<VoucherFragmentInjector.Factory> voucherInjectorFactoryProvider;

    private Provider<InjectorProvider> injectorProvider;

    /**
     * This is the only provider here wrapped in DoubleCheck, which is what makes getInjector()
     * return one shared AppLifecycle.
     */
    private Provider<AppLifecycle> componentProvider;

    private Provider<GetAllZalleFenUseCase> getAllZalleFenUseCaseProvider;

    private Provider<ZalleFenViewModel2> zalleFenViewModelProvider;

    private Provider<ArticlesRepository> articlesRepositoryProvider;

    private Provider<FetchWishListUseCase> fetchWishListUseCaseProvider;

    private Provider<ImportProductsViewModel2> importViewModelProvider;

    private Provider<RedeemGiftCardUseCase> redeemGiftCardUseCaseProvider;

    private Provider<RemoveGiftCardUseCase> removeGiftCardUseCaseProvider;

    private Provider<GiftCardManagerViewModel> giftCardViewModelProvider;

    /**
     * Stores the three dependencies that screen injectors read later, then wires the providers.
     * catalogModuleParam is used only inside initialize() and is not kept in a field.
     */
    private CatalogComponentImpl2(CatalogModule catalogModuleParam,
        ViewModelFactoryProvider viewModelFactoryProviderParam, AppLifecycle.AppDependencies apiModuleParam,
        RepositoryProvider appComponentParam) {
      this.apiModule = apiModuleParam;
      this.repositoryProvider = appComponentParam;
      this.viewModelFactoryProvider = viewModelFactoryProviderParam;
      initialize(catalogModuleParam, viewModelFactoryProviderParam, apiModuleParam, appComponentParam);
    }

    /**
     * Builds a new immutable map on every call, keyed by the six screen classes this component can
     * inject. The raw Provider casts let the typed factory providers fit under the wildcard value
     * type. ImmutableMap's builder throws on a repeated key, so each class may appear only once.
     * Every screen injector passes this map to its DispatchingAndroidInjector.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> importInjectorMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(CatalogActivity.class, (Provider) activityInjectorFactoryProvider).put(ZalleFenFragment.class, (Provider) zalleFenInjectorFactoryProvider).put(ProductCategoriesFragment.class, (Provider) categoryInjectorFactoryProvider).put(ImportProductsFragment.class, (Provider) articleImportingInjectorFactoryProvider).put(GiftCardFragment.class, (Provider) giftCardInjectorFactoryProvider).put(VoucherManagerFragment.class, (Provider) voucherInjectorFactoryProvider).build();
    }

    /**
     * Maps three ViewModel classes to their providers, and a lookup for any other class finds no
     * entry here. ImmutableMap.of rejects duplicate keys. The ZalleFen, article importing and gift
     * card injectors build their own copy of this map, so an entry added here alone does not reach
     * those screens.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ZalleFenViewModel.class, (Provider) zalleFenViewModelProvider, ImportProductsViewModel.class, (Provider) importViewModelProvider, GiftCardViewModel.class, (Provider) giftCardViewModelProvider);
    }

    /**
     * Returns a new factory on each call, built from the shared viewModelFactoryProvider and a
     * freshly built map. The activity, category and voucher injectors use it.
     */
    private ViewModelProvider.Factory importViewModelFactory() {
      return ViewModelFactoryHelper.createViewModelFactory(viewModelFactoryProvider, viewModelFactoryMap());
    }

    /**
     * The first call creates the AppLifecycle through the catalog module and feature, and every
     * later call returns that same instance.
     */
    @Override
    public AppLifecycle getInjector() {
      return componentProvider.get();
    }

    /**
     * Calls getNavigator() on every get() instead of caching the result. checkNotNullFromProvides
     * turns a null result into a NullPointerException. Category injectors pass this provider as
     * the second dependency of their screen provider.
     */
    private static final class ZalleFenDepsProvider implements Provider<EventIntentRouter> {
      private final AppLifecycle.AppDependencies apiModule;

      ZalleFenDepsProvider(AppLifecycle.AppDependencies apiModule) {
        this.apiModule = apiModule;
      }

      @Override
      public EventIntentRouter get() {
        return Preconditions.checkNotNullFromProvides(apiModule.getNavigator());
      }
    }

    /**
     * Fetches from the repository source on every get(), and a null repository throws a
     * NullPointerException. The cart import, gift card redeem and gift card remove use cases all
     * share this one instance.
     */
    private static final class CartRepositoryProvider implements Provider<CartRepository> {
      private final RepositoryProvider repositoryProvider;

      CartRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getCartRepository());
      }
    }

    /**
     * Supplies getSessionManager() on every get(). Within the component, only the gift card view
     * model provider consumes it.
     */
    private static final class ManagerProvider implements Provider<HookManager> {
      private final AppLifecycle.AppDependencies apiModule;

      ManagerProvider(AppLifecycle.AppDependencies apiModule) {
        this.apiModule = apiModule;
      }

      @Override
      public HookManager get() {
        return Preconditions.checkNotNullFromProvides(apiModule.getSessionManager());
      }
    }

    /**
     * Supplies getFlowCoordinator() to the injector map built in initialize(). A null result
     * throws a NullPointerException when get() runs.
     */
    private static final class ModuleAwareRepositoryProvider implements Provider<ServiceInjectorManager> {
      private final AppLifecycle.AppDependencies apiModule;

      ModuleAwareRepositoryProvider(AppLifecycle.AppDependencies apiModule) {
        this.apiModule = apiModule;
      }

      @Override
      public ServiceInjectorManager get() {
        return Preconditions.checkNotNullFromProvides(apiModule.getFlowCoordinator());
      }
    }

    /**
     * Both the wishlist import use case and the wishlist fetch use case read from this single
     * provider.
     */
    private static final class WishListRepositoryProvider implements Provider<WishListRepository> {
      private final RepositoryProvider repositoryProvider;

      WishListRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public WishListRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getWishListRepository());
      }
    }

    /**
     * Only the use case provider that each category injector builds reads this; nothing else built
     * in initialize() uses it.
     */
    private static final class ProductListsRepositoryProvider implements Provider<ProductListsRepository> {
      private final RepositoryProvider repositoryProvider;

      ProductListsRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public ProductListsRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getProductListsRepository());
      }
    }

    /**
     * Feeds only the ZalleFen use case, whose provider in turn feeds the ZalleFen view model
     * provider.
     */
    private static final class ZalleFenRepositoryProvider implements Provider<ZalleFenRepository> {
      private final RepositoryProvider repositoryProvider;

      ZalleFenRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public ZalleFenRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getZalleFenRepository());
      }
    }

    /**
     * The voucher injector reads this and builds five use case providers on top of it.
     */
    private static final class VoucherRepositoryProvider implements Provider<VoucherRepository> {
      private final RepositoryProvider repositoryProvider;

      VoucherRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public VoucherRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getVoucherRepository());
      }
    }

    /**
     * Feeds only the products-to-import use case provider.
     */
    private static final class ArticlesRepositoryProvider implements Provider<ArticlesRepository> {
      private final RepositoryProvider repositoryProvider;

      ArticlesRepositoryProvider(RepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
      }

      @Override
      public ArticlesRepository get() {
        return Preconditions.checkNotNullFromProvides(repositoryProvider.getArticlesRepository());
      }
    }

    /**
     * Order matters here. Each create() call receives provider fields by value, so a field must be
     * assigned before any line that passes it, or the consumer would capture null. Fields that
     * only screen injectors read come last, which works because screen injectors exist only after
     * the constructor has returned.
     */
    private void initialize(final CatalogModule catalogModuleParam,
        final ViewModelFactoryProvider viewModelFactoryProviderParam,
        final AppLifecycle.AppDependencies apiModuleParam,
        final RepositoryProvider appComponentParam) {
      this.applicationContextProvider = new ModuleAwareRepositoryProvider(apiModuleParam);
      this.zalleFenRepositoryProvider = new ZalleFenRepositoryProvider(appComponentParam);
      // Chains the repository into the use case and then into the view model provider, which
      // serves the ZalleFen entry of viewModelFactoryMap().
      this.getAllZalleFenUseCaseProvider = GetAllZalleFenUseCase_Factory.create(zalleFenRepositoryProvider);
      this.zalleFenViewModelProvider = ZalleFenViewModelFactory.create(getAllZalleFenUseCaseProvider);
      this.articlesRepositoryProvider = new ArticlesRepositoryProvider(appComponentParam);
      this.getProductsToImportUseCaseProvider = GetProductsToImportUseCase_Factory.create(articlesRepositoryProvider);
      // Three use cases below reuse this single cart provider, so all of them read from the same
      // repository source.
      this.cartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
      this.importProductsToCartUseCaseProvider = ImportProductsToCartUseCase_Factory.create(cartRepositoryProvider);
      this.wishListRepositoryProvider = new WishListRepositoryProvider(appComponentParam);
      this.importProductsToWishlistUseCaseProvider = ImportProductsToWishlistUseCase_Factory.create(wishListRepositoryProvider);
      this.fetchWishListUseCaseProvider = FetchWishListUseCase_Factory.create(wishListRepositoryProvider);
      // Receives four use case providers in a fixed argument order: products to import, import to
      // cart, import to wishlist, then fetch wishlist.
      this.importViewModelProvider = ArticleImportingViewModelFactory.create(getProductsToImportUseCaseProvider, importProductsToCartUseCaseProvider, importProductsToWishlistUseCaseProvider, fetchWishListUseCaseProvider);
      this.redeemGiftCardUseCaseProvider = RedeemGiftCardUseCase_Factory.create(cartRepositoryProvider);
      this.removeGiftCardUseCaseProvider = RemoveGiftCardUseCase_Factory.create(cartRepositoryProvider);
      this.managerProvider = new ManagerProvider(apiModuleParam);
      // The banner warning use case factory takes no dependencies, so it needs no field of its
      // own. The resulting provider serves the GiftCardViewModel entry.
      this.giftCardViewModelProvider = BannerWarningPresenterFactory.create(FetchBannerWarningUseCase_Factory.create(), redeemGiftCardUseCaseProvider, removeGiftCardUseCaseProvider, managerProvider);
      // Each get() builds a new factory bound to the component instead of caching one. The five
      // providers that follow use the same pattern.
      this.activityInjectorFactoryProvider = new Provider<ActivityInjector.Factory>() {
            @Override
            public ActivityInjector.Factory get() {
              return new ActivityInjectorFactory(catalogComponentImpl2);
            }
          };
      this.zalleFenInjectorFactoryProvider = new Provider<ZalleFenFragmentInjector.Factory>() {
            @Override
            public ZalleFenFragmentInjector.Factory get() {
              return new ZalleFenInjectorFactory(catalogComponentImpl2);
            }
          };
      this.categoryInjectorFactoryProvider = new Provider<CategoryFragmentInjector.Factory>() {
            @Override
            public CategoryFragmentInjector.Factory get() {
              return new CategoryInjectorFactory(catalogComponentImpl2);
            }
          };
      this.articleImportingInjectorFactoryProvider = new Provider<ArticleImportingFragmentInjector.Factory>() {
            @Override
            public ArticleImportingFragmentInjector.Factory get() {
              return new ArticleImportingInjectorFactory(catalogComponentImpl2);
            }
          };
      this.giftCardInjectorFactoryProvider = new Provider<GiftCardFragmentInjector.Factory>() {
            @Override
            public GiftCardFragmentInjector.Factory get() {
              return new GiftCardInjectorFactory(catalogComponentImpl2);
            }
          };
      this.voucherInjectorFactoryProvider = new Provider<VoucherFragmentInjector.Factory>() {
            @Override
            public VoucherFragmentInjector.Factory get() {
              return new VoucherInjectorFactory(catalogComponentImpl2);
            }
          };
      // Holds the same six class keys as importInjectorMap(), but as a MapProviderFactory for the
      // feature's injector map. Its keys must match that method entry for entry.
      this.activityInjectorMapProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(6).put(CatalogActivity.class, (Provider) activityInjectorFactoryProvider).put(ZalleFenFragment.class, (Provider) zalleFenInjectorFactoryProvider).put(ProductCategoriesFragment.class, (Provider) categoryInjectorFactoryProvider).put(ImportProductsFragment.class, (Provider) articleImportingInjectorFactoryProvider).put(GiftCardFragment.class, (Provider) giftCardInjectorFactoryProvider).put(VoucherManagerFragment.class, (Provider) voucherInjectorFactoryProvider).build();
      // No injector factories are bound by string key, so that map stays empty.
      this.injectorProvider = InjectorMapFactory.create(applicationContextProvider, (MapProviderFactory) activityInjectorMapProvider, MapFactory.emptyMapProvider());
      this.productListsRepositoryProvider = new ProductListsRepositoryProvider(appComponentParam);
      // Wraps apiModule.getNavigator(). Category injectors pass it as the second argument of their
      // screen provider factory.
      this.zalleFenInjectorProvider = new ZalleFenDepsProvider(apiModuleParam);
      this.voucherRepositoryProvider = new VoucherRepositoryProvider(appComponentParam);
      // Needs injectorProvider, so this line must come after that assignment.
      this.catalogFeatureProvider = CatalogFeatureFactory.create(injectorProvider);
      // DoubleCheck makes creation both lazy and single: even concurrent first calls to get()
      // yield one instance.
      this.componentProvider = DoubleCheck.provider(CatalogModuleCatalogFeatureFactory.create(catalogModuleParam, catalogFeatureProvider));
    }
  }

  /**
   * Creates a fresh injector for each activity it receives, while every injector shares this one
   * component. A null activity throws a NullPointerException before any injector is made.
   */
  private static final class ActivityInjectorFactory implements ActivityInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private ActivityInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public ActivityInjector create(CatalogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityInjectorImpl(catalogComponentImpl2, activity);
    }
  }

  /**
   * Has the same shape as the activity factory: a null fragment throws, and otherwise each call
   * returns a new injector.
   */
  private static final class ZalleFenInjectorFactory implements ZalleFenFragmentInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private ZalleFenInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public ZalleFenFragmentInjector create(ZalleFenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZalleFenInjectorImpl(catalogComponentImpl2, fragment);
    }
  }

  /**
   * Each new category injector builds its own use case and screen providers in its constructor.
   */
  private static final class CategoryInjectorFactory implements CategoryFragmentInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private CategoryInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public CategoryFragmentInjector create(ProductCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CategoryInjectorImpl(catalogComponentImpl2, fragment);
    }
  }

  /**
   * A null fragment throws before the injector is created, and each call yields a separate
   * injector.
   */
  private static final class ArticleImportingInjectorFactory implements ArticleImportingFragmentInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private ArticleImportingInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public ArticleImportingFragmentInjector create(ImportProductsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleImportingInjectorImpl(catalogComponentImpl2, fragment);
    }
  }

  /**
   * Each call yields a separate injector that holds the shared component.
   */
  private static final class GiftCardInjectorFactory implements GiftCardFragmentInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private GiftCardInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public GiftCardFragmentInjector create(GiftCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftCardInjectorImpl(catalogComponentImpl2, fragment);
    }
  }

  /**
   * Building the injector here also runs its initialize(), so the voucher provider chain exists
   * before inject() is called.
   */
  private static final class VoucherInjectorFactory implements VoucherFragmentInjector.Factory {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private VoucherInjectorFactory(CatalogComponentImpl2 catalogComponentImpl2) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    @Override
    public VoucherFragmentInjector create(VoucherManagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VoucherInjectorImpl(catalogComponentImpl2, fragment);
    }
  }

  /**
   * The activity passed to the constructor is not stored; inject(...) receives the instance to
   * fill.
   */
  private static final class ActivityInjectorImpl implements ActivityInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final ActivityInjectorImpl activityInjectorImpl = this;

    private ActivityInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        CatalogActivity activity) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    /**
     * Builds a new detector on each call from getContentConfig() and getConstructorIOService(). If
     * either getter returns null, a NullPointerException is thrown.
     */
    private InitialisationDetector initialisationDetector() {
      return new InitialisationDetector(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getContentConfig()), Preconditions.checkNotNullFromProvides(catalogComponentImpl2.repositoryProvider.getConstructorIOService()));
    }

    /**
     * Returns a new dispatcher on each call, over the component's six class keys and an empty
     * string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets six members in a fixed sequence. If a getter returns null, the NullPointerException
     * stops the sequence and the members set before it stay set. Each call reads the getters
     * again, so an activity injected twice gets whatever they return at that moment.
     */
    private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
      BaseActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      BaseActivityInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectEventTracker(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getNavigator()));
      BaseActivityInjector.injectBuildContext(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getContentConfig()));
      // Uses the component-level factory, so the activity can resolve only the three entries in
      // viewModelFactoryMap().
      BaseActivityInjector.injectViewModelFactory(instance, catalogComponentImpl2.importViewModelFactory());
      BaseActivityInjector.injectInitialisationDetector(instance, initialisationDetector());
      return instance;
    }

    @Override
    public void inject(CatalogActivity activity) {
      injectCatalogActivity(activity);
    }
  }

  /**
   * Fills a ZalleFenFragment with the five base fragment members and then two members specific to
   * this screen.
   */
  private static final class ZalleFenInjectorImpl implements ZalleFenFragmentInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final ZalleFenInjectorImpl zalleFenInjectorImpl = this;

    private ZalleFenInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        ZalleFenFragment fragment) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    /**
     * Builds a new coordinator on each call, wrapping getFlowRouter(). A null router throws a
     * NullPointerException.
     */
    private NavigationCoordinator getNavigationCoordinator() {
      return new NavigationCoordinator(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowRouter()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Holds the same three entries as the component's map but is a separate copy, so editing the
     * component's map does not change this one.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ZalleFenViewModel.class, (Provider) catalogComponentImpl2.zalleFenViewModelProvider, ImportProductsViewModel.class, (Provider) catalogComponentImpl2.importViewModelProvider, GiftCardViewModel.class, (Provider) catalogComponentImpl2.giftCardViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryHelper.createViewModelFactory(catalogComponentImpl2.viewModelFactoryProvider, viewModelFactoryMap());
    }

    /**
     * Sets the base members first and then the two screen-specific ones. A new GlossaryAdapter is
     * created for every injection, so two fragments injected through this path never receive the
     * same adapter object.
     */
    private ZalleFenFragment injectZalleFenFragment(ZalleFenFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getNavigator()));
      BaseFragmentInjector.injectFactory(instance, viewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getContentConfig()));
      ZalleFenInjector.injectNavigator(instance, getNavigationCoordinator());
      ZalleFenInjector.injectPresenter(instance, new GlossaryAdapter());
      return instance;
    }

    @Override
    public void inject(ZalleFenFragment fragment) {
      injectZalleFenFragment(fragment);
    }
  }

  /**
   * Unlike the ZalleFen injector, this one builds a small provider chain in its constructor, so
   * each fragment's injector has its own use case and screen factory providers.
   */
  private static final class CategoryInjectorImpl implements CategoryFragmentInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final CategoryInjectorImpl categoryInjectorImpl = this;

    private Provider<FetchProductCategoriesUseCase> fetchProductCategoriesUseCaseProvider;

    private CategoryScreenProviderFactory categoryScreenProviderFactory;

    private Provider<ProductCategoriesViewModelFactory.Factory> categoryScreenPresenterFactoryProvider;

    private CategoryInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        ProductCategoriesFragment fragment) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
      initialize(fragment);
    }

    /**
     * Builds a new coordinator on every call from getFlowRouter(), so each injection receives its
     * own instance.
     */
    private NavigationCoordinator getNavigationCoordinator() {
      return new NavigationCoordinator(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowRouter()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each step takes the field set on the line before, so the order is fixed. The use case reads
     * productListsRepositoryProvider and the screen provider reads zalleFenInjectorProvider,
     * so both must already be set on the component.
     */
    private void initialize(final ProductCategoriesFragment fragment) {
      this.fetchProductCategoriesUseCaseProvider = FetchProductCategoriesUseCase_Factory.create(catalogComponentImpl2.productListsRepositoryProvider);
      this.categoryScreenProviderFactory = CategoryScreenProviderFactory.create(fetchProductCategoriesUseCaseProvider, catalogComponentImpl2.zalleFenInjectorProvider);
      this.categoryScreenPresenterFactoryProvider = CategoryScreenFactory.create(categoryScreenProviderFactory);
    }

    /**
     * Calls categoryScreenPresenterFactoryProvider.get() on every injection, and creates a new
     * ProductCategoryAdapter each time as well. The view model factory comes from the component,
     * not from a local copy.
     */
    private ProductCategoriesFragment injectProductCategoriesFragment(ProductCategoriesFragment instance) {
      BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      BaseFragmentInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragmentInjector.injectEventTracker(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getNavigator()));
      BaseFragmentInjector.injectFactory(instance, catalogComponentImpl2.importViewModelFactory());
      BaseFragmentInjector.injectBuildContext(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getContentConfig()));
      CategoryScreenInjector.injectTracker(instance, new ProductCategoryAdapter());
      CategoryScreenInjector.injectNavigator(instance, getNavigationCoordinator());
      CategoryScreenInjector.injectPresenterFactory(instance, categoryScreenPresenterFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductCategoriesFragment fragment) {
      injectProductCategoriesFragment(fragment);
    }
  }

  /**
   * Fills an ImportProductsFragment through DialogInjector and ArticleImportingInjector. No event
   * tracker or build context is injected on this path.
   */
  private static final class ArticleImportingInjectorImpl implements ArticleImportingFragmentInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final ArticleImportingInjectorImpl articleImportingInjectorImpl = this;

    private ArticleImportingInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        ImportProductsFragment fragment) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    private NavigationCoordinator getNavigationCoordinator() {
      return new NavigationCoordinator(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowRouter()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ZalleFenViewModel.class, (Provider) catalogComponentImpl2.zalleFenViewModelProvider, ImportProductsViewModel.class, (Provider) catalogComponentImpl2.importViewModelProvider, GiftCardViewModel.class, (Provider) catalogComponentImpl2.giftCardViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryHelper.createViewModelFactory(catalogComponentImpl2.viewModelFactoryProvider, viewModelFactoryMap());
    }

    /**
     * Builds a new calculator on each call from getAppContext(). A null context throws a
     * NullPointerException.
     */
    private ScreenWidthCalculator screenWidthCalculator() {
      return new ScreenWidthCalculator(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getAppContext()));
    }

    /**
     * Sets five members: three through DialogInjector, then the width calculator and the
     * navigation coordinator. A null from getFlowCoordinator() stops the sequence before any
     * member is set.
     */
    private ImportProductsFragment injectImportProductsFragment(ImportProductsFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, viewModelFactory());
      ArticleImportingInjector.injectCoordinatorFactory(instance, screenWidthCalculator());
      ArticleImportingInjector.injectCoordinator(instance, getNavigationCoordinator());
      return instance;
    }

    @Override
    public void inject(ImportProductsFragment fragment) {
      injectImportProductsFragment(fragment);
    }
  }

  /**
   * Sets only the three DialogInjector members, using its own copy of the view model map.
   */
  private static final class GiftCardInjectorImpl implements GiftCardFragmentInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final GiftCardInjectorImpl giftCardInjectorImpl = this;

    private GiftCardInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        GiftCardFragment fragment) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactoryMap() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ZalleFenViewModel.class, (Provider) catalogComponentImpl2.zalleFenViewModelProvider, ImportProductsViewModel.class, (Provider) catalogComponentImpl2.importViewModelProvider, GiftCardViewModel.class, (Provider) catalogComponentImpl2.giftCardViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryHelper.createViewModelFactory(catalogComponentImpl2.viewModelFactoryProvider, viewModelFactoryMap());
    }

    /**
     * The flow coordinator call comes first, so if getFlowCoordinator() returns null, the method
     * throws before any member is set.
     */
    private GiftCardFragment injectGiftCardFragment(GiftCardFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(GiftCardFragment fragment) {
      injectGiftCardFragment(fragment);
    }
  }

  /**
   * Builds its voucher provider chain once, in the constructor. Every inject() through this
   * instance then takes a new value from the last provider in that chain.
   */
  private static final class VoucherInjectorImpl implements VoucherFragmentInjector {
    private final CatalogComponentImpl2 catalogComponentImpl2;

    private final VoucherInjectorImpl voucherInjectorImpl = this;

    private Provider<GetVouchersUseCase> getVouchersUseCaseProvider;

    private Provider<ApplyVoucherUseCase> applyVoucherUseCaseProvider;

    private Provider<RemoveVoucherUseCase> removeVoucherUseCaseProvider;

    private Provider<ClearAppliedVouchersUseCase> clearAppliedVouchersUseCaseProvider;

    private Provider<FetchVoucherAppliedUseCase> fetchVoucherAppliedUseCaseProvider;

    private Provider<VoucherUseCases> voucherUseCasesProvider;

    private VoucherPresenterProviderFactory voucherPresenterProviderFactory;

    private Provider<VoucherManagerViewModelFactory.Factory> voucherManagerViewModelFactoryProvider;

    private VoucherInjectorImpl(CatalogComponentImpl2 catalogComponentImpl2,
        VoucherManagerFragment fragment) {
      this.catalogComponentImpl2 = catalogComponentImpl2;
      initialize(fragment);
    }

    private NavigationCoordinator getNavigationCoordinator() {
      return new NavigationCoordinator(Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowRouter()));
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(catalogComponentImpl2.importInjectorMap(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * All five use cases read the component's voucher repository provider. Their providers then
     * go, in this argument order, into the voucher presenter factory, whose result feeds the
     * presenter provider factory and finally the screen factory. Each statement needs the field
     * set by an earlier one, so they cannot be reordered past their inputs.
     */
    private void initialize(final VoucherManagerFragment fragment) {
      this.getVouchersUseCaseProvider = GetVouchersUseCase_Factory.create(catalogComponentImpl2.voucherRepositoryProvider);
      this.applyVoucherUseCaseProvider = ApplyVoucherUseCase_Factory.create(catalogComponentImpl2.voucherRepositoryProvider);
      this.removeVoucherUseCaseProvider = RemoveVoucherUseCase_Factory.create(catalogComponentImpl2.voucherRepositoryProvider);
      this.clearAppliedVouchersUseCaseProvider = ClearAppliedVouchersUseCase_Factory.create(catalogComponentImpl2.voucherRepositoryProvider);
      this.fetchVoucherAppliedUseCaseProvider = FetchVoucherAppliedUseCase_Factory.create(catalogComponentImpl2.voucherRepositoryProvider);
      this.voucherUseCasesProvider = VoucherPresenterFactory.create(getVouchersUseCaseProvider, applyVoucherUseCaseProvider, removeVoucherUseCaseProvider, clearAppliedVouchersUseCaseProvider, fetchVoucherAppliedUseCaseProvider);
      this.voucherPresenterProviderFactory = VoucherPresenterProviderFactory.create(voucherUseCasesProvider);
      this.voucherManagerViewModelFactoryProvider = VoucherScreenFactory.create(voucherPresenterProviderFactory);
    }

    /**
     * Uses the component's view model factory. It takes the session manager and the navigator
     * straight from apiModule rather than through ManagerProvider or the navigator provider; both
     * paths call the same getters.
     */
    private VoucherManagerFragment injectVoucherManagerFragment(VoucherManagerFragment instance) {
      DialogInjector.injectDependency(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getFlowCoordinator()));
      DialogInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DialogInjector.injectViewModelFactory(instance, catalogComponentImpl2.importViewModelFactory());
      VoucherScreenInjector.injectNavigator(instance, getNavigationCoordinator());
      VoucherScreenInjector.injectManager(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getSessionManager()));
      VoucherScreenInjector.injectInteractor(instance, Preconditions.checkNotNullFromProvides(catalogComponentImpl2.apiModule.getNavigator()));
      // Takes a new value from the provider on each injection, so injecting two fragments through
      // this injector calls get() twice.
      VoucherScreenInjector.injectPresenterFactory(instance, voucherManagerViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VoucherManagerFragment fragment) {
      injectVoucherManagerFragment(fragment);
    }
  }
}
