/*
 * Builds the app-wide dependency graph that feeds the tracking layer. A builder collects five
 * required inputs and creates a root component; the root wires providers for its context,
 * dispatchers, router and managers, and exposes them through getters. A TrackingProvider obtained
 * from HttpModule can create child components. Each child builds its own event sources, Firebase
 * and Emarsys trackers and TrackingService, and borrows the root's context, application, content
 * repository and hook manager providers. Providers wrapped in DoubleCheck create their object on
 * first use and then reuse it within the component that owns them; unwrapped providers create a
 * new object on every get.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsModule;

import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Environment;
import com.dalvitro.common.content.Identifiable;
import com.dalvitro.common.manager.HookManager;

import com.dalvitro.tracking.dispatcher.AppEventDispatcher;
import com.dalvitro.tracking.dispatcher.AppEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.AuthEventDispatcher;
import com.dalvitro.tracking.dispatcher.AuthEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.CartEventDispatcher;
import com.dalvitro.tracking.dispatcher.CartEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.CatalogEventDispatcher;
import com.dalvitro.tracking.dispatcher.CatalogEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.CheckoutEventDispatcher;
import com.dalvitro.tracking.dispatcher.CheckoutEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.ContentEventDispatcher;
import com.dalvitro.tracking.dispatcher.ContentEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.FeedbackEventDispatcher;
import com.dalvitro.tracking.dispatcher.FeedbackEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.FirebaseEventDispatcher;
import com.dalvitro.tracking.dispatcher.FirebaseEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.ProductEventDispatcher;
import com.dalvitro.tracking.dispatcher.ProductEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.VoucherEventDispatcher;
import com.dalvitro.tracking.dispatcher.VoucherEventDispatcher_Factory;
import com.dalvitro.tracking.dispatcher.WishListEventDispatcher;
import com.dalvitro.tracking.dispatcher.WishListEventDispatcher_Factory;

import com.dalvitro.tracking.resource.emarsys.EmarsysAdapter;
import com.dalvitro.tracking.resource.emarsys.EmarsysAppTracker;
import com.dalvitro.tracking.resource.emarsys.EmarsysAppTracker_Factory;
import com.dalvitro.tracking.resource.emarsys.EmarsysAuthTracker;
import com.dalvitro.tracking.resource.emarsys.EmarsysAuthTracker_Factory;
import com.dalvitro.tracking.resource.emarsys.EmarsysCartTracker;
import com.dalvitro.tracking.resource.emarsys.EmarsysCartTracker_Factory;
import com.dalvitro.tracking.resource.emarsys.EmarsysProductTracker;
import com.dalvitro.tracking.resource.emarsys.EmarsysProductTracker_Factory;
import com.dalvitro.tracking.resource.emarsys.EmarsysResource;
import com.dalvitro.tracking.resource.emarsys.EmarsysResource_Factory;
import com.dalvitro.tracking.resource.emarsys.EmarsysWishListTracker;
import com.dalvitro.tracking.resource.emarsys.EmarsysWishListTracker_Factory;
import com.dalvitro.tracking.resource.emarsys.PushTokenSender;
import com.dalvitro.tracking.resource.emarsys.PushTokenSender_Factory;

import com.dalvitro.tracking.resource.firebase.FirebaseAnalyticsTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseAnalyticsTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseAuthTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseAuthTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseCartTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseCartTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseCatalogTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseCatalogTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseCheckoutTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseCheckoutTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseFeedbackTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseFeedbackTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseInboxTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseInboxTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseMessagingResource;
import com.dalvitro.tracking.resource.firebase.FirebaseMessagingResource_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseProductTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseProductTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseVoucherTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseVoucherTracker_Factory;
import com.dalvitro.tracking.resource.firebase.FirebaseWishListTracker;
import com.dalvitro.tracking.resource.firebase.FirebaseWishListTracker_Factory;

import com.dalvitro.tracking.service.TrackingService;
import com.dalvitro.tracking.service.TrackingServiceFactory;

import validation.EventConfig;

import tracking2.ConsentTracker;
import consent.ConsentTracker_Factory;

import io.BaseEventTracker;
import io.EventHandler;
import event.Serializer;
import event.Serializer_Factory;

import app.inbox.InboxEventFilter;
import filter.InboxEventFilter_Factory;
import app.inbox.ScreenEventFilter;
import filter.ScreenEventFilter_Factory;

import http.HttpModule;
import http.HttpModule_ProvideAnalyticsUserDataFactory;
import http.HttpModule_ProvideEventIntentRouterFactory;
import http.HttpModule_ProvideTrackingProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.core.di.AppLifecycle;

import modules.DataModule;
import modules.DataModule_ProvideContextFactory;
import modules.DataModule_ProvideHookManagerFactory;
import modules.EventHandlers;

import navigation.FragmentFactoryManager;
import navigation.FragmentFactoryManager_Factory;
import navigation.NavigatorManager;
import navigation.NavigatorManager_Factory;
import navigation.ServiceInjectorManager;
import navigation.ServiceInjectorManager_Factory;

import app.tracking.EventIntentRouter;

import app.tracking.events.AccountTrackingEvents;
import app.tracking.events.AppEventSourceFactory;
import app.tracking.events.AppTrackingEvents;
import app.tracking.events.AuthEventSourceFactory;
import app.tracking.events.CartEventSourceFactory;
import app.tracking.events.CartTrackingEvents;
import app.tracking.events.CatalogEventSourceFactory;
import app.tracking.events.CheckoutEventSourceFactory;
import app.tracking.events.CheckoutTrackingEvents;
import app.tracking.events.ContentEventSourceFactory;
import app.tracking.events.FeedbackEventSourceFactory;
import app.tracking.events.FeedbackTrackingEvents;
import app.tracking.events.FirebaseEventSourceFactory;
import app.tracking.events.FirebaseEventsViewModel;
import app.tracking.events.ProductEventSourceFactory;
import app.tracking.events.ProductListTrackingViewModel;
import app.tracking.events.PromoTrackingEvents;
import app.tracking.events.ValidatingActionDispatcher;
import app.tracking.events.VoucherEventSourceFactory;
import app.tracking.events.VoucherTrackingViewModel;
import app.tracking.events.WishListEventSourceFactory;
import app.tracking.events.WishListTrackingViewModel;

import app.tracking4.AddToCartTracker;
import tracker.AddToCartTracker_Factory;
import app.tracking4.AnalyticsEventSender;
import tracker.AnalyticsEventSender_Factory;
import app.tracking4.CheckoutTracker;
import tracker.CheckoutTracker_Factory;
import app.tracking4.SearchTracker;
import tracker.SearchTracker_Factory;

import app.tracking.api.TrackingProvider;

import app.analytics2.AnalyticsUserData;

import java.util.List;
import java.util.Map;

/**
 * Entry point for assembling the graph. Call builder(), give it all five inputs, then call
 * build(); the component that build() returns is the only way to reach the wiring below.
 */
public final class TrackingComponent {
    /**
     * Returns a new, empty builder on each call, so builders never share inputs with one another.
     */
    public static AppComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Collects the root component's inputs. Every field stays null until its setter runs, and
     * build() rejects any input that is still unset.
     */
    private static final class ComponentBuilder implements AppComponent.Builder {
        /**
         * Filled by setMode and returned later by getContentRepository.
         */
        private Environment environment;

        private Application application;

        private ContentRepository contentRepository;

        private Identifiable identifiable;

        private AnalyticsModule analyticsModule;

        /**
         * Validates that all five inputs were supplied, then creates the root component. Each call
         * creates fresh DataModule and HttpModule instances, so two builds never share module
         * state or singletons.
         */
        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws if the field is still null. A missing setter call
            // therefore fails here rather than as a NullPointerException deep inside a provider.
            Preconditions.checkBuilderRequirement(environment, Environment.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(contentRepository, ContentRepository.class);
            Preconditions.checkBuilderRequirement(identifiable, Identifiable.class);
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
            // Argument order must match the ComponentImpl constructor. The two modules are created
            // here and are never supplied by callers.
            return new ComponentImpl(new DataModule(), new HttpModule(), environment, application, contentRepository, identifiable, analyticsModule);
        }

        /**
         * Stores the Application. Passing null throws right away through checkNotNull. Like every
         * setter here, it returns the builder so calls can be chained, and calling it again
         * replaces the earlier value.
         */
        @Override
        public ComponentBuilder setApplication(Application instance) {
            this.application = Preconditions.checkNotNull(instance);
            return this;
        }

        /**
         * Stores the ContentRepository, rejecting null. This same instance is returned by
         * getContentConfig and is passed to the Firebase and Emarsys trackers.
         */
        @Override
        public ComponentBuilder setBuildContext(ContentRepository instance) {
            this.contentRepository = Preconditions.checkNotNull(instance);
            return this;
        }

        /**
         * Stores the AnalyticsModule, rejecting null. getAnalyticsTracker returns exactly this
         * instance.
         */
        @Override
        public ComponentBuilder setCurrentTimeProvider(AnalyticsModule instance) {
            this.analyticsModule = Preconditions.checkNotNull(instance);
            return this;
        }

        /**
         * Stores the Identifiable, rejecting null. It reaches FirebaseTracker and
         * FirebaseProductTracker through identifiableProvider.
         */
        @Override
        public ComponentBuilder setDeviceIdProvider(Identifiable instance) {
            this.identifiable = Preconditions.checkNotNull(instance);
            return this;
        }

        /**
         * Stores the Environment, rejecting null. getContentRepository returns it as is.
         */
        @Override
        public ComponentBuilder setMode(Environment instance) {
            this.environment = Preconditions.checkNotNull(instance);
            return this;
        }
    }

    /**
     * Root component. The constructor keeps the raw inputs for its direct getters, and initialize
     * turns them into providers that the getters and every child component read.
     */
    private static final class ComponentImpl implements AppComponent {
        private Provider<NavigatorManager> navigatorManagerProvider;

        private Provider<FragmentFactoryManager> fragmentFactoryManagerProvider;

        /**
         * Holds the builder's Identifiable instance. Child components read this field directly
         * when they build Firebase trackers.
         */
        private Provider<Identifiable> identifiableProvider;

        private Provider<ContentRepository> contentRepositoryProvider;

        /**
         * Unscoped, so each get asks HttpModule again. EmarsysResource receives this provider
         * rather than a single value.
         */
        private Provider<AnalyticsUserData> analyticsUserDataProvider;

        private Provider<Application> applicationProvider;

        /**
         * Not wrapped in DoubleCheck, so each get returns a new SubComponentBuilder tied to this
         * root.
         */
        private Provider<TrackingProvider.TrackingProviderFactory> subComponentBuilderProvider;

        /**
         * Memoized: the first get calls HttpModule with the builder provider, and every later get
         * returns that same TrackingProvider.
         */
        private Provider<TrackingProvider> trackingProviderProvider;

        /**
         * Unscoped. Each get calls DataModule to derive the context from the Application;
         * dispatchers, trackers and TrackingService all read it.
         */
        private Provider<Context> contextProvider;

        /**
         * All eleven dispatcher providers below are unscoped, so Serializer receives a new
         * dispatcher each time it draws from one of them.
         */
        private Provider<AppEventDispatcher> appEventDispatcherProvider;

        private Provider<AuthEventDispatcher> authEventDispatcherProvider;

        private Provider<ProductEventDispatcher> productEventDispatcherProvider;

        private Provider<CatalogEventDispatcher> catalogEventDispatcherProvider;

        private Provider<WishListEventDispatcher> wishListEventDispatcherProvider;

        private Provider<VoucherEventDispatcher> voucherEventDispatcherProvider;

        private Provider<CartEventDispatcher> cartEventDispatcherProvider;

        private Provider<CheckoutEventDispatcher> checkoutEventDispatcherProvider;

        private Provider<ContentEventDispatcher> contentEventDispatcherProvider;

        private Provider<FeedbackEventDispatcher> feedbackEventDispatcherProvider;

        private Provider<FirebaseEventDispatcher> firebaseEventDispatcherProvider;

        /**
         * Unscoped, but eventIntentRouterProvider is memoized, so normally only one Serializer is
         * built, when the router is first requested.
         */
        private Provider<Serializer> serializerProvider;

        private Provider<EventIntentRouter> eventIntentRouterProvider;

        private Provider<HookManager> hookManagerProvider;

        private Provider<ServiceInjectorManager> serviceInjectorManagerProvider;

        /**
         * Gives the anonymous Provider inside initialize a direct reference to this component, so
         * each SubComponentBuilder it returns is bound to the root that created it.
         */
        private final ComponentImpl componentSelf = this;

        private final Environment environment;

        /**
         * Kept so getAppContext can call the DataModule context method directly without going
         * through contextProvider.
         */
        private final DataModule dataModule;

        private final Application application;

        private final ContentRepository contentRepository;

        private final Identifiable identifiable;

        private final AnalyticsModule analyticsModule;

        /**
         * Wires every provider. The order matters: each factory captures the provider objects
         * passed to it, so a provider has to be assigned before anything that uses it. Serializer,
         * for example, needs trackingProviderProvider and all eleven dispatchers to exist first.
         * Calling a provider here would build objects too early; only wrappers are created.
         */
        private void initialize(final DataModule dataModule,
                                final HttpModule httpModule, final Environment environment,
                                final Application application, final ContentRepository contentRepository,
                                final Identifiable identifiable, final AnalyticsModule analyticsModule) {
            // InstanceFactory wraps an existing instance, so every get returns the same
            // Application the builder received.
            this.applicationProvider = InstanceFactory.create(application);
            // Hands out a fresh tracking subcomponent on every request.
            this.subComponentBuilderProvider = new Provider<TrackingProvider.TrackingProviderFactory>() {
                @Override
                public TrackingProvider.TrackingProviderFactory get() {
                    return new SubComponentBuilder(componentSelf);
                }
            };
            // The TrackingProvider is created lazily, the first time it is needed. At that point
            // HttpModule receives the provider of builders, not a builder, so it decides when
            // children are made.
            this.trackingProviderProvider = DoubleCheck.provider(HttpModule_ProvideTrackingProviderFactory.create(httpModule, subComponentBuilderProvider));
            // Derived from applicationProvider, so it must be assigned after it and before the
            // dispatchers and the child trackers that depend on it.
            this.contextProvider = DataModule_ProvideContextFactory.create(dataModule, applicationProvider);
            // Every dispatcher depends only on contextProvider. Because that provider is unscoped,
            // each new dispatcher also triggers a fresh context lookup.
            this.appEventDispatcherProvider = AppEventDispatcher_Factory.create(contextProvider);
            this.authEventDispatcherProvider = AuthEventDispatcher_Factory.create(contextProvider);
            this.productEventDispatcherProvider = ProductEventDispatcher_Factory.create(contextProvider);
            this.catalogEventDispatcherProvider = CatalogEventDispatcher_Factory.create(contextProvider);
            this.wishListEventDispatcherProvider = WishListEventDispatcher_Factory.create(contextProvider);
            this.voucherEventDispatcherProvider = VoucherEventDispatcher_Factory.create(contextProvider);
            this.cartEventDispatcherProvider = CartEventDispatcher_Factory.create(contextProvider);
            this.checkoutEventDispatcherProvider = CheckoutEventDispatcher_Factory.create(contextProvider);
            this.contentEventDispatcherProvider = ContentEventDispatcher_Factory.create(contextProvider);
            this.feedbackEventDispatcherProvider = FeedbackEventDispatcher_Factory.create(contextProvider);
            this.firebaseEventDispatcherProvider = FirebaseEventDispatcher_Factory.create(contextProvider);
            // Serializer takes the Application, the TrackingProvider and all eleven dispatcher
            // providers in this exact parameter order. Reordering them would send dispatchers into
            // the wrong constructor slots, and where two slots share a type the compiler would not
            // catch it.
            this.serializerProvider = Serializer_Factory.create(applicationProvider, trackingProviderProvider, appEventDispatcherProvider, authEventDispatcherProvider, productEventDispatcherProvider, catalogEventDispatcherProvider, wishListEventDispatcherProvider, voucherEventDispatcherProvider, cartEventDispatcherProvider, checkoutEventDispatcherProvider, contentEventDispatcherProvider, feedbackEventDispatcherProvider, firebaseEventDispatcherProvider);
            // Memoized, so getNavigator returns one router for the life of this component,
            // together with the single Serializer it was built with.
            this.eventIntentRouterProvider = DoubleCheck.provider(HttpModule_ProvideEventIntentRouterFactory.create(httpModule, serializerProvider));
            // Memoized per root. Child components share this one HookManager through
            // EmarsysResource rather than each getting their own.
            this.hookManagerProvider = DoubleCheck.provider(DataModule_ProvideHookManagerFactory.create(dataModule));
            this.serviceInjectorManagerProvider = DoubleCheck.provider(ServiceInjectorManager_Factory.create());
            this.navigatorManagerProvider = DoubleCheck.provider(NavigatorManager_Factory.create());
            this.fragmentFactoryManagerProvider = DoubleCheck.provider(FragmentFactoryManager_Factory.create());
            // Wrapped as fixed instances. Child components reuse these same objects instead of the
            // builder fields.
            this.identifiableProvider = InstanceFactory.create(identifiable);
            this.contentRepositoryProvider = InstanceFactory.create(contentRepository);
            // Unscoped, so HttpModule supplies AnalyticsUserData again each time EmarsysResource
            // is created.
            this.analyticsUserDataProvider = HttpModule_ProvideAnalyticsUserDataFactory.create(httpModule);
        }

        @Override
        public Application getApplication() {
            return application;
        }

        @Override
        public ContentRepository getContentConfig() {
            return contentRepository;
        }

        /**
         * Calls the DataModule method directly on each request. The result matches what
         * contextProvider yields, as long as the module derives the context the same way every
         * time.
         */
        @Override
        public Context getAppContext() {
            return DataModule_ProvideContextFactory.provideContext(dataModule, application);
        }

        /**
         * Returns the memoized router. The first call builds the router, its Serializer and,
         * through that, the TrackingProvider.
         */
        @Override
        public EventIntentRouter getNavigator() {
            return eventIntentRouterProvider.get();
        }

        /**
         * Builds a new list on every call from the application context and this component. Callers
         * that need the same list twice should keep the result.
         */
        @Override
        public List<AppLifecycle> getModules() {
            return EventHandlers.create(getAppContext(), this);
        }

        /**
         * Returns the Environment given to setMode.
         */
        @Override
        public Environment getContentRepository() {
            return environment;
        }

        /**
         * Returns the single ServiceInjectorManager held by this component, built on the first
         * call.
         */
        @Override
        public ServiceInjectorManager getFlowCoordinator() {
            return serviceInjectorManagerProvider.get();
        }

        /**
         * Returns the same HookManager that Emarsys resources in child components receive.
         */
        @Override
        public HookManager getSessionManager() {
            return hookManagerProvider.get();
        }

        /**
         * Returns the Identifiable given to setDeviceIdProvider, the same object held by
         * identifiableProvider.
         */
        @Override
        public Identifiable getCommonConfig() {
            return identifiable;
        }

        @Override
        public NavigatorManager getFlowRouter() {
            return navigatorManagerProvider.get();
        }

        @Override
        public FragmentFactoryManager getFlowFactory() {
            return fragmentFactoryManagerProvider.get();
        }

        /**
         * Returns the AnalyticsModule given to setCurrentTimeProvider.
         */
        @Override
        public AnalyticsModule getAnalyticsTracker() {
            return analyticsModule;
        }

        /**
         * Reachable only from ComponentBuilder.build, which has already rejected null inputs.
         */
        private ComponentImpl(DataModule dataModule, HttpModule httpModule, Environment environment,
                              Application application, ContentRepository contentRepository, Identifiable identifiable,
                              AnalyticsModule analyticsModule) {
            this.environment = environment;
            this.dataModule = dataModule;
            this.application = application;
            this.contentRepository = contentRepository;
            this.identifiable = identifiable;
            this.analyticsModule = analyticsModule;
            // Runs after the fields are assigned. initialize reads only its parameters, so this
            // order keeps both views of the inputs consistent.
            initialize(dataModule, httpModule, environment, application, contentRepository, identifiable, analyticsModule);
        }
    }

    /**
     * Child component built by SubComponentBuilder. Each instance owns a separate set of memoized
     * event sources, trackers and TrackingService, so two children never share those objects,
     * although both share the root's scoped HookManager, router and managers.
     */
    private static final class SubComponentImpl implements TrackingProvider {
        private Provider<FirebaseCartTracker> firebaseCartTrackerProvider;

        private Provider<FirebaseCheckoutTracker> firebaseCheckoutTrackerProvider;

        private Provider<FirebaseVoucherTracker> firebaseVoucherTrackerProvider;

        private Provider<FirebaseFeedbackTracker> firebaseFeedbackTrackerProvider;

        private Provider<FirebaseWishListTracker> firebaseWishListTrackerProvider;

        private Provider<FirebaseInboxTracker> firebaseInboxTrackerProvider;

        private Provider<BaseEventTracker> emarsysResourceTrackerProvider;

        private Provider<EmarsysAuthTracker> emarsysAuthTrackerProvider;

        private Provider<BaseEventTracker> emarsysAuthTrackerBindingProvider;

        private Provider<EmarsysAppTracker> emarsysAppTrackerProvider;

        private Provider<BaseEventTracker> emarsysAppTrackerBindingProvider;

        private Provider<EmarsysProductTracker> emarsysProductTrackerProvider;

        private Provider<BaseEventTracker> emarsysProductTrackerBindingProvider;

        private Provider<EmarsysWishListTracker> emarsysWishListTrackerProvider;

        private Provider<BaseEventTracker> emarsysWishListTrackerBindingProvider;

        private Provider<EmarsysCartTracker> emarsysCartTrackerProvider;

        private Provider<BaseEventTracker> emarsysCartTrackerBindingProvider;

        private Provider<AnalyticsEventSender> analyticsEventSenderProvider;

        private Provider<SearchTracker> searchTrackerProvider;

        private Provider<AddToCartTracker> addToCartTrackerProvider;

        private Provider<CheckoutTracker> checkoutTrackerProvider;

        private Provider<ConsentTracker> consentTrackerProvider;

        /**
         * Keyed by tracker class, with 22 entries. Each get produces a map whose values come from
         * the memoized providers below, so repeated reads return the same tracker objects.
         */
        private Provider<Map<Class<? extends BaseEventTracker>, BaseEventTracker>> trackerMapProvider;

        private Provider<TrackingService> trackingServiceProvider;

        private Provider<InboxEventFilter> inboxEventFilterProvider;

        private Provider<ScreenEventFilter> screenEventFilterProvider;

        /**
         * Maps two event-name strings to the inbox and screen filters. ValidatingActionDispatcher
         * is the only object built from it.
         */
        private Provider<Map<String, EventConfig>> eventConfigMapProvider;

        /**
         * The value registered under CONTENT_EVENT in the handler map. It is built with the filter
         * map above.
         */
        private Provider<ValidatingActionDispatcher> contentEventSourceProvider;

        private Provider<AppTrackingEvents> appEventSourceProvider;

        private Provider<AccountTrackingEvents> authEventSourceProvider;

        private Provider<PromoTrackingEvents> catalogEventSourceProvider;

        private Provider<ProductListTrackingViewModel> productEventSourceProvider;

        private Provider<WishListTrackingViewModel> wishListEventSourceProvider;

        private Provider<VoucherTrackingViewModel> voucherEventSourceProvider;

        private Provider<CartTrackingEvents> cartEventSourceProvider;

        private Provider<CheckoutTrackingEvents> checkoutEventSourceProvider;

        private Provider<FeedbackTrackingEvents> feedbackEventSourceProvider;

        private Provider<FirebaseEventsViewModel> firebaseEventSourceProvider;

        /**
         * Routes event-name strings to the eleven memoized event sources. TrackingService receives
         * this provider rather than a finished map.
         */
        private Provider<Map<String, EventHandler>> eventHandlerMapProvider;

        private Provider<FirebaseTracker> firebaseTrackerProvider;

        private Provider<EmarsysResource> emarsysResourceProvider;

        private Provider<EmarsysAdapter> emarsysAdapterProvider;

        private Provider<PushTokenSender> pushTokenSenderProvider;

        private Provider<FirebaseMessagingResource> firebaseMessagingResourceProvider;

        private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

        private Provider<FirebaseAuthTracker> firebaseAuthTrackerProvider;

        private Provider<FirebaseProductTracker> firebaseProductTrackerProvider;

        private Provider<FirebaseCatalogTracker> firebaseCatalogTrackerProvider;

        private final SubComponentImpl subComponentSelf = this;

        /**
         * Parent component. initialize reads its contextProvider, identifiableProvider,
         * contentRepositoryProvider, applicationProvider, analyticsUserDataProvider and
         * hookManagerProvider fields.
         */
        private final ComponentImpl componentImpl;

        /**
         * Wires this child's graph in dependency order: filters, event sources and maps come
         * first; then Firebase and Emarsys resources; then the trackers that consume both; and
         * last the tracker map and TrackingService. The raw Provider casts let concrete providers
         * fill slots typed to interfaces or map value types. The compiler does not check these
         * casts, which is why the warnings are suppressed.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            this.inboxEventFilterProvider = DoubleCheck.provider(InboxEventFilter_Factory.create());
            this.screenEventFilterProvider = DoubleCheck.provider(ScreenEventFilter_Factory.create());
            // The builder is presized to 2, matching the two put calls that follow. Both filters
            // must be assigned before this line, because the map captures their providers.
            this.eventConfigMapProvider = MapFactory.<String, EventConfig>builder(2)
                    .put("com.dalvitro.tracking.event.INBOX", (Provider) inboxEventFilterProvider)
                    .put("com.dalvitro.tracking.event.INBOX_PIN", (Provider) screenEventFilterProvider).build();
            // Built once per child from the filter map, so the two filters it sees are the same
            // instances that FirebaseInboxTracker receives.
            this.contentEventSourceProvider = DoubleCheck.provider(ContentEventSourceFactory.create(eventConfigMapProvider));
            this.appEventSourceProvider = DoubleCheck.provider(AppEventSourceFactory.create());
            this.authEventSourceProvider = DoubleCheck.provider(AuthEventSourceFactory.create());
            this.catalogEventSourceProvider = DoubleCheck.provider(CatalogEventSourceFactory.create());
            this.productEventSourceProvider = DoubleCheck.provider(ProductEventSourceFactory.create());
            this.wishListEventSourceProvider = DoubleCheck.provider(WishListEventSourceFactory.create());
            this.voucherEventSourceProvider = DoubleCheck.provider(VoucherEventSourceFactory.create());
            this.cartEventSourceProvider = DoubleCheck.provider(CartEventSourceFactory.create());
            this.checkoutEventSourceProvider = DoubleCheck.provider(CheckoutEventSourceFactory.create());
            this.feedbackEventSourceProvider = DoubleCheck.provider(FeedbackEventSourceFactory.create());
            this.firebaseEventSourceProvider = DoubleCheck.provider(FirebaseEventSourceFactory.create());
            // There are eleven entries, matching the presize. Each key is a fixed string, and its
            // value is the memoized source that the matching Firebase, Emarsys or analytics
            // trackers listen to, so handler and trackers share one object per event type.
            this.eventHandlerMapProvider = MapFactory.<String, EventHandler>builder(11)
                    .put("com.dalvitro.tracking.event.CONTENT_EVENT", (Provider) contentEventSourceProvider)
                    .put("com.dalvitro.tracking.event.APP_EVENT", (Provider) appEventSourceProvider)
                    .put("com.dalvitro.tracking.event.AUTH_EVENT", (Provider) authEventSourceProvider)
                    .put("com.dalvitro.tracking.event.CATALOG_EVENT", (Provider) catalogEventSourceProvider)
                    .put("com.dalvitro.tracking.event.PRODUCT_EVENT", (Provider) productEventSourceProvider)
                    .put("com.dalvitro.tracking.event.WISH_LIST_EVENT", (Provider) wishListEventSourceProvider)
                    .put("com.dalvitro.tracking.event.VOUCHER_EVENT", (Provider) voucherEventSourceProvider)
                    .put("com.dalvitro.tracking.event.CART_EVENT", (Provider) cartEventSourceProvider)
                    .put("com.dalvitro.tracking.event.CHECKOUT_EVENT", (Provider) checkoutEventSourceProvider)
                    .put("com.dalvitro.tracking.event.FEEDBACK_EVENT", (Provider) feedbackEventSourceProvider)
                    .put("com.dalvitro.tracking.event.FIREBASE_EVENT", (Provider) firebaseEventSourceProvider).build();
            // One FirebaseTracker per child, built from the parent's context, Identifiable and
            // ContentRepository. Every Firebase tracker below wraps this same instance.
            this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseTracker_Factory.create(componentImpl.contextProvider, componentImpl.identifiableProvider, componentImpl.contentRepositoryProvider));
            // This is left unwrapped; the adapter binding adds the DoubleCheck that the tracker map
            // shares.
            this.emarsysResourceProvider = EmarsysResource_Factory.create(componentImpl.applicationProvider, componentImpl.analyticsUserDataProvider, componentImpl.hookManagerProvider, componentImpl.contentRepositoryProvider);
            this.emarsysAdapterProvider = DoubleCheck.provider((Provider) emarsysResourceProvider);
            // Receives the memoized adapter, so push tokens go through the same EmarsysResource
            // the trackers use.
            this.pushTokenSenderProvider = DoubleCheck.provider(PushTokenSender_Factory.create(componentImpl.contextProvider, emarsysAdapterProvider));
            // Combines the shared FirebaseTracker, the FIREBASE_EVENT source and the push-token
            // sender. It must come after all three are assigned.
            this.firebaseMessagingResourceProvider = DoubleCheck.provider(FirebaseMessagingResource_Factory.create((Provider) firebaseTrackerProvider, (Provider) firebaseEventSourceProvider, pushTokenSenderProvider));
            this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(FirebaseAnalyticsTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) appEventSourceProvider));
            this.firebaseAuthTrackerProvider = DoubleCheck.provider(FirebaseAuthTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) authEventSourceProvider));
            // The only Firebase tracker that also receives the parent's Identifiable directly, in
            // addition to the shared FirebaseTracker and the product source.
            this.firebaseProductTrackerProvider = DoubleCheck.provider(FirebaseProductTracker_Factory.create((Provider) firebaseTrackerProvider, componentImpl.identifiableProvider, (Provider) productEventSourceProvider));
            this.firebaseCatalogTrackerProvider = DoubleCheck.provider(FirebaseCatalogTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) catalogEventSourceProvider));
            this.firebaseCartTrackerProvider = DoubleCheck.provider(FirebaseCartTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) cartEventSourceProvider));
            this.firebaseCheckoutTrackerProvider = DoubleCheck.provider(FirebaseCheckoutTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) checkoutEventSourceProvider));
            this.firebaseVoucherTrackerProvider = DoubleCheck.provider(FirebaseVoucherTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) voucherEventSourceProvider));
            this.firebaseFeedbackTrackerProvider = DoubleCheck.provider(FirebaseFeedbackTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) feedbackEventSourceProvider));
            this.firebaseWishListTrackerProvider = DoubleCheck.provider(FirebaseWishListTracker_Factory.create((Provider) firebaseTrackerProvider, (Provider) wishListEventSourceProvider));
            // Takes both filters directly instead of an event source; these are the same objects
            // stored in the filter map.
            this.firebaseInboxTrackerProvider = DoubleCheck.provider(FirebaseInboxTracker_Factory.create((Provider) firebaseTrackerProvider, inboxEventFilterProvider, screenEventFilterProvider));
            // The tracker-map entry is the adapter's holder itself, so PushTokenSender, the Emarsys
            // trackers, TrackingService and the tracker map share one EmarsysResource.
            this.emarsysResourceTrackerProvider = (Provider) emarsysAdapterProvider;
            // Each Emarsys tracker receives the adapter, one or more event sources and the
            // parent's ContentRepository. The app, wish-list and cart trackers also take the
            // APP_EVENT source.
            this.emarsysAuthTrackerProvider = EmarsysAuthTracker_Factory.create(emarsysAdapterProvider, (Provider) authEventSourceProvider, componentImpl.contentRepositoryProvider);
            // The factory above is unscoped. This DoubleCheck wrapper makes the tracker a single
            // instance per child, and it is the wrapper, not the factory, that the tracker map
            // uses. The same pattern is repeated for each of the next four Emarsys trackers.
            this.emarsysAuthTrackerBindingProvider = DoubleCheck.provider((Provider) emarsysAuthTrackerProvider);
            this.emarsysAppTrackerProvider = EmarsysAppTracker_Factory.create(componentImpl.contextProvider, emarsysAdapterProvider, (Provider) appEventSourceProvider, componentImpl.contentRepositoryProvider);
            this.emarsysAppTrackerBindingProvider = DoubleCheck.provider((Provider) emarsysAppTrackerProvider);
            this.emarsysProductTrackerProvider = EmarsysProductTracker_Factory.create(emarsysAdapterProvider, (Provider) productEventSourceProvider, componentImpl.contentRepositoryProvider);
            this.emarsysProductTrackerBindingProvider = DoubleCheck.provider((Provider) emarsysProductTrackerProvider);
            this.emarsysWishListTrackerProvider = EmarsysWishListTracker_Factory.create(emarsysAdapterProvider, (Provider) appEventSourceProvider, (Provider) wishListEventSourceProvider, componentImpl.contentRepositoryProvider);
            this.emarsysWishListTrackerBindingProvider = DoubleCheck.provider((Provider) emarsysWishListTrackerProvider);
            this.emarsysCartTrackerProvider = EmarsysCartTracker_Factory.create(emarsysAdapterProvider, (Provider) appEventSourceProvider, (Provider) cartEventSourceProvider, componentImpl.contentRepositoryProvider);
            this.emarsysCartTrackerBindingProvider = DoubleCheck.provider((Provider) emarsysCartTrackerProvider);
            // One sender per child, shared by the search, add-to-cart and checkout trackers that
            // follow.
            this.analyticsEventSenderProvider = DoubleCheck.provider(AnalyticsEventSender_Factory.create());
            // Pairs the shared sender with the PRODUCT_EVENT source; the next two trackers pair it
            // with the cart and checkout sources.
            this.searchTrackerProvider = DoubleCheck.provider(SearchTracker_Factory.create((Provider) analyticsEventSenderProvider, (Provider) productEventSourceProvider));
            this.addToCartTrackerProvider = DoubleCheck.provider(AddToCartTracker_Factory.create((Provider) analyticsEventSenderProvider, (Provider) cartEventSourceProvider));
            this.checkoutTrackerProvider = DoubleCheck.provider(CheckoutTracker_Factory.create((Provider) analyticsEventSenderProvider, (Provider) checkoutEventSourceProvider));
            // Has no dependencies, yet it is still memoized so the map always returns one instance
            // per child.
            this.consentTrackerProvider = DoubleCheck.provider(ConsentTracker_Factory.create());
            // The 22 entries break down as 12 Firebase, 6 Emarsys and 4 others, which matches the
            // presize. The EmarsysResource entry uses emarsysResourceTrackerProvider, the
            // adapter's holder, so it resolves to the same object the Emarsys trackers were built
            // around.
            this.trackerMapProvider = MapFactory.<Class<? extends BaseEventTracker>, BaseEventTracker>builder(22)
                    .put(FirebaseTracker.class, (Provider) firebaseTrackerProvider)
                    .put(FirebaseMessagingResource.class, (Provider) firebaseMessagingResourceProvider)
                    .put(FirebaseAnalyticsTracker.class, (Provider) firebaseAnalyticsTrackerProvider)
                    .put(FirebaseAuthTracker.class, (Provider) firebaseAuthTrackerProvider)
                    .put(FirebaseProductTracker.class, (Provider) firebaseProductTrackerProvider)
                    .put(FirebaseCatalogTracker.class, (Provider) firebaseCatalogTrackerProvider)
                    .put(FirebaseCartTracker.class, (Provider) firebaseCartTrackerProvider)
                    .put(FirebaseCheckoutTracker.class, (Provider) firebaseCheckoutTrackerProvider)
                    .put(FirebaseVoucherTracker.class, (Provider) firebaseVoucherTrackerProvider)
                    .put(FirebaseFeedbackTracker.class, (Provider) firebaseFeedbackTrackerProvider)
                    .put(FirebaseWishListTracker.class, (Provider) firebaseWishListTrackerProvider)
                    .put(FirebaseInboxTracker.class, (Provider) firebaseInboxTrackerProvider)
                    .put(EmarsysResource.class, emarsysResourceTrackerProvider)
                    .put(EmarsysAuthTracker.class, emarsysAuthTrackerBindingProvider)
                    .put(EmarsysAppTracker.class, emarsysAppTrackerBindingProvider)
                    .put(EmarsysProductTracker.class, emarsysProductTrackerBindingProvider)
                    .put(EmarsysWishListTracker.class, emarsysWishListTrackerBindingProvider)
                    .put(EmarsysCartTracker.class, emarsysCartTrackerBindingProvider)
                    .put(SearchTracker.class, (Provider) searchTrackerProvider)
                    .put(AddToCartTracker.class, (Provider) addToCartTrackerProvider)
                    .put(CheckoutTracker.class, (Provider) checkoutTrackerProvider)
                    .put(ConsentTracker.class, (Provider) consentTrackerProvider).build();
            // Must be the last step, since it captures both map providers and the adapter. It is
            // memoized, so the first getTrackingService call resolves the whole child graph.
            this.trackingServiceProvider = DoubleCheck.provider(TrackingServiceFactory.create(componentImpl.contextProvider, eventHandlerMapProvider, trackerMapProvider, emarsysAdapterProvider));
        }

        /**
         * Returns this child's single TrackingService. Calling it again on the same child never
         * rebuilds the graph.
         */
        @Override
        public TrackingService getTrackingService() {
            return trackingServiceProvider.get();
        }

        /**
         * The parent is assigned before initialize because initialize reads its provider fields
         * immediately; the reverse order would fail on a null parent.
         */
        private SubComponentImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
            initialize();
        }
    }

    /**
     * Builder handed out by the root's subComponentBuilderProvider. It holds only the parent and
     * has nothing to configure.
     */
    private static final class SubComponentBuilder implements TrackingProvider.TrackingProviderFactory {
        private final ComponentImpl parentComponent;

        /**
         * Builds a new child component on every call. Each call therefore creates a separate
         * TrackingService and tracker set, all sharing the parent's scoped objects.
         */
        @Override
        public TrackingProvider create() {
            return new SubComponentImpl(parentComponent);
        }

        /**
         * Private, so only the root's anonymous provider creates builders, always passing its own
         * component.
         */
        private SubComponentBuilder(ComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }
    }
}
