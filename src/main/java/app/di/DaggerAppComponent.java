/*
 * Builds the app's dependency graph and uses it to fill the fields of the application object, one
 * messaging service, two activities and one search fragment. A Builder takes three required
 * modules and makes one ViewModelFactoryProvider itself, and build() hands all four to
 * AppComponentImpl. Its initialize method connects the providers in a fixed order, because each
 * factory keeps the provider objects it is given. Most objects come from getters on
 * AppLifecycle.AppDependencies and RepositoryProvider, and every getter result is null-checked.
 * Subcomponents keep only a reference back to the root, and they read its modules and helper
 * methods whenever they inject.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import initialisation.InitialisationDetector;
import app.core.di.AppLifecycle;
import app.core.di.DeepLinkContract;
import app.config2.AppConfigFactory;
import app.config2.RemoteConfigRepository;
import app.di.factory.AnchorActivitySubcomponent;
import app.di.factory.AppModule;
import app.di.factory.FeatureFactory;
import app.di.factory.InitialisationActivitySubcomponent;
import app.di.factory.ManagerFactory;
import app.di.factory.MessagingServiceSubcomponent;
import app.di.factory.PreferencesFactory;
import app.di.factory.RemoteConfigFactory;
import app.di.providers.ComponentMapFactory;
import app.di.providers.HookInstaller;
import app.di.providers.InjectorMapFactory;
import app.di.providers.InjectorProvider;
import app.di.providers.ManagerMapFactory;
import app.di.providers.NavigatorInstaller;
import app.navigation.fragments.AnchorFragmentActivityInjector;
import app.navigation3.ContentNavigator;
import app.navigation3.ViewModelFactoryBuilder;
import app.navigation3.ViewModelFactoryProvider;
import app.resources4.AppFeatureFactory;
import app.resources4.ApplicationInjector;
import app.tracking.EventIntentRouter;
import app.ui.base.BaseFragmentInjector;
import messaging.Home24FirebaseMessagingServiceInjector;
import navigation.NavigatorManager;
import navigation.ServiceInjectorManager;
import navigation3.UrlOpener;
import navigation3.UrlOpenerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvitro.android.AppFeature;
import com.dalvitro.android.Home24Application;
import com.dalvitro.android.data.hook.LoginHook;
import com.dalvitro.android.data.hook.LoginHook_Factory;
import com.dalvitro.android.data.hook.LogoutHook;
import com.dalvitro.android.data.hook.LogoutHook_Factory;
import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;
import com.dalvitro.android.domain.repository.domain.DomainRepository;
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.android.domain.repository.search.LastSearchedRepository;
import com.dalvitro.android.domain.repository.search.SearchRepository;
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository;
import com.dalvitro.android.domain.repository.voucher.VoucherRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.accounts.UpdateAlteRiaInfoUseCase;
import com.dalvitro.android.domain.usecases.accounts.UpdateAlteRiaInfoUseCase_Factory;
import com.dalvitro.android.domain.usecases.authentication.AppStartAuthenticationUseCase;
import com.dalvitro.android.domain.usecases.authentication.AppStartAuthenticationUseCase_Factory;
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase_Factory;
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase;
import com.dalvitro.android.domain.usecases.authentication.LogoutUseCase_Factory;
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase;
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase_Factory;
import com.dalvitro.android.domain.usecases.cart.UpdateTotalCartItemsUseCase;
import com.dalvitro.android.domain.usecases.cart.UpdateTotalCartItemsUseCase_Factory;
import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsSuspendUseCase;
import com.dalvitro.android.domain.usecases.domain.GetAvailableDomainsSuspendUseCase_Factory;
import com.dalvitro.android.domain.usecases.init.InitializesApplicationUseCase;
import com.dalvitro.android.domain.usecases.init.InitializesApplicationUseCase_Factory;
import com.dalvitro.android.domain.usecases.search.AddLastSearchedUseCase;
import com.dalvitro.android.domain.usecases.search.AddLastSearchedUseCase_Factory;
import com.dalvitro.android.domain.usecases.search.FetchLastSearchedUseCase;
import com.dalvitro.android.domain.usecases.search.FetchLastSearchedUseCase_Factory;
import com.dalvitro.android.domain.usecases.search.GetSearchSuggestionsUseCase;
import com.dalvitro.android.domain.usecases.search.GetSearchSuggestionsUseCase_Factory;
import com.dalvitro.android.domain.usecases.search.SearchUseCase;
import com.dalvitro.android.domain.usecases.search.SearchUseCase_Factory;
import com.dalvitro.android.domain.usecases.voucher.RemoveInvalidVouchersUseCase;
import com.dalvitro.android.domain.usecases.voucher.RemoveInvalidVouchersUseCase_Factory;
import com.dalvitro.android.domain.usecases.wishlist.InitWishListUseCase;
import com.dalvitro.android.domain.usecases.wishlist.InitWishListUseCase_Factory;
import com.dalvitro.android.manager.ConfigManager;
import com.dalvitro.android.service.Home24FirebaseMessagingService;
import com.dalvitro.android.ui.screen.ScreenComponent;
import com.dalvitro.android.ui.screen.ScreenInjector;
import com.dalvitro.android.ui.screen.SearchScreenFactory;
import com.dalvitro.android.ui.screen.SearchSuggestionsFragment;
import com.dalvitro.android.ui.screen.SearchViewModel;
import com.dalvitro.android.ui.screen.SearchSuggestionsViewModel;
import com.dalvitro.android.ui.screen.anchor.AnchorFragmentActivity;
import com.dalvitro.android.ui.screen.initialisation.AppComponentsInitialisationActivity;
import com.dalvitro.android.ui.screen.initialisation.AppComponentsInitialisationInjector;
import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel;
import com.dalvitro.android.ui.screen.initialisation.InitialisationViewModelFactory;
import com.dalvitro.android.usecase.ApplySelectedLocaleUseCase;
import com.dalvitro.android.usecase.ConfigUseCaseFactory;
import com.dalvitro.android.usecase.DomainSelectionUseCaseFactory;
import com.dalvitro.android.usecase.GetApolloLocaleUseCase;
import com.dalvitro.android.usecase.GetFirebaseConfigUseCase;
import com.dalvitro.android.usecase.GetStoredLocaleUseCase;
import com.dalvitro.android.usecase.LocaleSettingsUseCaseFactory;
import com.dalvitro.android.usecase.LocaleUseCaseFactory;
import com.dalvitro.android.usecase.SelectedLocaleUseCase;
import com.dalvitro.android.usecase.SettingsBoundUseCaseFactory;
import com.dalvitro.common.content.ContentCommand;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.manager.HookManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Dagger component wiring the application graph and its service, activity and fragment subcomponents.
 */
public final class DaggerAppComponent {
    /**
     * Each call returns a new, empty Builder, so two builders never share modules.
     */
    public static Builder builder(){
        return new Builder();

    }

    /**
     * Collects the modules before the component exists. The setters can be called in any order and
     * more than once, and the last value wins. Nothing is checked for completeness until build().
     */
    public static final class Builder {
        /**
         * Supplies the navigator, session manager, flow coordinator, flow router, content config,
         * app context and analytics tracker that most providers and injections read.
         */
        private AppLifecycle.AppDependencies activityModule;

        /**
         * Supplies every repository and the ConstructorIOService that the component uses.
         */
        private RepositoryProvider repositoryModule;

        private AppModule appModule;

        /**
         * No setter exists for this field, so build() always fills it itself.
         */
        private ViewModelFactoryProvider sessionModule;

        /**
         * Preconditions.checkNotNull throws NullPointerException right here on a null argument, so
         * a null module fails at the call site and not later in build(). It returns this so calls
         * can be chained.
         */
        public Builder activityModule(AppLifecycle.AppDependencies activityModule){
            this.activityModule=Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder repositoryModule(RepositoryProvider repositoryModule){
            this.repositoryModule=Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder appModule(AppModule appModule){
            this.appModule=Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Fails with IllegalStateException that names the first missing module, checked in the
         * order appModule, activity dependencies, repository provider. For example, if only
         * repositoryModule(...) was called, the error names AppModule, and the missing activity
         * dependencies are reported only after AppModule is supplied.
         */
        public ApplicationComponent build(){
            Preconditions.checkBuilderRequirement(this.appModule,AppModule.class);
            // The field starts out null, so the first build() creates a ViewModelFactoryProvider.
            // A second build() on the same Builder sees the field already set and passes that same
            // instance to the second component.
            if(this.sessionModule == null){this.sessionModule=new ViewModelFactoryProvider();}
            Preconditions.checkBuilderRequirement(this.activityModule,AppLifecycle.AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.repositoryModule,RepositoryProvider.class);
            // The argument order follows the AppComponentImpl constructor, not the order in which
            // the fields are declared above.
            return new AppComponentImpl(appModule,sessionModule,activityModule,repositoryModule);
        }

        private Builder(){}
    }

    /**
     * The root component. It owns the modules and every provider field, serves getAppManager and
     * getInjector, and offers the helper methods the subcomponents call to build view model
     * factories and injector maps.
     */
    private static final class AppComponentImpl implements ApplicationComponent {

        private final AppModule appModule;

        private final ViewModelFactoryProvider sessionModule;

        private final AppLifecycle.AppDependencies activityModule;

        private final RepositoryProvider repositoryModule;

        /**
         * Lets the anonymous Provider classes in initialize pass the enclosing component to the
         * subcomponent builders.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Maps the LogoutHook and LoginHook classes to hook instances. It is read by
         * hookInstaller.
         */
        private Provider<Map<Class<? extends ContentCommand>, ContentCommand>> hooksMapProvider;

        private Provider<HookInstaller> hookInstaller;

        private Provider<HookManager> hookManagerProvider;

        /**
         * Holds a GetStoredLocaleUseCase provider. It is passed to loginUseCase and to
         * logoutUseCase.
         */
        private Provider<GetStoredLocaleUseCase> localeUseCase;

        /**
         * Holds an ApplySelectedLocaleUseCase provider. It is shared by loginUseCase and manager.
         */
        private Provider<ApplySelectedLocaleUseCase> authUseCase;

        private Provider<LocaleRepository> localeRepository;

        /**
         * Holds a GetApolloLocaleUseCase provider built from localeUseCase. It is passed into the
         * ConfigManager factory.
         */
        private Provider<GetApolloLocaleUseCase> logoutUseCase;

        private Provider<DomainRepository> domainRepository;

        private Provider<GetAvailableDomainsSuspendUseCase> availableDomainsUseCase;

        /**
         * Holds a SelectedLocaleUseCase provider that combines the stored locale, locale apply and
         * available domains use cases.
         */
        private Provider<SelectedLocaleUseCase> loginUseCase;

        private Provider<AuthenticationRepository> authenticationRepository;

        private Provider<AppStartAuthenticationUseCase> appStartAuthUseCase;

        /**
         * Memoized through DoubleCheck, so one ConfigManager serves the whole life of this
         * component.
         */
        private Provider<ConfigManager> manager;

        private Provider<ContentRepository> contentManager;

        private Provider<ApplicationStartContentRepository> appStartContentRepository;

        private Provider<UpdateTotalCartItemsUseCase> updateCartItemsUseCase;

        private Provider<ConstructorIOService> constructorIOService;

        private Provider<VoucherRepository> voucherRepository;

        private Provider<RemoveInvalidVouchersUseCase> removeInvalidVouchersUseCase;

        private Provider<WishListRepository> wishListRepository;

        private Provider<InitWishListUseCase> initWishListUseCase;

        private Provider<UpdateAlteRiaInfoUseCase> updateAlteRiaInfoUseCase;

        private Provider<InitializesApplicationUseCase> initializesApplicationUseCase;

        private Provider<RefreshTokenUseCase> refreshTokenUseCase;

        /**
         * The second logout-related provider. It builds a LogoutUseCase from the authentication
         * repository, while logoutUseCase holds a GetApolloLocaleUseCase.
         */
        private Provider<LogoutUseCase> logoutUseCase2;

        private Provider<IsUserLoggedInUseCase> isUserLoggedInUseCase;

        private Provider<AppInitialisationViewModel> initialisationViewModel;

        /**
         * The same initialisation view model provider, retyped as Provider<ViewModel> so it can be
         * a value in the view model factory map without a cast.
         */
        private Provider<ViewModel> initialisationViewModelProvider;

        private Provider<SearchSuggestionsRepository> searchSuggestionsRepository;

        private Provider<GetSearchSuggestionsUseCase> searchSuggestionsUseCase;

        private Provider<SearchRepository> searchRepository;

        private Provider<SearchUseCase> searchUseCase;

        private Provider<LastSearchedRepository> lastSearchedRepository;

        private Provider<FetchLastSearchedUseCase> fetchLastSearchedUseCase;

        private Provider<AddLastSearchedUseCase> addLastSearchedUseCase;

        private Provider<SearchSuggestionsViewModel> searchViewModel;

        private Provider<AnchorActivitySubcomponent.Builder> anchorActivityBuilderProvider;

        private Provider<InitialisationActivitySubcomponent.Builder> initialisationActivityBuilderProvider;

        private Provider<MessagingServiceSubcomponent.Builder> messagingServiceBuilderProvider;

        private Provider<ScreenComponent.ScreenComponentBuilder> screenBuilderProvider;

        private Provider<EventIntentRouter> eventIntentRouterProvider;

        private Provider<ServiceInjectorManager> fcmSubcomponentFactory;

        /**
         * A raw-typed provider of a map from class to a provider of the subcomponent builder, one
         * entry for each injectable type.
         */
        private Provider subcomponentBuilderMap;

        private Provider<InjectorProvider> injectorProvider;

        private Provider<NavigatorManager> navigatorManagerProvider;

        private Provider<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> componentsMapProvider;

        private Provider<NavigatorInstaller> hooksProvider;

        private Provider<Context> context;

        private Provider<AppFeature> appFeature;

        private Provider<Home24Preferences> preferences;

        private Provider<FirebaseRemoteConfig> remoteConfig;

        /**
         * Holds a RemoteConfigRepository provider built from context, navigator and the memoized
         * FirebaseRemoteConfig.
         */
        private Provider<RemoteConfigRepository> userDataHook;

        private Provider<GetFirebaseConfigUseCase> userUseCase;

        /**
         * Memoized through DoubleCheck, so getInjector always returns the same AppLifecycle.
         */
        private Provider<AppLifecycle> activityInjectorFactory;

        /**
         * The modules are stored before initialize runs, because helper methods such as
         * createAppFeature read these fields later. initialize itself works only from the
         * parameters.
         */
        private AppComponentImpl(AppModule appModuleParam,ViewModelFactoryProvider sessionModuleParam,AppLifecycle.AppDependencies activityModuleParam,RepositoryProvider repositoryModuleParam){
            this.activityModule=activityModuleParam;
            this.repositoryModule=repositoryModuleParam;
            this.appModule=appModuleParam;
            this.sessionModule=sessionModuleParam;
            initialize(appModuleParam,sessionModuleParam,activityModuleParam,repositoryModuleParam);
        }

        /**
         * Order matters here. Each factory receives the current value of the fields passed to it,
         * so a field used as an argument must be assigned on an earlier line. Otherwise null is
         * captured. For example, hookManagerProvider and hooksMapProvider must be set before
         * hookInstaller.
         */
        private void initialize(final AppModule appModuleParam,final ViewModelFactoryProvider sessionModuleParam,final AppLifecycle.AppDependencies activityModuleParam,final RepositoryProvider repositoryModuleParam){
            // Each get() returns a new builder bound to this component, so every messaging service
            // injection starts a fresh subcomponent.
            this.messagingServiceBuilderProvider = new Provider<MessagingServiceSubcomponent.Builder>() {

                @Override
                public MessagingServiceSubcomponent.Builder get() {
                    return new FirebaseServiceSubcomponentBuilder(appComponentImpl);
                }
            };
            // A new anchor activity builder is created on every get().
            this.anchorActivityBuilderProvider = new Provider<AnchorActivitySubcomponent.Builder>() {

                @Override
                public AnchorActivitySubcomponent.Builder get() {
                    return new AnchorActivitySubcomponentBuilder(appComponentImpl);
                }
            };
            // A new initialisation activity builder is created on every get().
            this.initialisationActivityBuilderProvider = new Provider<InitialisationActivitySubcomponent.Builder>() {

                @Override
                public InitialisationActivitySubcomponent.Builder get() {
                    return new InitialisationActivitySubcomponentBuilder(appComponentImpl);
                }
            };
            // A new screen subcomponent builder is created on every get(). It is keyed to
            // SearchSuggestionsFragment.
            this.screenBuilderProvider = new Provider<ScreenComponent.ScreenComponentBuilder>() {

                @Override
                public ScreenComponent.ScreenComponentBuilder get() {
                    return new ScreenSubcomponentBuilder(appComponentImpl);
                }
            };
            // These adapters call the module getter on every get() and keep nothing, so a module
            // that returns a different object each time also gives different objects here.
            this.eventIntentRouterProvider = new DomainProvider(activityModuleParam);
            this.hookManagerProvider = new ConnectivityManagerProvider(activityModuleParam);
            // The capacity is 2 for the two entries. The raw casts are needed because each factory
            // is typed to its concrete hook, not to ContentCommand. Each get() of this map
            // provider asks both factories for a value.
            this.hooksMapProvider = MapFactory.<Class<? extends ContentCommand>, ContentCommand>builder(2).put(LogoutHook.class, (Provider) LogoutHook_Factory.create()).put(LoginHook.class, (Provider) LoginHook_Factory.create()).build();
            // The hook installer combines the session manager, seen as HookManager, with the hook
            // map.
            this.hookInstaller = ManagerMapFactory.create(hookManagerProvider, hooksMapProvider);
            // The flow coordinator seen as ServiceInjectorManager.
            this.fcmSubcomponentFactory = new FlagsProvider(activityModuleParam);
            // Unlike MapFactory, MapProviderFactory keeps the providers themselves as values. A
            // subcomponent builder is therefore created only when its class is looked up. The four
            // keys must stay the same as those in createInjectorFactories.
            this.subcomponentBuilderMap = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(4).put(Home24FirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider).put(AnchorFragmentActivity.class, (Provider) anchorActivityBuilderProvider).put(AppComponentsInitialisationActivity.class, (Provider) initialisationActivityBuilderProvider).put(SearchSuggestionsFragment.class, (Provider) screenBuilderProvider).build();
            // The injector provider gets the flow coordinator, the four-entry builder map and an
            // empty map, so no string-keyed injectors are registered.
            this.injectorProvider = InjectorMapFactory.create(fcmSubcomponentFactory, subcomponentBuilderMap, MapFactory.emptyMapProvider());
            this.navigatorManagerProvider = new FlagsRepositoryProvider(activityModuleParam);
            // Holds one deep link entry: UrlOpener, created by its factory.
            this.componentsMapProvider = MapFactory.<Class<? extends DeepLinkContract>, DeepLinkContract>builder(1).put(UrlOpener.class, (Provider) UrlOpenerFactory.create()).build();
            // Pairs the flow router with the deep link map to make the NavigatorInstaller
            // provider.
            this.hooksProvider = ComponentMapFactory.create(navigatorManagerProvider, componentsMapProvider);
            this.context = new ContextProvider(activityModuleParam);
            // AppFeature draws on five providers: navigator, hook installer, injector provider,
            // navigator installer and context. All of them must already be set above.
            this.appFeature = AppFeatureFactory.create(eventIntentRouterProvider, hookInstaller, injectorProvider, hooksProvider, context);
            // DoubleCheck creates the AppLifecycle on the first getInjector call and returns the
            // same instance after that.
            this.activityInjectorFactory = DoubleCheck.provider(FeatureFactory.create(appModuleParam, appFeature));
            // Not memoized. Each request asks AppModule's factory again.
            this.preferences = PreferencesFactory.create(appModuleParam);
            // Memoized, so every RemoteConfigRepository built from userDataHook shares one
            // FirebaseRemoteConfig.
            this.remoteConfig = DoubleCheck.provider(RemoteConfigFactory.create(appModuleParam));
            this.userDataHook = AppConfigFactory.create(context, eventIntentRouterProvider, remoteConfig);
            this.userUseCase = ConfigUseCaseFactory.create(userDataHook);
            this.localeRepository = new LocaleRepositoryProvider(repositoryModuleParam);
            this.localeUseCase = LocaleSettingsUseCaseFactory.create(localeRepository);
            this.authUseCase = LocaleUseCaseFactory.create(localeRepository);
            this.domainRepository = new DomainRepositoryProvider(repositoryModuleParam);
            this.availableDomainsUseCase = GetAvailableDomainsSuspendUseCase_Factory.create(domainRepository);
            this.loginUseCase = DomainSelectionUseCaseFactory.create(localeUseCase, authUseCase, availableDomainsUseCase);
            this.logoutUseCase = SettingsBoundUseCaseFactory.create(localeUseCase);
            this.authenticationRepository = new AuthenticationRepositoryProvider(repositoryModuleParam);
            this.appStartAuthUseCase = AppStartAuthenticationUseCase_Factory.create(authenticationRepository);
            // Has nine inputs and is memoized. The first getAppManager call builds the
            // ConfigManager together with the unscoped objects it pulls in, and later calls return
            // that same manager.
            this.manager = DoubleCheck.provider(ManagerFactory.create(appModuleParam, context, preferences, userUseCase, loginUseCase, authUseCase, logoutUseCase, appStartAuthUseCase, eventIntentRouterProvider));
            this.contentManager = new ContentManagerProvider(activityModuleParam);
            this.appStartContentRepository = new AppStartContentRepositoryProvider(repositoryModuleParam);
            // The cart item use case is built from the session manager provider, not from a
            // repository.
            this.updateCartItemsUseCase = UpdateTotalCartItemsUseCase_Factory.create(hookManagerProvider);
            this.constructorIOService = new ConstructorIOServiceProvider(repositoryModuleParam);
            this.voucherRepository = new VoucherRepositoryProvider(repositoryModuleParam);
            this.removeInvalidVouchersUseCase = RemoveInvalidVouchersUseCase_Factory.create(voucherRepository);
            this.wishListRepository = new WishListRepositoryProvider(repositoryModuleParam);
            this.initWishListUseCase = InitWishListUseCase_Factory.create(wishListRepository);
            this.updateAlteRiaInfoUseCase = UpdateAlteRiaInfoUseCase_Factory.create(authenticationRepository);
            // Has seven inputs. Every provider passed here is assigned on an earlier line, and
            // contentManager comes from activity dependencies rather than from the repository
            // provider.
            this.initializesApplicationUseCase = InitializesApplicationUseCase_Factory.create(appStartContentRepository, updateCartItemsUseCase, constructorIOService, removeInvalidVouchersUseCase, initWishListUseCase, updateAlteRiaInfoUseCase, contentManager);
            this.refreshTokenUseCase = RefreshTokenUseCase_Factory.create(authenticationRepository);
            this.logoutUseCase2 = LogoutUseCase_Factory.create(authenticationRepository);
            this.isUserLoggedInUseCase = IsUserLoggedInUseCase_Factory.create(authenticationRepository);
            // Unscoped, so each request for this view model builds a new one with fresh use cases.
            this.initialisationViewModel = InitialisationViewModelFactory.create(contentManager, initializesApplicationUseCase, hookManagerProvider, preferences, refreshTokenUseCase, logoutUseCase2, isUserLoggedInUseCase);
            this.initialisationViewModelProvider = app.di.factory.InitialisationViewModelFactory.create(initialisationViewModel);
            this.searchSuggestionsRepository = new SearchSuggestionsRepositoryProvider(repositoryModuleParam);
            this.searchSuggestionsUseCase = GetSearchSuggestionsUseCase_Factory.create(searchSuggestionsRepository);
            this.searchRepository = new SearchRepositoryProvider(repositoryModuleParam);
            this.searchUseCase = SearchUseCase_Factory.create(searchRepository);
            this.lastSearchedRepository = new LastSearchedRepositoryProvider(repositoryModuleParam);
            this.fetchLastSearchedUseCase = FetchLastSearchedUseCase_Factory.create(lastSearchedRepository);
            this.addLastSearchedUseCase = AddLastSearchedUseCase_Factory.create(lastSearchedRepository);
            // Builds the SearchSuggestionsViewModel from three search use cases, the last-searched
            // add use case, the navigator and the content repository.
            this.searchViewModel = SearchScreenFactory.create(searchSuggestionsUseCase, searchUseCase, fetchLastSearchedUseCase, addLastSearchedUseCase, eventIntentRouterProvider, contentManager);
        }

        /**
         * The entry point the application calls to have its fields filled.
         */
        @Override

        public void inject(Home24Application instance){
            injectApplication(instance);
        }

        /**
         * Builds every value directly with helper methods and module getters instead of the
         * provider fields from initialize. A null from any module getter throws
         * NullPointerException. Passing this as the app component lets the application reach
         * getAppManager and getInjector later.
         */
        private Home24Application injectApplication(Home24Application instance){
            ApplicationInjector.injectAppFeature(instance, createAppFeature());
            ApplicationInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(activityModule.getNavigator()));
            ApplicationInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(activityModule.getFlowCoordinator()));
            ApplicationInjector.injectAppComponent(instance, this);
            ApplicationInjector.injectInitialiseAppLocaleUseCase(instance, createLogoutUseCaseHolder());
            ApplicationInjector.injectHome24Preferences(instance, PreferencesFactory.providePreferences(appModule));
            ApplicationInjector.injectDeviceIdProvider(instance, Preconditions.checkNotNullFromComponent(activityModule.getAnalyticsTracker()));
            return instance;
        }

        /**
         * Creates a new AppFeature on each call from the navigator, a hook installer, an injector
         * provider, a navigator installer and the app context. The inputs match those given to
         * AppFeatureFactory in initialize.
         */
        private AppFeature createAppFeature(){
            return new AppFeature(Preconditions.checkNotNullFromComponent(activityModule.getNavigator()), createHookInstaller(), createUserDataHook(), createHooksProvider(), Preconditions.checkNotNullFromComponent(activityModule.getAppContext()));
        }

        /**
         * Builds a GetStoredLocaleUseCase on the locale repository. Its only caller is
         * createLogoutUseCaseHolder.
         */
        private GetStoredLocaleUseCase createSearchUseCaseHolder(){
            return new GetStoredLocaleUseCase(Preconditions.checkNotNullFromComponent(repositoryModule.getLocaleRepository()));
        }

        /**
         * Each HookInstaller gets the session manager and its own fresh hook map.
         */
        private HookInstaller createHookInstaller(){
            return new HookInstaller(Preconditions.checkNotNullFromComponent(activityModule.getSessionManager()), createHooksMap());
        }

        /**
         * The same three inputs as injectorProvider in initialize, but built without providers:
         * the flow coordinator, the four injector factories and an empty map.
         */
        private InjectorProvider createUserDataHook(){
            return new InjectorProvider(Preconditions.checkNotNullFromComponent(activityModule.getFlowCoordinator()), createInjectorFactories(), ImmutableMap.of());
        }

        /**
         * Pairs the flow router with a fresh deep link map.
         */
        private NavigatorInstaller createHooksProvider(){
            return new NavigatorInstaller(Preconditions.checkNotNullFromComponent(activityModule.getFlowRouter()), createComponentsMap());
        }

        /**
         * Wraps a new GetStoredLocaleUseCase in a GetApolloLocaleUseCase. The application receives
         * it as its locale initialisation use case.
         */
        private GetApolloLocaleUseCase createLogoutUseCaseHolder(){
            return new GetApolloLocaleUseCase(createSearchUseCaseHolder());
        }

        /**
         * Builds a new map on each call, but the values are the shared builder provider fields, so
         * builders are created only on lookup. ImmutableMap.of throws IllegalArgumentException if
         * two keys are equal, and it keeps the order of insertion.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> createInjectorFactories(){
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(Home24FirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider, AnchorFragmentActivity.class, (Provider) anchorActivityBuilderProvider, AppComponentsInitialisationActivity.class, (Provider) initialisationActivityBuilderProvider, SearchSuggestionsFragment.class, (Provider) screenBuilderProvider);
        }

        /**
         * A new UrlOpener is made on every call, unlike the factory-backed entry in initialize.
         */
        private Map<Class<? extends DeepLinkContract>, DeepLinkContract> createComponentsMap(){
            return ImmutableMap.<Class<? extends DeepLinkContract>, DeepLinkContract>of(UrlOpener.class, new UrlOpener());
        }

        /**
         * Each call makes new LogoutHook and LoginHook objects, so no two hook maps share a hook
         * instance.
         */
        private Map<Class<? extends ContentCommand>, ContentCommand> createHooksMap(){
            return ImmutableMap.<Class<? extends ContentCommand>, ContentCommand>of(LogoutHook.class, new LogoutHook(), LoginHook.class, new LoginHook());
        }

        /**
         * The values are providers, so a view model is created only when the factory is asked for
         * that key. A new map is built on each call.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> createViewModelFactoryMap(){
            // The search entry is keyed by the SearchViewModel interface. A lookup with
            // SearchSuggestionsViewModel.class finds nothing. The raw cast is needed because generics are
            // invariant: a Provider<SearchSuggestionsViewModel> is not a Provider<ViewModel>.
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AppInitialisationViewModel.class, initialisationViewModelProvider, SearchViewModel.class, (Provider) searchViewModel);
        }

        /**
         * Called once for each injected activity or fragment, so each gets its own factory object.
         * All of them share the one sessionModule instance.
         */
        private ViewModelProvider.Factory createViewModelFactory(){
            return ViewModelFactoryBuilder.create(sessionModule, createViewModelFactoryMap());
        }

        /**
         * The first call builds the memoized ConfigManager, and every later call returns that
         * instance.
         */
        @Override

        public ConfigManager getAppManager(){
            return manager.get();
        }

        /**
         * Returns the AppLifecycle memoized in initialize.
         */
        @Override

        public AppLifecycle getInjector(){
            return activityInjectorFactory.get();
        }

        /**
         * Provides the navigator from activity dependencies typed as EventIntentRouter. It is read
         * anew and null-checked on every get().
         */
        private static final class DomainProvider implements Provider<EventIntentRouter> {
            private final AppLifecycle.AppDependencies activityModule;

            DomainProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public EventIntentRouter get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getNavigator());
            }
        }

        /**
         * Provides the session manager from activity dependencies as a HookManager. It feeds both
         * the hook installer and the cart item use case.
         */
        private static final class ConnectivityManagerProvider implements Provider<HookManager> {
            private final AppLifecycle.AppDependencies activityModule;

            ConnectivityManagerProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public HookManager get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getSessionManager());
            }
        }

        /**
         * Provides the flow coordinator as a ServiceInjectorManager, the first input of the
         * injector provider.
         */
        private static final class FlagsProvider implements Provider<ServiceInjectorManager> {
            private final AppLifecycle.AppDependencies activityModule;

            FlagsProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public ServiceInjectorManager get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getFlowCoordinator());
            }
        }

        /**
         * Provides the flow router as a NavigatorManager, the first input of the navigator
         * installer.
         */
        private static final class FlagsRepositoryProvider implements Provider<NavigatorManager> {
            private final AppLifecycle.AppDependencies activityModule;

            FlagsRepositoryProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public NavigatorManager get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getFlowRouter());
            }
        }

        /**
         * Provides the app context from activity dependencies. It is read on every get().
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppLifecycle.AppDependencies activityModule;

            ContextProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public Context get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getAppContext());
            }
        }

        /**
         * Provides the locale repository, which both locale use cases read.
         */
        private static final class LocaleRepositoryProvider implements Provider<LocaleRepository> {
            private final RepositoryProvider repositoryModule;

            LocaleRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public LocaleRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getLocaleRepository());
            }
        }

        /**
         * Provides the domain repository for the available domains use case.
         */
        private static final class DomainRepositoryProvider implements Provider<DomainRepository> {
            private final RepositoryProvider repositoryModule;

            DomainRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public DomainRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getDomainRepository());
            }
        }

        /**
         * Provides the authentication repository, which is shared by five use case factories in
         * initialize.
         */
        private static final class AuthenticationRepositoryProvider implements Provider<AuthenticationRepository> {
            private final RepositoryProvider repositoryModule;

            AuthenticationRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public AuthenticationRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getAuthenticationRepository());
            }
        }

        /**
         * Provides the content config from activity dependencies as a ContentRepository.
         */
        private static final class ContentManagerProvider implements Provider<ContentRepository> {
            private final AppLifecycle.AppDependencies activityModule;

            ContentManagerProvider(AppLifecycle.AppDependencies activityModuleParam){
                this.activityModule=activityModuleParam;
            }

            @Override

            public ContentRepository get(){
                return Preconditions.checkNotNullFromComponent(activityModule.getContentConfig());
            }
        }

        /**
         * Provides the start content repository for the application initialisation use case.
         */
        private static final class AppStartContentRepositoryProvider implements Provider<ApplicationStartContentRepository> {
            private final RepositoryProvider repositoryModule;

            AppStartContentRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public ApplicationStartContentRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getApplicationStartContentRepository());
            }
        }

        /**
         * Provides ConstructorIOService from the repository provider, not from activity
         * dependencies.
         */
        private static final class ConstructorIOServiceProvider implements Provider<ConstructorIOService> {
            private final RepositoryProvider repositoryModule;

            ConstructorIOServiceProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public ConstructorIOService get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getConstructorIOService());
            }
        }

        /**
         * Provides the voucher repository for the invalid voucher removal use case.
         */
        private static final class VoucherRepositoryProvider implements Provider<VoucherRepository> {
            private final RepositoryProvider repositoryModule;

            VoucherRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public VoucherRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getVoucherRepository());
            }
        }

        /**
         * Provides the wish list repository for the wish list initialisation use case.
         */
        private static final class WishListRepositoryProvider implements Provider<WishListRepository> {
            private final RepositoryProvider repositoryModule;

            WishListRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public WishListRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getWishListRepository());
            }
        }

        /**
         * Provides the suggestions repository for the search suggestions use case.
         */
        private static final class SearchSuggestionsRepositoryProvider implements Provider<SearchSuggestionsRepository> {
            private final RepositoryProvider repositoryModule;

            SearchSuggestionsRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public SearchSuggestionsRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getSearchSuggestionsRepository());
            }
        }

        /**
         * Provides the search repository for the search use case.
         */
        private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
            private final RepositoryProvider repositoryModule;

            SearchRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public SearchRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getSearchRepository());
            }
        }

        /**
         * Provides the last-searched repository, which both the fetch and the add use cases share.
         */
        private static final class LastSearchedRepositoryProvider implements Provider<LastSearchedRepository> {
            private final RepositoryProvider repositoryModule;

            LastSearchedRepositoryProvider(RepositoryProvider repositoryModuleParam){
                this.repositoryModule=repositoryModuleParam;
            }

            @Override

            public LastSearchedRepository get(){
                return Preconditions.checkNotNullFromComponent(repositoryModule.getLastSearchedRepository());
            }
        }
    }

    /**
     * Creates one messaging service subcomponent for each service instance passed to create.
     */
    private static final class FirebaseServiceSubcomponentBuilder implements MessagingServiceSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private FirebaseServiceSubcomponentBuilder(AppComponentImpl appComponentImplParam){
            this.appComponentImpl=appComponentImplParam;
        }

        @Override

        public MessagingServiceSubcomponent create(Home24FirebaseMessagingService instance){
            // A null service throws NullPointerException before any subcomponent exists.
            Preconditions.checkNotNull(instance);
            return new FirebaseServiceSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FirebaseServiceSubcomponentImpl implements MessagingServiceSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final FirebaseServiceSubcomponentImpl firebaseServiceSubcomponentImpl = this;

        /**
         * The service parameter is not kept, and inject receives the instance again.
         */
        private FirebaseServiceSubcomponentImpl(AppComponentImpl appComponentImplParam,Home24FirebaseMessagingService home24FirebaseMessagingServiceParam){
            this.appComponentImpl=appComponentImplParam;

        }

        @Override

        public void inject(Home24FirebaseMessagingService instance){
            injectService(instance);
        }

        /**
         * Sets only the event tracker, taken from the navigator in the root's activity
         * dependencies.
         */
        private Home24FirebaseMessagingService injectService(Home24FirebaseMessagingService instance){
            Home24FirebaseMessagingServiceInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getNavigator()));
            return instance;
        }
    }

    /**
     * Creates one subcomponent for each AnchorFragmentActivity instance.
     */
    private static final class AnchorActivitySubcomponentBuilder implements AnchorActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private AnchorActivitySubcomponentBuilder(AppComponentImpl appComponentImplParam){
            this.appComponentImpl=appComponentImplParam;
        }

        @Override

        public AnchorActivitySubcomponent create(AnchorFragmentActivity instance){
            // A null activity throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new AnchorActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class AnchorActivitySubcomponentImpl implements AnchorActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final AnchorActivitySubcomponentImpl anchorActivitySubcomponentImpl = this;

        private AnchorActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,AnchorFragmentActivity anchorFragmentActivityParam){
            this.appComponentImpl=appComponentImplParam;

        }

        @Override

        public void inject(AnchorFragmentActivity instance){
            injectAnchorFragmentActivity(instance);
        }

        /**
         * getFlowCoordinator is read twice: once as the injector manager and once for its service
         * injector, which becomes the activity's Android injector. The content config is likewise
         * fetched twice, for the build context and for the detector.
         */
        private AnchorFragmentActivity injectAnchorFragmentActivity(AnchorFragmentActivity instance){
            AnchorFragmentActivityInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getFlowCoordinator()));
            instance.setAndroidInjector(Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getFlowCoordinator()).getServiceInjector());
            instance.setEventTracker(Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getNavigator()));
            instance.setBuildContext(Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getContentConfig()));
            // Gives the activity a new view model factory holding the initialisation and search
            // entries.
            instance.setViewModelFactory(appComponentImpl.createViewModelFactory());
            // Creates a new InitialisationDetector for each activity from the content config and
            // ConstructorIOService.
            AnchorFragmentActivityInjector.injectInitialisationDetector(instance, new InitialisationDetector(Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getContentConfig()), Preconditions.checkNotNullFromComponent(appComponentImpl.repositoryModule.getConstructorIOService())));
            return instance;
        }
    }

    /**
     * Creates one subcomponent for each initialisation activity instance.
     */
    private static final class InitialisationActivitySubcomponentBuilder implements InitialisationActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private InitialisationActivitySubcomponentBuilder(AppComponentImpl appComponentImplParam){
            this.appComponentImpl=appComponentImplParam;
        }

        @Override

        public InitialisationActivitySubcomponent create(AppComponentsInitialisationActivity instance){
            // A null activity throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new InitialisationActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class InitialisationActivitySubcomponentImpl implements InitialisationActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final InitialisationActivitySubcomponentImpl initialisationActivitySubcomponentImpl = this;

        private InitialisationActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,AppComponentsInitialisationActivity appComponentsInitialisationActivityParam){
            this.appComponentImpl=appComponentImplParam;

        }

        @Override

        public void inject(AppComponentsInitialisationActivity instance){
            injectAppComponentsInitialisationActivity(instance);
        }

        /**
         * Six fields are filled from both modules plus a new view model factory. Each getter
         * result is null-checked, so a missing dependency stops the injection at that step and
         * leaves the later fields unset.
         */
        private AppComponentsInitialisationActivity injectAppComponentsInitialisationActivity(AppComponentsInitialisationActivity instance){
            AppComponentsInitialisationInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getContentConfig()));
            AppComponentsInitialisationInjector.injectConstructorIOService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.repositoryModule.getConstructorIOService()));
            AppComponentsInitialisationInjector.injectAuthenticationRepository(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.repositoryModule.getAuthenticationRepository()));
            AppComponentsInitialisationInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getFlowCoordinator()));
            AppComponentsInitialisationInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getNavigator()));
            AppComponentsInitialisationInjector.injectViewModelFactory(instance, appComponentImpl.createViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates one screen subcomponent for each SearchSuggestionsFragment.
     */
    private static final class ScreenSubcomponentBuilder implements ScreenComponent.ScreenComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private ScreenSubcomponentBuilder(AppComponentImpl appComponentImplParam){
            this.appComponentImpl=appComponentImplParam;
        }

        @Override

        public ScreenComponent create(SearchSuggestionsFragment instance){
            // A null fragment throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new ScreenSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ScreenSubcomponentImpl implements ScreenComponent {
        private final AppComponentImpl appComponentImpl;

        private final ScreenSubcomponentImpl screenSubcomponentImpl = this;

        private ScreenSubcomponentImpl(AppComponentImpl appComponentImplParam,SearchSuggestionsFragment searchSuggestionsFragmentParam){
            this.appComponentImpl=appComponentImplParam;

        }

        @Override

        public void inject(SearchSuggestionsFragment instance){
            injectSearchSuggestionsFragment(instance);
        }

        /**
         * The BaseFragmentInjector fields are filled first, then the ScreenInjector ones. A null
         * getter result stops injection at that step.
         */
        private SearchSuggestionsFragment injectSearchSuggestionsFragment(SearchSuggestionsFragment instance){
            BaseFragmentInjector.injectInjectorManager(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getFlowCoordinator()));
            BaseFragmentInjector.injectAndroidInjector(instance, createAndroidInjector());
            BaseFragmentInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getNavigator()));
            BaseFragmentInjector.injectFactory(instance, appComponentImpl.createViewModelFactory());
            BaseFragmentInjector.injectBuildContext(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getContentConfig()));
            ScreenInjector.injectDependency(instance, createContentNavigator());
            ScreenInjector.injectConstructorIOService(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.repositoryModule.getConstructorIOService()));
            return instance;
        }

        /**
         * Builds a new dispatching injector for each fragment from the four-entry factory map and
         * an empty string-keyed map, so it can only serve those four classes.
         */
        private DispatchingAndroidInjector<Object> createAndroidInjector(){
            return DispatchingAndroidInjector_Factory.newInstance(appComponentImpl.createInjectorFactories(), ImmutableMap.of());
        }

        /**
         * A new ContentNavigator wraps the flow router from the root's activity dependencies.
         */
        private ContentNavigator createContentNavigator(){
            return new ContentNavigator(Preconditions.checkNotNullFromComponent(appComponentImpl.activityModule.getFlowRouter()));
        }
    }
}
