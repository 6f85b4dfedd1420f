package app.tracking.params;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;

import base.BaseActivityMembersInjector;
import base.BaseFragmentMembersInjector;

import cms.AppLifecycleFactory;
import app.cms.CmsFeatureMapper;

import com.google.common.collect.ImmutableMap;
import com.dalvitro.android.domain.repository.inbox.InboxRepository;
import com.dalvitro.android.domain.usecases.inbox.DeleteInboxMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.DeleteInboxMessageUseCase_Factory;
import com.dalvitro.android.domain.usecases.inbox.GetMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetMessageUseCase_Factory;
import com.dalvitro.android.domain.usecases.inbox.GetMessagesUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetMessagesUseCase_Factory;
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase_Factory;
import com.dalvitro.android.domain.usecases.inbox.PinInboxMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.PinInboxMessageUseCase_Factory;
import com.dalvitro.android.domain.usecases.inbox.ReadInboxMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.ReadInboxMessageUseCase_Factory;
import com.dalvitro.android.ui.dialog.DialogInjector;
import com.dalvitro.cms.CmsFeature;
import com.dalvitro.cms.ui.screen.inbox.InboxCoordinator;
import com.dalvitro.cms.ui.screen.inbox.InboxFragment;
import com.dalvitro.cms.ui.screen.inbox.InboxFragmentMembersInjector;
import com.dalvitro.cms.ui.screen.inbox.InboxFragmentSubcomponent;
import com.dalvitro.cms.ui.screen.inbox.InboxDetailFragmentSubcomponent;
import com.dalvitro.cms.ui.screen.inbox.InboxOptionDialogFragment;
import com.dalvitro.cms.ui.screen.inbox.InboxPreviewFragmentSubcomponent;
import com.dalvitro.cms.ui.screen.inbox.InboxListFragmentSubcomponent;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelBinder;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelDependenciesFactory;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelFactory;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelWithPoolFactory;
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment;
import com.dalvitro.cms.ui.screen.inbox.preview.ActionAdapter;
import com.dalvitro.cms.ui.screen.inbox.preview.InboxPreviewFragment;
import com.dalvitro.cms.ui.screen.inbox.preview.InboxPreviewFragmentMembersInjector;
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationFragmentMembersInjector;
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationFragmentSubcomponent;
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionActivity;
import com.dalvitro.cms.ui.screen.pushnotification.PushNotificationPermissionFragment;
import com.dalvitro.cms.ui.widget.recycleview.RecycledViewPoolProvider;
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel;

import app.core.di.AppLifecycle;
import app.core.di.DeepLinkContract;

import dagger.android.DispatchingAndroidInjector;

import app.di.RepositoryProvider;

import app.imageloading.ScreenWidthCalculator;

import ui.inbox.InboxAdapter;
import inboxlist.InboxListFragmentMembersInjector;

import initialisation.InitialisationDetector;

import java.util.Map;

import navigation.NavigatorManager;
import navigation.ServiceInjectorManager;

import app.inbox.navigation.DefaultInboxNavigator;
import navigation.DefaultInboxNavigatorFactory;
import app.inbox.navigation.InboxMessageNavigator;
import app.inbox.navigation.InboxOptionDialogLauncher;

import providers.ComponentMap;
import app.di.providers.ComponentMapFactory;
import providers.InjectorMap;
import app.di.providers.InjectorMapFactory;

import app.di.resources.CmsFeatureFactory;

import app.tracking.EventIntentRouter;

import viewmodel.ActivityInjector;
import app.viewmodel4.ViewModelFactoryCreator;
import viewmodel.ViewModelFactoryModule;

/**
 * Dagger component wiring the CMS inbox screens and the push notification permission screens.
 */
public final class DaggerInboxComponent {

  public static Builder builder() {
    return new Builder();
  }

  /**
   * appModule and serviceModule must be set before build(). The other three dependencies are
   * created by build() itself.
   */
  public static final class Builder {
    private AppLifecycle.AppDependencies appModule;

    private RepositoryProvider serviceModule;

    private CmsFeatureMapper cmsFeatureMapper;

    private ViewModelFactoryCreator viewModelFactoryCreator;

    private InboxViewModelBinder inboxViewModelBinder;

    private Builder() {
    }

    public Builder appModule(AppLifecycle.AppDependencies appDependencies) {
      this.appModule = hp.i_2.b(appDependencies);
      return this;
    }

    public Builder serviceModule(RepositoryProvider repositoryProvider) {
      this.serviceModule = hp.i_2.b(repositoryProvider);
      return this;
    }

    /**
     * No setter in this builder assigns cmsFeatureMapper, viewModelFactoryCreator or
     * inboxViewModelBinder, so the first build() creates all three. They stay on the builder, so a
     * second build() from the same builder shares those three instances with the first component.
     */
    public TrackingParamsHolder build() {
      if (cmsFeatureMapper == null) {
        this.cmsFeatureMapper = new CmsFeatureMapper();
      }
      if (viewModelFactoryCreator == null) {
        this.viewModelFactoryCreator = new ViewModelFactoryCreator();
      }
      if (inboxViewModelBinder == null) {
        this.inboxViewModelBinder = new InboxViewModelBinder();
      }
      // both dependencies must have been supplied before building
      hp.i_2.a(appModule, AppLifecycle.AppDependencies.class);
      hp.i_2.a(serviceModule, RepositoryProvider.class);
      return new InboxComponentImpl(
          cmsFeatureMapper, viewModelFactoryCreator, inboxViewModelBinder, appModule,
          serviceModule);
    }
  }

  /**
   * Owns the provider graph built in initialize and hands itself to every per-screen subcomponent,
   * which reads appModule, serviceModule and the shared providers through it.
   */
  private static final class InboxComponentImpl implements TrackingParamsHolder {
    private final AppLifecycle.AppDependencies appModule;

    private final ViewModelFactoryCreator viewModelFactoryCreator;

    private final RepositoryProvider serviceModule;

    /**
     * Inside the anonymous providers in initialize, a plain this would name the provider itself,
     * so they pass self to give each subcomponent factory the enclosing component.
     */
    private final InboxComponentImpl self = this;

    private hp.j_2<CmsFeature> inboxCmsFeatureProvider;

    private hp.j_2<AppLifecycle> appComponentProvider;

    private hp.j_2<ServiceInjectorManager> serviceInjectorManagerProvider;

    private hp.j_2<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> mapProvider;

    private hp.j_2<NavigatorManager> navigatorManagerProvider;

    private hp.j_2<InboxFragmentSubcomponent.Builder> inboxListFragmentInjectorProvider;

    private hp.j_2<InboxListFragmentSubcomponent.Builder> inboxListFragmentSubcomponentProvider;

    private hp.j_2<InboxPreviewFragmentSubcomponent.Builder> inboxPreviewFragmentSubcomponentProvider;

    private hp.j_2<InboxDetailFragmentSubcomponent.Builder> inboxFragmentSubcomponentProvider;

    private hp.j_2<PushNotificationFragmentSubcomponent.Builder> pushNotificationDialogSubcomponentProvider;

    private hp.j_2<ActivityInjector.Factory> pushNotificationPermissionSubcomponentProvider;

    /**
     * Kept without type arguments so that providers of different subcomponent builder types can
     * share one map. The (hp.j_2) cast at each entry drops their type arguments to fit.
     */
    private hp.j_2 injectorFactoriesProvider;

    private hp.j_2<InboxRepository> inboxRepositoryField;

    private hp.j_2<GetMessageUseCase> getMessageUseCaseProvider;

    private hp.j_2<GetMessagesUseCase> getMessagesUseCaseProvider;

    private hp.j_2<ReadInboxMessageUseCase> readMessageUseCaseProvider;

    private hp.j_2<PinInboxMessageUseCase> pinMessageUseCaseProvider;

    private hp.j_2<DeleteInboxMessageUseCase> deleteMessageUseCaseProvider;

    private hp.j_2<GetUnseenMessagesUseCase> unseenMessagesUseCaseProvider;

    private hp.j_2<EventIntentRouter> eventIntentRouterProvider;

    private hp.j_2<InboxViewModel> inboxViewModelProvider;

    private hp.j_2<InjectorMap> inboxFragmentDetailProvider;

    private hp.j_2<ComponentMap> inboxRepositoryProvider;

    private hp.j_2<u0_2> inboxViewModelFactoryProvider;

    /**
     * cmsFeatureMapper and inboxViewModelBinder are not kept as fields. They remain reachable only
     * through the providers that initialize builds from them.
     */
    private InboxComponentImpl(CmsFeatureMapper cmsFeatureMapper,
                               ViewModelFactoryCreator viewModelFactoryCreator, InboxViewModelBinder inboxViewModelBinder, AppLifecycle.AppDependencies appModule,
                               RepositoryProvider serviceModule) {
      this.appModule = appModule;
      this.viewModelFactoryCreator = viewModelFactoryCreator;
      this.serviceModule = serviceModule;
      initialize(cmsFeatureMapper, viewModelFactoryCreator, inboxViewModelBinder, appModule, serviceModule);
    }

    /**
     * Order matters here. Each create call reads the provider fields as they stand at that moment,
     * so a field must be assigned before any line that passes it on. The subcomponent providers
     * come before injectorFactoriesProvider, which comes before inboxFragmentDetailProvider.
     * navigatorManagerProvider and mapProvider come before inboxRepositoryProvider. Both of those
     * come before inboxCmsFeatureProvider, and that comes before appComponentProvider.
     */
    private void initialize(final CmsFeatureMapper cmsFeatureMapper,
                            final ViewModelFactoryCreator viewModelFactoryCreator, final InboxViewModelBinder inboxViewModelBinder, final AppLifecycle.AppDependencies appModule,
                            final RepositoryProvider serviceModule) {
      this.serviceInjectorManagerProvider = new ServiceInjectorManagerProvider(appModule);

      // Keyed by InboxFragment in both injector maps. Each get() returns a new
      // InboxDetailSubcomponentFactory, and that factory injects InboxFragment.
      this.inboxListFragmentInjectorProvider = new hp.j_2<InboxFragmentSubcomponent.Builder>() {
        @Override
        public InboxFragmentSubcomponent.Builder get() {
          return new InboxDetailSubcomponentFactory(self);
        }
      };

      this.inboxListFragmentSubcomponentProvider = new hp.j_2<InboxListFragmentSubcomponent.Builder>() {
        @Override
        public InboxListFragmentSubcomponent.Builder get() {
          return new InboxListSubcomponentFactory(self);
        }
      };

      this.inboxPreviewFragmentSubcomponentProvider = new hp.j_2<InboxPreviewFragmentSubcomponent.Builder>() {
        @Override
        public InboxPreviewFragmentSubcomponent.Builder get() {
          return new InboxPreviewSubcomponentFactory(self);
        }
      };

      // Keyed by InboxOptionDialogFragment in both injector maps. Each get() returns an
      // InboxFragmentSubcomponentFactory, which builds InboxFragmentSubcomponentImpl for that
      // dialog.
      this.inboxFragmentSubcomponentProvider = new hp.j_2<InboxDetailFragmentSubcomponent.Builder>() {
        @Override
        public InboxDetailFragmentSubcomponent.Builder get() {
          return new InboxFragmentSubcomponentFactory(self);
        }
      };

      this.pushNotificationDialogSubcomponentProvider = new hp.j_2<PushNotificationFragmentSubcomponent.Builder>() {
        @Override
        public PushNotificationFragmentSubcomponent.Builder get() {
          return new PushNotificationDialogSubcomponentFactory(self);
        }
      };

      this.pushNotificationPermissionSubcomponentProvider = new hp.j_2<ActivityInjector.Factory>() {
        @Override
        public ActivityInjector.Factory get() {
          return new PushNotificationPermissionActivitySubcomponentFactory(self);
        }
      };

      // Must hold the same six class keys, paired with the same providers, as fragmentInjectorMap.
      // A screen added to one and not the other is wired for only one of the two lookups. The 6
      // passed in is the entry count.
      this.injectorFactoriesProvider = hp.h_2
          .b(6)
          .c(InboxFragment.class, (hp.j_2) inboxListFragmentInjectorProvider)
          .c(InboxListFragment.class, (hp.j_2) inboxListFragmentSubcomponentProvider)
          .c(InboxPreviewFragment.class, (hp.j_2) inboxPreviewFragmentSubcomponentProvider)
          .c(InboxOptionDialogFragment.class, (hp.j_2) inboxFragmentSubcomponentProvider)
          .c(PushNotificationPermissionFragment.class, (hp.j_2) pushNotificationDialogSubcomponentProvider)
          .c(PushNotificationPermissionActivity.class, (hp.j_2) pushNotificationPermissionSubcomponentProvider)
          .b();
      this.inboxFragmentDetailProvider = InjectorMapFactory.create(serviceInjectorManagerProvider, injectorFactoriesProvider, hp.g_2.c());

      this.navigatorManagerProvider = new NavigatorManagerProvider(appModule);
      // Holds one entry, DefaultInboxNavigator keyed by its own class. It is combined with
      // navigatorManagerProvider in ComponentMapFactory.
      this.mapProvider = hp.g_2.b(1)
          .c(DefaultInboxNavigator.class, (DefaultInboxNavigatorFactory.create()))
          .b();
      this.inboxRepositoryProvider = ComponentMapFactory.create(navigatorManagerProvider, mapProvider);

      this.inboxCmsFeatureProvider = CmsFeatureFactory.create(inboxFragmentDetailProvider, inboxRepositoryProvider);
      this.appComponentProvider = hp.d_2.c(AppLifecycleFactory.create(cmsFeatureMapper, inboxCmsFeatureProvider));
      this.inboxRepositoryField = new InboxRepositoryProvider(serviceModule);

      // All six use cases read from the same inboxRepositoryField provider.
      this.getMessageUseCaseProvider = GetMessageUseCase_Factory.create(inboxRepositoryField);
      this.getMessagesUseCaseProvider = GetMessagesUseCase_Factory.create(inboxRepositoryField);
      this.readMessageUseCaseProvider = ReadInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.pinMessageUseCaseProvider = PinInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.deleteMessageUseCaseProvider = DeleteInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.unseenMessagesUseCaseProvider = GetUnseenMessagesUseCase_Factory.create(inboxRepositoryField);

      this.eventIntentRouterProvider = new InboxUseCaseProvider(appModule);
      // Arguments are positional, in this order: getMessage, getMessages, read, pin, delete,
      // unseen, then the router. Keep the order when adding or removing a use case.
      this.inboxViewModelProvider = InboxViewModelDependenciesFactory.create(getMessageUseCaseProvider, getMessagesUseCaseProvider, readMessageUseCaseProvider, pinMessageUseCaseProvider
          , deleteMessageUseCaseProvider, unseenMessagesUseCaseProvider, eventIntentRouterProvider);
      // This provider is the InboxViewModel entry in the component map and in every subcomponent
      // map.
      this.inboxViewModelFactoryProvider = InboxViewModelFactory.create(
          inboxViewModelBinder, inboxViewModelProvider);

    }

    /**
     * Rebuilt on every call, so each androidInjector() gets a fresh map over the same six
     * providers. Guava's builder throws IllegalArgumentException on a repeated key and
     * NullPointerException on a null value, so this must not run before initialize has set every
     * provider. The expected size of 6 only presizes the map and matches the six put calls.
     */
    private Map<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>> fragmentInjectorMap() {
      return ImmutableMap.<Class<?>, rq.a_2<dagger.android.a_2.a_3<?>>>builderWithExpectedSize(
          6)
          .put(InboxFragment.class, (hp.j_2) inboxListFragmentInjectorProvider)
          .put(InboxListFragment.class,
              (hp.j_2) inboxListFragmentSubcomponentProvider)
          .put(InboxPreviewFragment.class,
              (hp.j_2) inboxPreviewFragmentSubcomponentProvider)
          .put(InboxOptionDialogFragment.class,
              (hp.j_2) inboxFragmentSubcomponentProvider)
          .put(PushNotificationPermissionFragment.class,
              (hp.j_2) pushNotificationDialogSubcomponentProvider)
          .put(PushNotificationPermissionActivity.class,
              (hp.j_2) pushNotificationPermissionSubcomponentProvider).build();
    }

    /**
     * Holds InboxViewModel only. Screens injected with this factory, namely InboxFragment and the
     * push notification fragment and activity, get no StateViewModel entry. The list, preview and
     * option dialog subcomponents build their own map that adds it.
     */
    private Map<Class<? extends u0_2>, rq.a_2<u0_2>> viewModelMap() {
      return ImmutableMap.<Class<? extends u0_2>, rq.a_2<u0_2>>of(
          InboxViewModel.class, (hp.j_2) inboxViewModelFactoryProvider);
    }

    /**
     * Builds a new factory over a new map on each call, so callers never share one factory
     * instance.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryModule.provideViewModelFactory(viewModelFactoryCreator, viewModelMap());
    }

    @Override
    public AppLifecycle getParams() {
      // Returns the AppLifecycle built in initialize from the mapper and inboxCmsFeatureProvider.
      return appComponentProvider.get();
    }

    private static final class InboxListSubcomponentFactory implements InboxListFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxListSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public InboxListFragmentSubcomponent create(InboxListFragment fragment) {
        hp.i_2.b(fragment);
        // A new RecycleViewModelBinder is created on each create() call, so every injected list
        // fragment gets its own binder.
        return new InboxListSubcomponentImpl(componentImpl, new InboxViewModelBinder.RecycleViewModelBinder(), fragment);
      }

    }

    private static final class InboxPreviewSubcomponentFactory implements InboxPreviewFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxPreviewSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public InboxPreviewFragmentSubcomponent create(InboxPreviewFragment fragment) {
        hp.i_2.b(fragment);
        return new InboxPreviewSubcomponentImpl(componentImpl, new InboxViewModelBinder.RecycleViewModelBinder(), fragment);
      }

    }

    private static final class InboxDetailSubcomponentFactory implements InboxFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxDetailSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public InboxFragmentSubcomponent create(InboxFragment fragment) {
        hp.i_2.b(fragment);
        return new InboxDetailSubcomponentImpl(componentImpl, fragment);
      }

    }

    private static final class InboxFragmentSubcomponentFactory implements InboxDetailFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxFragmentSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public InboxDetailFragmentSubcomponent create(InboxOptionDialogFragment fragment) {
        hp.i_2.b(fragment);
        return new InboxFragmentSubcomponentImpl(componentImpl, new InboxViewModelBinder.RecycleViewModelBinder(), fragment);
      }

    }

    private static final class PushNotificationDialogSubcomponentFactory implements PushNotificationFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private PushNotificationDialogSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public PushNotificationFragmentSubcomponent create(PushNotificationPermissionFragment fragment) {
        hp.i_2.b(fragment);
        return new PushNotificationDialogSubcomponentImpl(componentImpl, fragment);
      }

    }

    private static final class PushNotificationPermissionActivitySubcomponentFactory implements ActivityInjector.Factory {
      private final InboxComponentImpl componentImpl;

      private PushNotificationPermissionActivitySubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public ActivityInjector create(PushNotificationPermissionActivity activity) {
        hp.i_2.b(activity);
        return new PushNotificationPermissionActivitySubcomponentImpl(componentImpl, activity);
      }

    }

    /**
     * Each get() asks appModule for the flow coordinator again. This provider stores nothing, and
     * the router, repository and navigator providers below work the same way.
     */
    private static final class ServiceInjectorManagerProvider implements hp.j_2<ServiceInjectorManager> {
      private final AppLifecycle.AppDependencies appModule;

      ServiceInjectorManagerProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public ServiceInjectorManager get() {
        return hp.i_2.e(appModule.getFlowCoordinator());
      }
    }

    private static final class NavigatorManagerProvider implements hp.j_2<NavigatorManager> {
      private final AppLifecycle.AppDependencies appModule;

      NavigatorManagerProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public NavigatorManager get() {
        return hp.i_2.e(appModule.getFlowRouter());
      }
    }

    private static final class InboxRepositoryProvider implements hp.j_2<InboxRepository> {
      private final RepositoryProvider serviceModule;

      InboxRepositoryProvider(RepositoryProvider serviceModule) {
        this.serviceModule = serviceModule;
      }

      @Override
      public InboxRepository get() {
        return hp.i_2.e(serviceModule.getInboxRepository());
      }
    }

    /**
     * Supplies the EventIntentRouter from appModule.getNavigator(), read again on every get().
     */
    private static final class InboxUseCaseProvider implements hp.j_2<EventIntentRouter> {
      private final AppLifecycle.AppDependencies appModule;

      InboxUseCaseProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public EventIntentRouter get() {
        return hp.i_2.e(appModule.getNavigator());
      }
    }

    private static final class PushNotificationDialogSubcomponentImpl implements PushNotificationFragmentSubcomponent {
      private final PushNotificationDialogSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private PushNotificationDialogSubcomponentImpl(
          InboxComponentImpl componentImpl,
          PushNotificationPermissionFragment pushNotificationPermissionFragment) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void injectMembers(PushNotificationPermissionFragment fragment) {
        injectDialog(fragment);
      }

      private PushNotificationPermissionFragment injectDialog(
          PushNotificationPermissionFragment instance) {
        DialogInjector.injectDependency(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        DialogInjector.injectAndroidInjector(instance, androidInjector());
        DialogInjector.injectViewModelFactory(instance, componentImpl.viewModelFactory());
        PushNotificationFragmentMembersInjector.injectPushDependency(instance, hp.i_2.e(componentImpl.appModule.getNavigator()));
        return instance;
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        // Rebuilt on each injection from the component's fragmentInjectorMap. The second map
        // passed in is empty.
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    private static final class PushNotificationPermissionActivitySubcomponentImpl implements ActivityInjector {
      private final PushNotificationPermissionActivitySubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private PushNotificationPermissionActivitySubcomponentImpl(
          InboxComponentImpl componentImpl, PushNotificationPermissionActivity activity) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void injectMembers(PushNotificationPermissionActivity instance) {
        injectActivity(instance);
      }

      private PushNotificationPermissionActivity injectActivity(PushNotificationPermissionActivity instance) {
        BaseActivityMembersInjector.injectFlowCoordinator(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseActivityMembersInjector.injectNavigator(instance, hp.i_2.e(componentImpl.appModule.getNavigator()));
        BaseActivityMembersInjector.injectContentConfig(instance, hp.i_2.e(componentImpl.appModule.getContentConfig()));
        BaseActivityMembersInjector.injectViewModelFactory(instance, componentImpl.viewModelFactory());
        // A new InitialisationDetector is built on every injection from the content config and the
        // constructor IO service.
        BaseActivityMembersInjector.injectInitialisationDetector(instance, getAndroidInjectorFactories());
        return instance;
      }

      private InitialisationDetector getAndroidInjectorFactories() {
        return new InitialisationDetector(hp.i_2.e(componentImpl.appModule.getContentConfig()), hp.i_2.e(componentImpl.serviceModule.getConstructorIOService()));
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    private static final class InboxListSubcomponentImpl implements InboxListFragmentSubcomponent {
      private final InboxListSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private hp.j_2<u0_2> viewModelProvider;

      private InboxListSubcomponentImpl(InboxComponentImpl componentImpl,
                                        InboxViewModelBinder.RecycleViewModelBinder viewModelBinder, InboxListFragment inboxListFragment) {
        this.componentImpl = componentImpl;
        initializeInjector(viewModelBinder, inboxListFragment);
      }

      private void initializeInjector(InboxViewModelBinder.RecycleViewModelBinder viewModelBinder,
                                      InboxListFragment inboxListFragment) {
        // Each subcomponent builds its own provider with its own recycled view pool. It also
        // receives its own binder from the factory's create(), so StateViewModel wiring is never
        // shared between the list, preview and option dialog screens.
        this.viewModelProvider = InboxViewModelWithPoolFactory.create(viewModelBinder, RecycledViewPoolProvider.create());
      }

      @Override
      public void injectMembers(InboxListFragment fragment) {
        injectFragment(fragment);
      }

      private InboxListFragment injectFragment(InboxListFragment instance) {
        BaseFragmentMembersInjector.injectFlowCoordinator(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentMembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentMembersInjector.injectNavigator(instance, hp.i_2.e(componentImpl.appModule.getNavigator()));
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseFragmentMembersInjector.injectContentConfig(instance, hp.i_2.e(componentImpl.appModule.getContentConfig()));
        InboxListFragmentMembersInjector.injectAdapter(instance, listAdapter());
        return instance;
      }

      /**
       * One calculator is built per injection from the app context, so two list fragments never
       * share one.
       */
      private ScreenWidthCalculator listPresenter() {
        return new ScreenWidthCalculator(hp.i_2.e(componentImpl.appModule.getAppContext()));
      }

      private InboxAdapter listAdapter() {
        return new InboxAdapter(listPresenter());
      }

      /**
       * Adds StateViewModel next to the component's InboxViewModel entry. ImmutableMap.of throws
       * NullPointerException on a null value, so viewModelProvider must already be set, which the
       * constructor ensures by calling initializeInjector.
       */
      private Map<Class<? extends u0_2>, rq.a_2<u0_2>> viewModelMap() {
        return ImmutableMap.<Class<? extends u0_2>, rq.a_2<u0_2>>of(
            InboxViewModel.class, (hp.j_2) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (hp.j_2) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, viewModelMap());
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    private static final class InboxPreviewSubcomponentImpl implements InboxPreviewFragmentSubcomponent {
      private final InboxPreviewSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private hp.j_2<u0_2> viewModelProvider;

      private InboxPreviewSubcomponentImpl(InboxComponentImpl componentImpl,
                                           InboxViewModelBinder.RecycleViewModelBinder viewModelBinder, InboxPreviewFragment inboxPreviewFragment) {
        this.componentImpl = componentImpl;
        initializeInjector(viewModelBinder, inboxPreviewFragment);
      }

      private void initializeInjector(InboxViewModelBinder.RecycleViewModelBinder viewModelBinder,
                                      InboxPreviewFragment inboxPreviewFragment) {
        this.viewModelProvider = InboxViewModelWithPoolFactory.create(viewModelBinder, RecycledViewPoolProvider.create());
      }

      @Override
      public void injectMembers(InboxPreviewFragment fragment) {
        injectFragment(fragment);
      }

      private InboxPreviewFragment injectFragment(InboxPreviewFragment instance) {
        BaseFragmentMembersInjector.injectFlowCoordinator(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentMembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentMembersInjector.injectNavigator(instance, hp.i_2.e(componentImpl.appModule.getNavigator()));
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseFragmentMembersInjector.injectContentConfig(instance, hp.i_2.e(componentImpl.appModule.getContentConfig()));
        // ActionAdapter goes to injectPresenter and the ScreenWidthCalculator goes to
        // injectTracker. Both are new instances on every injection.
        InboxPreviewFragmentMembersInjector.injectPresenter(instance, new ActionAdapter());
        InboxPreviewFragmentMembersInjector.injectTracker(instance, previewPresenter());
        return instance;
      }

      private ScreenWidthCalculator previewPresenter() {
        return new ScreenWidthCalculator(hp.i_2.e(componentImpl.appModule.getAppContext()));
      }

      private Map<Class<? extends u0_2>, rq.a_2<u0_2>> viewModelMap() {
        return ImmutableMap.<Class<? extends u0_2>, rq.a_2<u0_2>>of(
            InboxViewModel.class, (hp.j_2) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (hp.j_2) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, viewModelMap());
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    private static final class InboxFragmentSubcomponentImpl implements InboxDetailFragmentSubcomponent {
      private final InboxFragmentSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private hp.j_2<u0_2> viewModelProvider;

      private InboxFragmentSubcomponentImpl(InboxComponentImpl componentImpl,
                                            InboxViewModelBinder.RecycleViewModelBinder viewModelBinder, InboxOptionDialogFragment inboxOptionDialogFragment) {
        this.componentImpl = componentImpl;
        initializeInjector(viewModelBinder, inboxOptionDialogFragment);
      }

      private void initializeInjector(InboxViewModelBinder.RecycleViewModelBinder viewModelBinder,
                                      InboxOptionDialogFragment inboxOptionDialogFragment) {
        this.viewModelProvider = InboxViewModelWithPoolFactory.create(viewModelBinder, RecycledViewPoolProvider.create());
      }

      @Override
      public void injectMembers(InboxOptionDialogFragment fragment) {
        injectFragment(fragment);
      }

      private InboxOptionDialogFragment injectFragment(InboxOptionDialogFragment instance) {
        DialogInjector.injectDependency(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        DialogInjector.injectAndroidInjector(instance, androidInjector());
        DialogInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private Map<Class<? extends u0_2>, rq.a_2<u0_2>> getViewModelMap() {
        return ImmutableMap.<Class<? extends u0_2>, rq.a_2<u0_2>>of(
            InboxViewModel.class, (hp.j_2) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (hp.j_2) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, getViewModelMap());
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    private static final class InboxDetailSubcomponentImpl implements InboxFragmentSubcomponent {
      private final InboxDetailSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private InboxDetailSubcomponentImpl(InboxComponentImpl componentImpl,
                                          InboxFragment inboxFragment) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void injectMembers(InboxFragment instance) {
        injectFragment(instance);
      }

      private InboxFragment injectFragment(InboxFragment instance) {
        BaseFragmentMembersInjector.injectFlowCoordinator(instance, hp.i_2.e(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentMembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentMembersInjector.injectNavigator(instance, hp.i_2.e(componentImpl.appModule.getNavigator()));
        // Uses the component-level factory, which maps InboxViewModel only, unlike the list and
        // preview screens.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, componentImpl.viewModelFactory());
        BaseFragmentMembersInjector.injectContentConfig(instance, hp.i_2.e(componentImpl.appModule.getContentConfig()));
        // The InboxCoordinator goes in through injectViewModelFactory, as the call is named.
        InboxFragmentMembersInjector.injectViewModelFactory(instance, detailPresenter());
        return instance;
      }

      private InboxCoordinator detailPresenter() {
        // A new coordinator is built per injection, with a fresh message navigator and option
        // dialog launcher plus the app's flow router.
        return new InboxCoordinator(new InboxMessageNavigator(), new InboxOptionDialogLauncher(), hp.i_2.e(componentImpl.appModule.getFlowRouter()));
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.b_2.a(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }
  }
}
