/*
 * Builds the app's object graph. A builder takes the required AppDependencies and fills in default
 * module instances. It then creates a component that links providers for preferences, the Apollo
 * client holder and its interceptors, API contracts and repositories. Linking only creates and
 * connects providers; each object is made on the first get() of its provider. Most providers are
 * wrapped in DoubleCheck, so every getter returns one cached instance per component. The client
 * holder and the authentication chain depend on each other, so the holder starts as an empty
 * DelegateFactory and gets its real provider once the interceptors exist.
 */
package app.di;

import android.content.Context;

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor;
import com.dalvitro.android.data.network.api.contract.AccountsApi;
import com.dalvitro.android.data.network.api.contract.ApplicationInitializerApi;
import com.dalvitro.android.data.network.api.contract.ArticlesApi;
import com.dalvitro.android.data.network.api.contract.ZalleFenApi;
import com.dalvitro.android.data.network.api.contract.CartApi;
import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi;
import com.dalvitro.android.data.network.api.contract.ConfigApi;
import com.dalvitro.android.data.network.api.contract.ContentPageApi;
import com.dalvitro.android.data.network.api.contract.CouponsApi;
import com.dalvitro.android.data.network.api.contract.DomainApi;
import com.dalvitro.android.data.network.api.contract.DownloadFileApi;
import com.dalvitro.android.data.network.api.contract.FriendReferralApi;
import com.dalvitro.android.data.network.api.contract.AlteRiaApi;
import com.dalvitro.android.data.network.api.contract.MappingApi;
import com.dalvitro.android.data.network.api.contract.MarketingCampaignsApi;
import com.dalvitro.android.data.network.api.contract.PdpApi;
import com.dalvitro.android.data.network.api.contract.ProductListsApi;
import com.dalvitro.android.data.network.api.contract.SaveForLaterApi;
import com.dalvitro.android.data.network.api.contract.SearchApi;
import com.dalvitro.android.data.network.api.contract.SearchSuggestionsApi;
import com.dalvitro.android.data.network.api.contract.ValidationApi;
import com.dalvitro.android.data.network.api.contract.VoucherApi;
import com.dalvitro.android.data.network.api.contract.WishlistApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.contract.authentication.AuthenticationApi;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler;
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler_Factory;
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor;
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor_Factory;
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor;
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor_Factory;
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor;
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor_Factory;
import com.dalvitro.android.data.network.interceptor.RefreshTokenEventLogger_Factory;
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor;
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor_Factory;
import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService;
import com.dalvitro.android.data.network.request.check.Home24FirebaseAppCheckService_Factory;
import com.dalvitro.android.data.network.response.error.ResponseErrorsExtractor_Factory;
import com.dalvitro.android.data.persistance.ArCacheManager;
import com.dalvitro.android.data.persistance.ArCacheManager_Factory;
import com.dalvitro.android.data.persistance.DeserializationLoggingListener_Factory;
import com.dalvitro.android.data.persistance.Home24Preferences;
import com.dalvitro.android.data.persistance.PersistenceManager;
import com.dalvitro.android.data.persistance.PersistenceManager_Factory;
import com.dalvitro.android.data.repositories.AccountsRepositoryImpl;
import com.dalvitro.android.data.repositories.AccountsRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ApplicationStartContentRepositoryImpl;
import com.dalvitro.android.data.repositories.ApplicationStartContentRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ArModelResourcesRepositoryImpl;
import com.dalvitro.android.data.repositories.ArModelResourcesRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ArticlesRepositoryImpl;
import com.dalvitro.android.data.repositories.ArticlesRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.AuthenticationRepositoryImpl;
import com.dalvitro.android.data.repositories.AuthenticationRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ZalleFenRepositoryImpl;
import com.dalvitro.android.data.repositories.ZalleFenRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.CartRepositoryImpl;
import com.dalvitro.android.data.repositories.CartRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.CheckoutOrderRepositoryImpl;
import com.dalvitro.android.data.repositories.CheckoutOrderRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ConfigRepositoryImpl;
import com.dalvitro.android.data.repositories.ConfigRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ContentPageRepositoryImpl;
import com.dalvitro.android.data.repositories.ContentPageRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.CouponsRepositoryImpl;
import com.dalvitro.android.data.repositories.CouponsRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.DomainRepositoryImpl;
import com.dalvitro.android.data.repositories.DomainRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.FriendReferralRepositoryImpl;
import com.dalvitro.android.data.repositories.FriendReferralRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.AlteRiaRepositoryImpl;
import com.dalvitro.android.data.repositories.AlteRiaRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.InboxRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.LastSearchedRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.LocaleRepositoryImpl;
import com.dalvitro.android.data.repositories.LocaleRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.MappingRepositoryImpl;
import com.dalvitro.android.data.repositories.MappingRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.MarketingCampaignsRepositoryImpl;
import com.dalvitro.android.data.repositories.MarketingCampaignsRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.PdpRepositoryImpl;
import com.dalvitro.android.data.repositories.PdpRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ProductListsRepositoryImpl;
import com.dalvitro.android.data.repositories.ProductListsRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.PushNotificationPermissionRepositoryImpl;
import com.dalvitro.android.data.repositories.PushNotificationPermissionRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.SaveForLaterRepositoryImpl;
import com.dalvitro.android.data.repositories.SaveForLaterRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.SearchRepositoryImpl;
import com.dalvitro.android.data.repositories.SearchRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.SearchSuggestionsRepositoryImpl;
import com.dalvitro.android.data.repositories.SearchSuggestionsRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ValidationRepositoryImpl;
import com.dalvitro.android.data.repositories.ValidationRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.VoucherRepositoryImpl;
import com.dalvitro.android.data.repositories.VoucherRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.WishListRepositoryImpl;
import com.dalvitro.android.data.repositories.WishListRepositoryImpl_Factory;
import com.dalvitro.android.data.repositories.ZipCodeRepositoryImpl;
import com.dalvitro.android.data.repositories.ZipCodeRepositoryImpl_Factory;
import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.ConfigRepository;
import com.dalvitro.android.domain.repository.accounts.AccountsRepository;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.ar.ArModelResourcesRepository;
import com.dalvitro.android.domain.repository.articles.ArticlesRepository;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;
import com.dalvitro.android.domain.repository.zallefen.ZalleFenRepository;
import com.dalvitro.android.domain.repository.cart.CartRepository;
import com.dalvitro.android.domain.repository.checkoutOrder.CheckoutOrderRepository;
import com.dalvitro.android.domain.repository.contentPage.ContentPageRepository;
import com.dalvitro.android.domain.repository.coupon.CouponsRepository;
import com.dalvitro.android.domain.repository.domain.DomainRepository;
import com.dalvitro.android.domain.repository.friendReferral.FriendReferralRepository;
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository;
import com.dalvitro.android.domain.repository.inbox.InboxRepository;
import com.dalvitro.android.domain.repository.init.ApplicationStartContentRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import com.dalvitro.android.domain.repository.mapping.MappingRepository;
import com.dalvitro.android.domain.repository.marketingCampaigns.MarketingCampaignsRepository;
import com.dalvitro.android.domain.repository.pdp.PdpRepository;
import com.dalvitro.android.domain.repository.productList.ProductListsRepository;
import com.dalvitro.android.domain.repository.pushnotification.PushNotificationPermissionRepository;
import com.dalvitro.android.domain.repository.saveForLater.SaveForLaterRepository;
import com.dalvitro.android.domain.repository.search.LastSearchedRepository;
import com.dalvitro.android.domain.repository.search.SearchRepository;
import com.dalvitro.android.domain.repository.search.SearchSuggestionsRepository;
import com.dalvitro.android.domain.repository.validation.ValidationRepository;
import com.dalvitro.android.domain.repository.voucher.VoucherRepository;
import com.dalvitro.android.domain.repository.wishlist.WishListRepository;
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase;
import com.dalvitro.android.domain.usecases.authentication.RefreshTokenUseCase_Factory;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;
import com.dalvitro.common.manager.HookManager;
import com.dalvitro.database.Home24Database;

import app.data.di.AccountApiFactory;
import app.data.di.AccountsApiFactory;
import app.data.di.ApplicationInitializerApiFactory;
import app.data.di.ArticlesApiFactory;
import app.data.di.AuthenticationApiFactory;
import app.data.di.ZalleFenApiFactory;
import app.data.di.CartApiFactory;
import app.data.di.CatalogApiFactory;
import app.data.di.CheckoutApiFactory;
import app.data.di.CheckoutOrderApiFactory;
import app.data.di.ConfigApiFactory;
import app.data.di.ContentApiFactory;
import app.data.di.ContentPageApiFactory;
import app.data.di.CoreApiFactory;
import app.data.di.CouponsApiFactory;
import app.data.di.DomainApiFactory;
import app.data.di.DownloadFileApiFactory;
import app.data.di.FriendReferralApiFactory;
import app.data.di.AlteRiaApiFactory;
import app.data.di.MappingApiFactory;
import app.data.di.MarketingCampaignsApiFactory;
import app.data.di.PdpApiFactory;
import app.data.di.ProductListsApiFactory;
import app.data.di.SaveForLaterApiFactory;
import app.data.di.SearchApiFactory;
import app.data.di.SearchSuggestionsApiFactory;
import app.data.di.ValidationApiFactory;
import app.data.di.VoucherApiFactory;
import app.data.di.WishlistApiFactory;
import app.core.di.AppLifecycle.AppDependencies;
import app.di.factory.CoroutineModule;
import app.di.factory.CoroutineScopeFactory;
import app.database2.DatabaseModule;
import app.database2.DatabaseModule2;
import app.database2.SessionModule;
import app.session.VoucherRepository2;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

//noinspection rawtypes
public final class DaggerAppComponent2 {
    /**
     * Each call returns a fresh builder, so each component built from it links its own providers
     * and keeps its own cached instances rather than sharing them with another component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances and the external AppDependencies. Only dependencies has a setter,
     * so every module field is still null when build() runs and is replaced there by a new default
     * instance.
     */
    public static final class Builder {
        /**
         * Holds an AppModule despite the field name. It supplies the preferences store, the Apollo
         * authentication service, the client holder, the default request parameters interceptor
         * and the service that also needs the search and config repositories.
         */
        private AppModule networkModule;

        /**
         * Source of the download-file, config, domain, mapping, marketing campaigns, validation
         * and application initializer APIs.
         */
        private CoreApiFactory apiModule;

        /**
         * Source of the authentication, accounts, AlteRia and coupons APIs, each built on the
         * shared client holder.
         */
        private AccountApiFactory contractModule;

        /**
         * Source of the PDP, search, search suggestions, product lists, articles and ZalleFen
         * APIs.
         */
        private CatalogApiFactory shopApiModule;

        /**
         * Source of the content page and friend referral APIs.
         */
        private ContentApiFactory contentModule;

        /**
         * Source of the voucher, cart, save-for-later, checkout order and wishlist APIs.
         */
        private CheckoutApiFactory cartApiModule;

        /**
         * Supplies the application CoroutineScope that getApplicationScope returns.
         */
        private CoroutineModule coroutinesModule;

        /**
         * Supplies both the database provider and the session store built on top of it.
         */
        private DatabaseModule storageModule;

        /**
         * The only required input: build() refuses to finish without it, and the four adapter
         * providers read context, configs and the session manager from it.
         */
        private AppDependencies dependencies;

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private Builder() {
        }

        public DaggerAppComponent2.Builder setDependencies(
                AppDependencies dependencies) {
            // Rejects null at once with a NullPointerException, so a missing value fails here
            // instead of on a later get(). Calling it again replaces the earlier value, and it
            // returns this for chaining.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Fills defaults, checks the required dependency and links the component. No dependency
         * object is created during this call.
         */
        public AppComponent2 build() {
            // The same null check and default repeats for each of the eight modules. No setter
            // exists for any of them, so every build takes the default branch.
            if (networkModule == null) {
                networkModule = new AppModule();
            }
            if (apiModule == null) {
                apiModule = new CoreApiFactory();
            }
            if (contractModule == null) {
                contractModule = new AccountApiFactory();
            }
            if (shopApiModule == null) {
                shopApiModule = new CatalogApiFactory();
            }
            if (contentModule == null) {
                contentModule = new ContentApiFactory();
            }
            if (cartApiModule == null) {
                cartApiModule = new CheckoutApiFactory();
            }
            if (coroutinesModule == null) {
                coroutinesModule = new CoroutineModule();
            }
            if (storageModule == null) {
                storageModule = new DatabaseModule();
            }
            // Throws IllegalStateException naming AppDependencies when setDependencies was never
            // called. Unlike the modules, this input has no default to fall back on.
            Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            // Every module and the dependencies are passed positionally. The constructor and both
            // link methods take them in the same order, so a reordered signature must be changed
            // in all four places.
            return new DaggerAppComponent2.AppComponentImpl(networkModule, apiModule, contractModule, shopApiModule, contentModule, cartApiModule, coroutinesModule, storageModule, dependencies);
        }
    }

    /**
     * Keeps one provider field per binding. Nearly every field ends up holding a DoubleCheck
     * wrapper, which builds its object on the first get(), caches it with thread-safe
     * double-checked locking and returns that same object afterwards. As a result, each
     * repository, API, preference store, database and scope exists at most once per component.
     */
    private static final class AppComponentImpl implements AppComponent2 {
        /**
         * Adapter over getContentConfig with no caching. It feeds the feature flag interceptor,
         * the authentication repository, the client holder, the default parameters interceptor,
         * the download API and the service built last.
         */
        private Provider<ContentRepository> contentConfigProvider;

        /**
         * Within this component, only the download-file API uses this cached interceptor, and that
         * API does not go through the Apollo client holder.
         */
        private Provider<IDefaultRequestParametersInterceptor> defaultRequestParametersInterceptor;

        /**
         * Adapter over getCommonConfig, used by the authentication repository and the default
         * request parameters interceptor.
         */
        private Provider<Identifiable> contentSettingsProvider;

        private Provider<FeatureFlagInterceptor> featureFlagInterceptor;

        /**
         * Not cached itself; it is reached through the cached client holder and leads back to the
         * authentication repository through the refresh-token use case.
         */
        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;

        private Provider<EventTrackingInterceptor> eventTrackingInterceptor;

        private Provider<AppCheckTokenInterceptor> appCheckTokenInterceptor;

        private Provider<Home24Preferences> home24Preferences;

        /**
         * Holds a DelegateFactory until its delegate is installed. Every GraphQL API here and the
         * locale repository capture this same field value, so once it is set they all share one
         * cached holder.
         */
        private Provider<ApolloClientHolder> apolloClientHolder;

        /**
         * Assigned inline while the Apollo authentication service is linked, and cached so the
         * handler built around the session manager is made once.
         */
        private Provider<UserUnauthorizedHandler> userUnauthorizedHandler;

        /**
         * Ends up as a cached wrapper. Every GraphQL API factory below captures the wrapped value,
         * because the bare factory is replaced before any consumer reads the field.
         */
        private Provider<ApolloAuthenticationService> apolloAuthenticationService;

        private Provider<AuthenticationApi> authenticationApi;

        private Provider<PersistenceManager> persistenceManager;

        /**
         * Bare factory with no caching. Consumers take the cached authenticationRepository field
         * instead, so this field is read only by the wrapper.
         */
        private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImpl;

        private Provider<RefreshTokenUseCase> refreshTokenUseCase;

        /**
         * Assigned inline inside the Apollo authentication service expression. The authentication
         * and wishlist repository factories read it later, which works only because that
         * expression runs first.
         */
        private Provider<HookManager> sessionManagerProvider;

        /**
         * Assigned inside the preferences expression. The app-check service, AR cache manager,
         * database and the last-built service all read it afterwards.
         */
        private Provider<Context> context;

        private Provider<Home24FirebaseAppCheckService> home24FirebaseAppCheckService;

        private Provider<LocaleRepositoryImpl> localeRepositoryImpl;

        private Provider<LocaleRepository> localeRepository;

        private Provider<AccountsApi> accountsApi;

        private Provider<AccountsRepositoryImpl> accountsRepositoryImpl;

        private Provider<AccountsRepository> accountsRepository;

        private Provider<AlteRiaApi> alteRiaApi;

        private Provider<AlteRiaRepositoryImpl> alteRiaRepositoryImpl;

        private Provider<AlteRiaRepository> alteRiaRepository;

        private Provider<AuthenticationRepository> authenticationRepository;

        /**
         * Holds a CoroutineScope provider despite its name. Within this component only
         * getApplicationScope reads it.
         */
        private Provider<CoroutineScope> coroutineDispatcher;

        private Provider<ZipCodeRepositoryImpl> zipCodeRepositoryImpl;

        private Provider<ZipCodeRepository> zipCodeRepository;

        private Provider<CouponsApi> couponsApi;

        private Provider<CouponsRepositoryImpl> couponsRepositoryImpl;

        private Provider<CouponsRepository> couponsRepository;

        private Provider<PdpApi> pdpApi;

        private Provider<PdpRepositoryImpl> pdpRepositoryImpl;

        private Provider<PdpRepository> pdpRepository;

        private Provider<SearchApi> searchApi;

        private Provider<SearchRepositoryImpl> searchRepositoryImpl;

        private Provider<SearchRepository> searchRepository;

        private Provider<SearchSuggestionsApi> searchSuggestionsApi;

        private Provider<SearchSuggestionsRepositoryImpl> searchSuggestionsRepositoryImpl;

        private Provider<SearchSuggestionsRepository> searchSuggestionsRepository;

        private Provider<ProductListsApi> productListsApi;

        private Provider<ProductListsRepositoryImpl> productListsRepositoryImpl;

        private Provider<ProductListsRepository> productListsRepository;

        private Provider<ArticlesApi> articlesApi;

        private Provider<ArticlesRepositoryImpl> articlesRepositoryImpl;

        private Provider<ArticlesRepository> articlesRepository;

        private Provider<ZalleFenApi> zalleFenApi;

        private Provider<ZalleFenRepositoryImpl> zalleFenRepositoryImpl;

        private Provider<ZalleFenRepository> zalleFenRepository;

        private Provider<ArCacheManager> arCacheManager;

        private Provider<DownloadFileApi> downloadFileApi;

        /**
         * Cached database provider. Here, only the session store is built on it.
         */
        private Provider<Home24Database> home24Database;

        private Provider<VoucherApi> voucherApi;

        private Provider<CartApi> cartApi;

        /**
         * Cached VoucherRepository2 made from the storage module and the database. Within this
         * component, only the voucher repository impl consumes it.
         */
        private Provider<VoucherRepository2> sessionStoreProvider;

        private Provider<VoucherRepositoryImpl> voucherRepositoryImpl;

        private Provider<VoucherRepository> voucherRepository;

        private Provider<CartRepositoryImpl> cartRepositoryImpl;

        private Provider<CartRepository> cartRepository;

        private Provider<SaveForLaterApi> saveForLaterApi;

        private Provider<SaveForLaterRepositoryImpl> saveForLaterRepositoryImpl;

        private Provider<SaveForLaterRepository> saveForLaterRepository;

        private Provider<CheckoutOrderApi> checkoutOrderApi;

        private Provider<CheckoutOrderRepositoryImpl> checkoutOrderRepositoryImpl;

        private Provider<CheckoutOrderRepository> checkoutOrderRepository;

        private Provider<ContentPageApi> contentPageApi;

        private Provider<ContentPageRepositoryImpl> contentPageRepositoryImpl;

        private Provider<ContentPageRepository> contentPageRepository;

        private Provider<ArModelResourcesRepositoryImpl> arModelResourcesRepositoryImpl;

        private Provider<ArModelResourcesRepository> arModelResourcesRepository;

        private Provider<LastSearchedRepository> lastSearchedRepository;

        private Provider<InboxRepository> inboxRepository;

        private Provider<ConfigApi> configApi;

        private Provider<ConfigRepositoryImpl> configRepositoryImpl;

        private Provider<ConfigRepository> configRepository;

        private Provider<DomainApi> domainApi;

        private Provider<DomainRepositoryImpl> domainRepositoryImpl;

        private Provider<DomainRepository> domainRepository;

        private Provider<MappingApi> mappingApi;

        private Provider<MappingRepositoryImpl> mappingRepositoryImpl;

        private Provider<MappingRepository> mappingRepository;

        private Provider<MarketingCampaignsApi> marketingCampaignsApi;

        private Provider<MarketingCampaignsRepositoryImpl> marketingCampaignsRepositoryImpl;

        private Provider<MarketingCampaignsRepository> marketingCampaignsRepository;

        private Provider<ValidationApi> validationApi;

        private Provider<ValidationRepositoryImpl> validationRepositoryImpl;

        private Provider<ValidationRepository> validationRepository;

        private Provider<WishlistApi> wishlistApi;

        private Provider<WishListRepositoryImpl> wishListRepositoryImpl;

        private Provider<WishListRepository> wishListRepository;

        private Provider<PushNotificationPermissionRepositoryImpl> pushNotificationPermissionRepositoryImpl;

        private Provider<PushNotificationPermissionRepository> pushNotificationPermissionRepository;

        private Provider<FriendReferralApi> friendReferralApi;

        private Provider<FriendReferralRepositoryImpl> friendReferralRepositoryImpl;

        private Provider<FriendReferralRepository> friendReferralRepository;

        private Provider<ConstructorIOService> constructorIOService;

        private Provider<ApplicationInitializerApi> applicationInitializerApi;

        private Provider<ApplicationStartContentRepositoryImpl> applicationStartContentRepositoryImpl;

        private Provider<ApplicationStartContentRepository> applicationStartContentRepository;

        private final AppDependencies dependencies;

        private final AppComponentImpl component = this;

        /**
         * Links every provider except the start-content repository, in dependency order. Java
         * passes each field's current value into create(), not the field itself, so a consumer
         * linked before its dependency would capture null. The only exception is the client
         * holder, whose DelegateFactory object is captured early and filled in later.
         */
        private void initializeRepositories(final AppModule networkModule,
                final CoreApiFactory apiModule,
                final AccountApiFactory contractModule,
                final CatalogApiFactory shopApiModule,
                final ContentApiFactory contentModule,
                final CheckoutApiFactory cartApiModule,
                final CoroutineModule coroutinesModule,
                final DatabaseModule storageModule,
                final AppDependencies dependencies) {
            // Comes first because the feature flag interceptor and many later factories capture
            // this adapter.
            contentConfigProvider = new ContentProvider(dependencies);
            // Not wrapped in DoubleCheck. It is only reached through the client holder, whose own
            // cache limits how often it is requested.
            featureFlagInterceptor = FeatureFlagInterceptor_Factory.create(contentConfigProvider);
            // The client's interceptors need providers that depend on the client itself, so its delegate is set further below.
            apolloClientHolder = new DelegateFactory<>();
            // Also sets the context field inside this expression, which is why this line must stay
            // above every later reader of context. Preferences are cached, so the locale, zip
            // code, persistence and push permission providers share one store.
            home24Preferences = DoubleCheck.provider(Home24PreferencesFactory.create(networkModule, context = new ContextProvider(dependencies)));
            // Captures the client holder while its delegate is still unset. This is allowed
            // because linking never calls get(); it becomes a problem only if something calls
            // get() before the delegate is installed.
            localeRepositoryImpl = LocaleRepositoryImpl_Factory.create(home24Preferences, DeserializationLoggingListener_Factory.create(), apolloClientHolder);
            // The raw cast lets the impl provider serve as a Provider of LocaleRepository without
            // a compile-time type check. DoubleCheck then makes every API consumer and
            // getLocaleRepository share one locale repository.
            localeRepository = DoubleCheck.provider((Provider) localeRepositoryImpl);
            // Sets two fields inline: sessionManagerProvider, which later repositories read, and
            // the cached unauthorized handler. The service field first receives the bare factory,
            // which the next line wraps.
            apolloAuthenticationService = ApolloAuthenticationServiceFactory.create(networkModule, userUnauthorizedHandler = DoubleCheck.provider(UserUnauthorizedHandler_Factory.create(sessionManagerProvider = new ManagerProvider(dependencies))));
            // Replaces the bare factory with its cached wrapper before any consumer reads the
            // field, so all APIs below get the same authentication service object.
            apolloAuthenticationService = DoubleCheck.provider(apolloAuthenticationService);
            // One end of the dependency cycle. This API captures the client holder, and the
            // holder's refresh-token interceptor leads back here through the use case and the
            // authentication repository.
            authenticationApi = AuthenticationApiFactory.create(contractModule, apolloClientHolder, localeRepository, apolloAuthenticationService);
            authenticationApi = DoubleCheck.provider(authenticationApi);
            contentSettingsProvider = new ContentSettingsProvider(dependencies);
            // Bare factory built on preferences. The authentication repository impl is its only
            // consumer in this component.
            persistenceManager = PersistenceManager_Factory.create(DeserializationLoggingListener_Factory.create(), home24Preferences);
            authenticationRepositoryImpl = AuthenticationRepositoryImpl_Factory.create(authenticationApi, sessionManagerProvider, contentSettingsProvider, persistenceManager, contentConfigProvider);
            // Every consumer below, such as the refresh-token use case and the accounts and
            // AlteRia repositories, takes this scoped provider. They therefore share the instance
            // returned by getAuthenticationRepository().
            authenticationRepository = DoubleCheck.provider((Provider) authenticationRepositoryImpl);
            // Captures the cached repository, so the use case and getAuthenticationRepository act
            // on one object.
            refreshTokenUseCase = RefreshTokenUseCase_Factory.create(authenticationRepository);
            // The interceptor gets a fresh event logger factory along with the use case provider.
            refreshTokenInterceptor = RefreshTokenInterceptor_Factory.create(refreshTokenUseCase, RefreshTokenEventLogger_Factory.create());
            eventTrackingInterceptor = EventTrackingInterceptor_Factory.create(ResponseErrorsExtractor_Factory.create());
            // Reads the context field, which the preferences line has already set.
            home24FirebaseAppCheckService = Home24FirebaseAppCheckService_Factory.create(context);
            appCheckTokenInterceptor = AppCheckTokenInterceptor_Factory.create(home24FirebaseAppCheckService);
            // Installs the real cached holder into the DelegateFactory that earlier factories
            // captured, closing the cycle. Before this line, a get() on the holder throws
            // IllegalStateException; a second setDelegate on the same DelegateFactory also throws.
            DelegateFactory.setDelegate(apolloClientHolder, DoubleCheck.provider(ApolloClientHolderFactory.create(networkModule, contentConfigProvider, featureFlagInterceptor, refreshTokenInterceptor, eventTrackingInterceptor, appCheckTokenInterceptor)));
            // This and the other contract-module APIs below take the same three inputs: the client
            // holder, the cached Apollo authentication service and the locale repository.
            accountsApi = AccountsApiFactory.create(contractModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            accountsApi = DoubleCheck.provider(accountsApi);
            // Linked with the cached authentication repository, the same object the refresh-token
            // use case holds.
            accountsRepositoryImpl = AccountsRepositoryImpl_Factory.create(accountsApi, authenticationRepository);
            accountsRepository = DoubleCheck.provider((Provider) accountsRepositoryImpl);
            alteRiaApi = AlteRiaApiFactory.create(contractModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            alteRiaApi = DoubleCheck.provider(alteRiaApi);
            // Like the accounts repository, it pairs its own API with the shared authentication
            // repository.
            alteRiaRepositoryImpl = AlteRiaRepositoryImpl_Factory.create(alteRiaApi, authenticationRepository);
            alteRiaRepository = DoubleCheck.provider((Provider) alteRiaRepositoryImpl);
            // The scope provider is replaced on the next line by its cached wrapper, so
            // getApplicationScope keeps returning one scope.
            coroutineDispatcher = CoroutineScopeFactory.create(coroutinesModule);
            coroutineDispatcher = DoubleCheck.provider(coroutineDispatcher);
            // Cached before the PDP, voucher, cart, save-for-later and application initializer
            // APIs capture it; moving this line below them would give them null.
            zipCodeRepositoryImpl = ZipCodeRepositoryImpl_Factory.create(home24Preferences, localeRepository);
            zipCodeRepository = DoubleCheck.provider((Provider) zipCodeRepositoryImpl);
            couponsApi = CouponsApiFactory.create(contractModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            couponsApi = DoubleCheck.provider(couponsApi);
            // The coupons repository takes only its API. Locale reaches it through the API's own
            // inputs.
            couponsRepositoryImpl = CouponsRepositoryImpl_Factory.create(couponsApi);
            couponsRepository = DoubleCheck.provider((Provider) couponsRepositoryImpl);
            // Among the catalog APIs, only PDP also takes the zip code repository.
            pdpApi = PdpApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
            pdpApi = DoubleCheck.provider(pdpApi);
            pdpRepositoryImpl = PdpRepositoryImpl_Factory.create(pdpApi);
            pdpRepository = DoubleCheck.provider((Provider) pdpRepositoryImpl);
            // Search, suggestions, product lists, articles and ZalleFen follow one pattern: a
            // cached API from the catalog module, then a cached repository taking only that API.
            searchApi = SearchApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            searchApi = DoubleCheck.provider(searchApi);
            searchRepositoryImpl = SearchRepositoryImpl_Factory.create(searchApi);
            searchRepository = DoubleCheck.provider((Provider) searchRepositoryImpl);
            searchSuggestionsApi = SearchSuggestionsApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            searchSuggestionsApi = DoubleCheck.provider(searchSuggestionsApi);
            searchSuggestionsRepositoryImpl = SearchSuggestionsRepositoryImpl_Factory.create(searchSuggestionsApi);
            searchSuggestionsRepository = DoubleCheck.provider((Provider) searchSuggestionsRepositoryImpl);
            productListsApi = ProductListsApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            productListsApi = DoubleCheck.provider(productListsApi);
            productListsRepositoryImpl = ProductListsRepositoryImpl_Factory.create(productListsApi);
            productListsRepository = DoubleCheck.provider((Provider) productListsRepositoryImpl);
            articlesApi = ArticlesApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            articlesApi = DoubleCheck.provider(articlesApi);
            articlesRepositoryImpl = ArticlesRepositoryImpl_Factory.create(articlesApi);
            articlesRepository = DoubleCheck.provider((Provider) articlesRepositoryImpl);
            zalleFenApi = ZalleFenApiFactory.create(shopApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            zalleFenApi = DoubleCheck.provider(zalleFenApi);
            zalleFenRepositoryImpl = ZalleFenRepositoryImpl_Factory.create(zalleFenApi);
            zalleFenRepository = DoubleCheck.provider((Provider) zalleFenRepositoryImpl);
            // Reads context and is cached. Only the AR model resources repository consumes it
            // here.
            arCacheManager = ArCacheManager_Factory.create(context);
            arCacheManager = DoubleCheck.provider(arCacheManager);
            // Built by the network module from the common-config and content-config adapters, then
            // cached on the next line.
            defaultRequestParametersInterceptor = DefaultRequestParametersInterceptorFactory.create(networkModule, contentSettingsProvider, contentConfigProvider);
            defaultRequestParametersInterceptor = DoubleCheck.provider(defaultRequestParametersInterceptor);
            // The download API comes from the core module and skips the Apollo client holder and
            // authentication service. It takes only the content config and the default parameters
            // interceptor.
            downloadFileApi = DownloadFileApiFactory.create(apiModule, contentConfigProvider, defaultRequestParametersInterceptor);
            downloadFileApi = DoubleCheck.provider(downloadFileApi);
            // Joins the cached AR cache manager and the download API, so AR resources use both the
            // local cache and the download path.
            arModelResourcesRepositoryImpl = ArModelResourcesRepositoryImpl_Factory.create(arCacheManager, downloadFileApi);
            arModelResourcesRepository = DoubleCheck.provider((Provider) arModelResourcesRepositoryImpl);
            // No-argument factory. The raw cast widens it to the interface type before DoubleCheck
            // caches it.
            lastSearchedRepository = (Provider) LastSearchedRepositoryImpl_Factory.create();
            lastSearchedRepository = DoubleCheck.provider(lastSearchedRepository);
            // Reads context through the storage module, and the result is cached on the next line.
            home24Database = DatabaseModule2.create(storageModule, context);
            home24Database = DoubleCheck.provider(home24Database);
            // Voucher and cart APIs are both cached before the voucher repository, which takes
            // both of them.
            voucherApi = VoucherApiFactory.create(cartApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
            voucherApi = DoubleCheck.provider(voucherApi);
            cartApi = CartApiFactory.create(cartApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
            cartApi = DoubleCheck.provider(cartApi);
            // Built from the storage module and the cached database, then cached, so the voucher
            // repository gets one store.
            sessionStoreProvider = SessionModule.create(storageModule, home24Database);
            sessionStoreProvider = DoubleCheck.provider(sessionStoreProvider);
            // Takes the cached cart API too, so the voucher and cart repositories share one cart
            // API instance.
            voucherRepositoryImpl = VoucherRepositoryImpl_Factory.create(voucherApi, cartApi, sessionStoreProvider);
            voucherRepository = DoubleCheck.provider((Provider) voucherRepositoryImpl);
            cartRepositoryImpl = CartRepositoryImpl_Factory.create(cartApi);
            cartRepository = DoubleCheck.provider((Provider) cartRepositoryImpl);
            // Save-for-later uses the same five inputs as the cart and voucher APIs, including the
            // zip code repository.
            saveForLaterApi = SaveForLaterApiFactory.create(cartApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
            saveForLaterApi = DoubleCheck.provider(saveForLaterApi);
            saveForLaterRepositoryImpl = SaveForLaterRepositoryImpl_Factory.create(saveForLaterApi);
            saveForLaterRepository = DoubleCheck.provider((Provider) saveForLaterRepositoryImpl);
            // The checkout order API takes no locale repository; the checkout order repository
            // receives locale directly on the next link.
            checkoutOrderApi = CheckoutOrderApiFactory.create(cartApiModule, apolloClientHolder, apolloAuthenticationService);
            checkoutOrderApi = DoubleCheck.provider(checkoutOrderApi);
            checkoutOrderRepositoryImpl = CheckoutOrderRepositoryImpl_Factory.create(checkoutOrderApi, localeRepository);
            checkoutOrderRepository = DoubleCheck.provider((Provider) checkoutOrderRepositoryImpl);
            // The content page API also takes no locale, and its repository gets locale as its
            // first argument instead.
            contentPageApi = ContentPageApiFactory.create(contentModule, apolloClientHolder, apolloAuthenticationService);
            contentPageApi = DoubleCheck.provider(contentPageApi);
            contentPageRepositoryImpl = ContentPageRepositoryImpl_Factory.create(localeRepository, contentPageApi);
            contentPageRepository = DoubleCheck.provider((Provider) contentPageRepositoryImpl);
            // Another no-argument factory, widened by a raw cast and then cached like the
            // last-searched repository.
            inboxRepository = (Provider) InboxRepositoryImpl_Factory.create();
            inboxRepository = DoubleCheck.provider(inboxRepository);
            // The config API comes from the core module. Its cached repository is also an input
            // for the service built at the end of this method.
            configApi = ConfigApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            configApi = DoubleCheck.provider(configApi);
            configRepositoryImpl = ConfigRepositoryImpl_Factory.create(configApi);
            configRepository = DoubleCheck.provider((Provider) configRepositoryImpl);
            // Domain and mapping APIs take neither locale nor zip code, only the client holder and
            // authentication service.
            domainApi = DomainApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService);
            domainApi = DoubleCheck.provider(domainApi);
            domainRepositoryImpl = DomainRepositoryImpl_Factory.create(domainApi);
            domainRepository = DoubleCheck.provider((Provider) domainRepositoryImpl);
            mappingApi = MappingApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService);
            mappingApi = DoubleCheck.provider(mappingApi);
            mappingRepositoryImpl = MappingRepositoryImpl_Factory.create(mappingApi);
            mappingRepository = DoubleCheck.provider((Provider) mappingRepositoryImpl);
            // Marketing campaigns and validation follow the core-module pattern with locale, each
            // followed by a cached repository around its API.
            marketingCampaignsApi = MarketingCampaignsApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            marketingCampaignsApi = DoubleCheck.provider(marketingCampaignsApi);
            marketingCampaignsRepositoryImpl = MarketingCampaignsRepositoryImpl_Factory.create(marketingCampaignsApi);
            marketingCampaignsRepository = DoubleCheck.provider((Provider) marketingCampaignsRepositoryImpl);
            validationApi = ValidationApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            validationApi = DoubleCheck.provider(validationApi);
            validationRepositoryImpl = ValidationRepositoryImpl_Factory.create(validationApi);
            validationRepository = DoubleCheck.provider((Provider) validationRepositoryImpl);
            // The wishlist API comes from the checkout module but takes no zip code repository,
            // unlike the cart-side APIs above.
            wishlistApi = WishlistApiFactory.create(cartApiModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            wishlistApi = DoubleCheck.provider(wishlistApi);
            // Also captures the session manager adapter. That adapter reads AppDependencies on
            // every get(), so the repository is not limited to a value cached at link time.
            wishListRepositoryImpl = WishListRepositoryImpl_Factory.create(wishlistApi, sessionManagerProvider);
            wishListRepository = DoubleCheck.provider((Provider) wishListRepositoryImpl);
            // Depends only on the shared preferences store.
            pushNotificationPermissionRepositoryImpl = PushNotificationPermissionRepositoryImpl_Factory.create(home24Preferences);
            pushNotificationPermissionRepository = DoubleCheck.provider((Provider) pushNotificationPermissionRepositoryImpl);
            // Friend referral is the second API from the content module and, unlike content page,
            // it takes locale itself.
            friendReferralApi = FriendReferralApiFactory.create(contentModule, apolloClientHolder, apolloAuthenticationService, localeRepository);
            friendReferralApi = DoubleCheck.provider(friendReferralApi);
            friendReferralRepositoryImpl = FriendReferralRepositoryImpl_Factory.create(friendReferralApi);
            friendReferralRepository = DoubleCheck.provider((Provider) friendReferralRepositoryImpl);
            // Needs the cached search and config repositories, the context and the content config
            // adapter, so it must come after all of them. It is the last consumer of the network
            // module.
            constructorIOService = ConstructorIOServiceFactory.create(networkModule, context, contentConfigProvider, searchRepository, configRepository);
            constructorIOService = DoubleCheck.provider(constructorIOService);
            // Linked here because its repository is set up in initializeStartContent, which reads
            // this field and so has to run afterwards.
            applicationInitializerApi = ApplicationInitializerApiFactory.create(apiModule, apolloClientHolder, apolloAuthenticationService, localeRepository, zipCodeRepository);
            applicationInitializerApi = DoubleCheck.provider(applicationInitializerApi);
        }

        /**
         * Links the start-content repository from the application initializer API. It runs after
         * initializeRepositories; if the order were swapped, it would capture a null API provider.
         */
        private void initializeStartContent(final AppModule networkModule,
                final CoreApiFactory apiModule,
                final AccountApiFactory contractModule,
                final CatalogApiFactory shopApiModule,
                final ContentApiFactory contentModule,
                final CheckoutApiFactory cartApiModule,
                final CoroutineModule coroutinesModule,
                final DatabaseModule storageModule,
                final AppDependencies dependencies) {
            applicationStartContentRepositoryImpl = ApplicationStartContentRepositoryImpl_Factory.create(applicationInitializerApi);
            // Cached like the others, so getApplicationStartContentRepository returns one
            // repository per component.
            applicationStartContentRepository = DoubleCheck.provider((Provider) applicationStartContentRepositoryImpl);
        }

        /**
         * Keeps the dependencies, then links all providers in two steps. No dependency object is
         * built here, so construction is cheap and cannot fail because a dependency's constructor
         * fails.
         */
        private AppComponentImpl(final AppModule networkModule,
                final CoreApiFactory apiModule,
                final AccountApiFactory contractModule,
                final CatalogApiFactory shopApiModule,
                final ContentApiFactory contentModule,
                final CheckoutApiFactory cartApiModule,
                final CoroutineModule coroutinesModule,
                final DatabaseModule storageModule,
                final AppDependencies dependencies) {
            this.dependencies = dependencies;

            initializeRepositories(networkModule, apiModule, contractModule, shopApiModule, contentModule, cartApiModule, coroutinesModule, storageModule, dependencies);
            // Must follow the line above, because the start-content link reads
            // applicationInitializerApi, which that step assigns.
            initializeStartContent(networkModule, apiModule, contractModule, shopApiModule, contentModule, cartApiModule, coroutinesModule, storageModule, dependencies);
        }

        /**
         * This and every getter below calls get() on a DoubleCheck wrapper. The first call builds
         * the object, and later calls return that same cached instance.
         */
        @Override
        public LocaleRepository getLocaleRepository() {
            return localeRepository.get();
        }

        @Override
        public AccountsRepository getAccountsRepository() {
            return accountsRepository.get();
        }

        @Override
        public AlteRiaRepository getAlteRiaRepository() {
            return alteRiaRepository.get();
        }

        /**
         * This returns the same instance that the refresh-token use case and the accounts and
         * AlteRia repositories were wired with.
         */
        @Override
        public AuthenticationRepository getAuthenticationRepository() {
            return authenticationRepository.get();
        }

        @Override
        public CoroutineScope getApplicationScope() {
            // Returns the cached scope from the coroutine module.
            return coroutineDispatcher.get();
        }

        @Override
        public ZipCodeRepository getZipCodeRepository() {
            return zipCodeRepository.get();
        }

        @Override
        public CouponsRepository getCouponsRepository() {
            return couponsRepository.get();
        }

        @Override
        public PdpRepository getPdpRepository() {
            // The cached PDP repository, whose API was linked with the zip code repository as well
            // as locale.
            return pdpRepository.get();
        }

        @Override
        public SearchRepository getSearchRepository() {
            return searchRepository.get();
        }

        @Override
        public SearchSuggestionsRepository getSearchSuggestionsRepository() {
            return searchSuggestionsRepository.get();
        }

        @Override
        public ProductListsRepository getProductListsRepository() {
            return productListsRepository.get();
        }

        @Override
        public ArticlesRepository getArticlesRepository() {
            return articlesRepository.get();
        }

        @Override
        public ZalleFenRepository getZalleFenRepository() {
            return zalleFenRepository.get();
        }

        @Override
        public ArModelResourcesRepository getArModelResourcesRepository() {
            // Backed by both the AR cache manager and the download API, which bypasses the Apollo
            // client holder.
            return arModelResourcesRepository.get();
        }

        @Override
        public LastSearchedRepository getLastSearchedRepository() {
            // Built from a no-argument factory, so apart from the cache it has no inputs from this
            // graph.
            return lastSearchedRepository.get();
        }

        @Override
        public VoucherRepository getVoucherRepository() {
            // Linked with the voucher API, the shared cart API and the session store on the
            // database.
            return voucherRepository.get();
        }

        @Override
        public CartRepository getCartRepository() {
            // Its cart API is the same cached instance the voucher repository was linked with.
            return cartRepository.get();
        }

        @Override
        public SaveForLaterRepository getSaveForLaterRepository() {
            return saveForLaterRepository.get();
        }

        @Override
        public CheckoutOrderRepository getCheckoutOrderRepository() {
            // The one checkout-side repository that takes locale directly rather than through its
            // API.
            return checkoutOrderRepository.get();
        }

        @Override
        public ContentPageRepository getContentPageRepository() {
            // Like the checkout order repository, it receives locale directly because its API does
            // not take it.
            return contentPageRepository.get();
        }

        @Override
        public InboxRepository getInboxRepository() {
            return inboxRepository.get();
        }

        @Override
        public DomainRepository getDomainRepository() {
            // Domain and mapping repositories sit on APIs linked without locale or zip code.
            return domainRepository.get();
        }

        @Override
        public MappingRepository getMappingRepository() {
            return mappingRepository.get();
        }

        @Override
        public MarketingCampaignsRepository getMarketingCampaignsRepository() {
            return marketingCampaignsRepository.get();
        }

        @Override
        public ValidationRepository getValidationRepository() {
            return validationRepository.get();
        }

        @Override
        public WishListRepository getWishListRepository() {
            // Besides its API, it was linked with the session manager adapter.
            return wishListRepository.get();
        }

        @Override
        public PushNotificationPermissionRepository getPushNotificationPermissionRepository() {
            // Built only on the shared preferences store that getPreferences also returns.
            return pushNotificationPermissionRepository.get();
        }

        @Override
        public FriendReferralRepository getFriendReferralRepository() {
            return friendReferralRepository.get();
        }

        @Override
        public ConstructorIOService getConstructorIOService() {
            // The cached service whose providers include the search and config repositories,
            // context and content config.
            return constructorIOService.get();
        }

        @Override
        public ApplicationStartContentRepository getApplicationStartContentRepository() {
            // The only getter whose provider is linked in initializeStartContent, not
            // initializeRepositories.
            return applicationStartContentRepository.get();
        }

        @Override
        public Home24Preferences getPreferences() {
            // The same cached store the locale, zip code, persistence and push permission
            // providers were linked with.
            return home24Preferences.get();
        }

        /**
         * Adapter that turns AppDependencies into a provider for content config. It keeps no cache
         * of its own.
         */
        private static final class ContentProvider implements Provider<ContentRepository> {
            private final AppDependencies dependencies;

            ContentProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContentRepository get() {
                // Asks AppDependencies on every call, so later calls see a changed return value. A
                // null result throws a NullPointerException from checkNotNullFromComponent.
                return Preconditions.checkNotNullFromComponent(dependencies.getContentConfig());
            }
        }

        /**
         * Adapter over the common config, used by the authentication repository and the default
         * parameters interceptor.
         */
        private static final class ContentSettingsProvider implements Provider<Identifiable> {
            private final AppDependencies dependencies;

            ContentSettingsProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Identifiable get() {
                // Reads getCommonConfig each time and throws NullPointerException when it returns
                // null.
                return Preconditions.checkNotNullFromComponent(dependencies.getCommonConfig());
            }
        }

        /**
         * Adapter over the session manager. The unauthorized handler, the authentication
         * repository and the wishlist repository were linked with it.
         */
        private static final class ManagerProvider implements Provider<HookManager> {
            private final AppDependencies dependencies;

            ManagerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public HookManager get() {
                // Queries getSessionManager on each call. A null return fails here with
                // NullPointerException, not later inside a consumer.
                return Preconditions.checkNotNullFromComponent(dependencies.getSessionManager());
            }
        }

        /**
         * Adapter over the application context, read by preferences, app check, the AR cache, the
         * database and the last-built service.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppDependencies dependencies;

            ContextProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                // Reads getAppContext on each call and throws NullPointerException on null.
                return Preconditions.checkNotNullFromComponent(dependencies.getAppContext());
            }
        }
    }
}
