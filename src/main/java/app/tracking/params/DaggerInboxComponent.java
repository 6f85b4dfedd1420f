/*
 * Builds a dependency graph that injects the inbox list, preview, option-dialog and detail
 * fragments, plus the push-notification permission fragment and activity, from two outside
 * dependencies. Builder collects an AppLifecycle.AppDependencies and a RepositoryProvider, creates
 * three helper objects, and hands all five to InboxComponentImpl, whose initialize() wires its
 * providers in dependency order. A class-keyed map of six subcomponent-builder providers lets
 * dagger.android's DispatchingAndroidInjector pick the subcomponent for an incoming screen. That
 * subcomponent then fills the screen's fields from the parent's dependencies and view-model
 * providers. The same provider chain also feeds appLifecycle(), which yields one cached
 * AppLifecycle per component.
 */
package app.tracking.params;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import app.ui.base.BaseActivityInjector;
import app.ui.base.BaseFragmentInjector;

import app.cms.AppLifecycleFactory;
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
import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragmentMembersInjector;

import initialisation.InitialisationDetector;

import java.util.Map;

import navigation.NavigatorManager;
import navigation.ServiceInjectorManager;

import app.inbox.navigation.DefaultInboxNavigator;
import navigation.DefaultInboxNavigatorFactory;
import app.inbox.navigation.InboxMessageNavigator;
import app.inbox.navigation.InboxOptionDialogLauncher;

import app.di.providers.NavigatorInstaller;
import app.di.providers.ComponentMapFactory;
import app.di.providers.InjectorProvider;
import app.di.providers.InjectorMapFactory;

import app.di.resources.CmsFeatureFactory;

import app.tracking.EventIntentRouter;

import com.dalvitro.cms.ui.screen.pushnotification.ActivityInjector;
import app.viewmodel4.ViewModelFactoryCreator;
import app.viewmodel4.ViewModelFactoryModule;

/**
 * Dagger component wiring the CMS inbox screens and the push notification permission screens.
 */
public final class DaggerInboxComponent {

  /**
   * Returns a fresh Builder on each call, so graphs built from separate builders share none of the
   * helper objects that build() creates.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * dependencies and dataComponent must be set before build(). The other three dependencies are
   * created by build() itself.
   */
  public static final class Builder {
    /**
     * Required, like serviceModule below. Each stays null until its setter runs, and build()
     * rejects a null one through checkBuilderRequirement.
     */
    private AppLifecycle.AppDependencies appModule;

    private RepositoryProvider serviceModule;

    /**
     * These three have no setter, so build() creates them itself. They are kept in fields, so a
     * second build() on the same Builder reuses the instances made by the first.
     */
    private CmsFeatureMapper cmsFeatureMapper;

    private ViewModelFactoryCreator viewModelFactoryCreator;

    private InboxViewModelBinder inboxViewModelBinder;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build(). A second
     * call replaces the earlier value, and returning this lets calls chain before build().
     */
    public Builder dependencies(AppLifecycle.AppDependencies appDependencies) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Same contract as dependencies(): null fails immediately and a repeat call overwrites. The
     * value becomes serviceModule, which supplies the inbox repository and the service passed to
     * InitialisationDetector.
     */
    public Builder dataComponent(RepositoryProvider repositoryProvider) {
      this.serviceModule = dagger.internal.Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    /**
     * Fills in the three optional helpers first, then checks the two required ones.
     * checkBuilderRequirement throws IllegalStateException naming the missing class, so
     * builder().dependencies(x).build() fails on RepositoryProvider before any provider is wired.
     */
    public InboxComponent build() {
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
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppLifecycle.AppDependencies.class);
      dagger.internal.Preconditions.checkBuilderRequirement(serviceModule, RepositoryProvider.class);
      return new InboxComponentImpl(
          cmsFeatureMapper, viewModelFactoryCreator, inboxViewModelBinder, appModule,
          serviceModule);
    }
  }

  /**
   * Holds the wired providers and implements appLifecycle(). The nested factory and subcomponent
   * classes read its appModule, serviceModule, viewModelFactoryCreator and
   * inboxViewModelFactoryProvider fields directly, so every subcomponent it creates shares those
   * values.
   */
  private static final class InboxComponentImpl implements InboxComponent {
    private final AppLifecycle.AppDependencies appModule;

    private final ViewModelFactoryCreator viewModelFactoryCreator;

    private final RepositoryProvider serviceModule;

    /**
     * Inside the anonymous Provider classes in initialize(), this refers to the anonymous object,
     * so self is what passes the outer component to each subcomponent factory.
     */
    private final InboxComponentImpl self = this;

    private dagger.internal.Provider<CmsFeature> inboxCmsFeatureProvider;

    private dagger.internal.Provider<AppLifecycle> appComponentProvider;

    private dagger.internal.Provider<ServiceInjectorManager> serviceInjectorManagerProvider;

    private dagger.internal.Provider<Map<Class<? extends DeepLinkContract>, DeepLinkContract>> mapProvider;

    private dagger.internal.Provider<NavigatorManager> navigatorManagerProvider;

    /**
     * Each of these six providers returns a new builder object on every get(), capturing only the
     * parent component.
     */
    private dagger.internal.Provider<InboxFragmentSubcomponent.Builder> inboxListFragmentInjectorProvider;

    private dagger.internal.Provider<InboxListFragmentSubcomponent.Builder> inboxListFragmentSubcomponentProvider;

    private dagger.internal.Provider<InboxPreviewFragmentSubcomponent.Builder> inboxPreviewFragmentSubcomponentProvider;

    private dagger.internal.Provider<InboxDetailFragmentSubcomponent.Builder> inboxFragmentSubcomponentProvider;

    private dagger.internal.Provider<PushNotificationFragmentSubcomponent.Builder> pushNotificationDialogSubcomponentProvider;

    private dagger.internal.Provider<ActivityInjector.Factory> pushNotificationPermissionSubcomponentProvider;

    /**
     * Kept without type arguments so that providers of different subcomponent builder types can
     * share one map. The (dagger.internal.Provider) cast at each entry drops their type arguments to fit.
     */
    private dagger.internal.Provider injectorFactoriesProvider;

    /**
     * Each get() calls serviceModule.getInboxRepository() again. The six use-case providers below
     * all read the repository through this one provider.
     */
    private dagger.internal.Provider<InboxRepository> inboxRepositoryField;

    private dagger.internal.Provider<GetMessageUseCase> getMessageUseCaseProvider;

    private dagger.internal.Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

    private dagger.internal.Provider<ReadInboxMessageUseCase> readMessageUseCaseProvider;

    private dagger.internal.Provider<PinInboxMessageUseCase> pinMessageUseCaseProvider;

    private dagger.internal.Provider<DeleteInboxMessageUseCase> deleteMessageUseCaseProvider;

    private dagger.internal.Provider<GetUnseenMessagesUseCase> unseenMessagesUseCaseProvider;

    private dagger.internal.Provider<EventIntentRouter> eventIntentRouterProvider;

    private dagger.internal.Provider<InboxViewModel> inboxViewModelProvider;

    private dagger.internal.Provider<InjectorProvider> inboxFragmentDetailProvider;

    /**
     * Holds the NavigatorInstaller that ComponentMapFactory makes from the flow router and the
     * one-entry navigator map. Together with inboxFragmentDetailProvider it feeds
     * CmsFeatureFactory.
     */
    private dagger.internal.Provider<NavigatorInstaller> inboxRepositoryProvider;

    /**
     * Registered under InboxViewModelImpl.class in every view-model map in this class, at
     * component and subcomponent level alike.
     */
    private dagger.internal.Provider<ViewModel> inboxViewModelFactoryProvider;

    /**
     * Keeps only the three values that methods outside initialize() read. cmsFeatureMapper and
     * inboxViewModelBinder are used solely during wiring, so they go to initialize() and are not
     * stored.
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
     * Sets every provider field before it is passed onward. A Java argument captures the field's
     * current value, so reordering these steps could hand null into a later provider. Only
     * appComponentProvider is wrapped in DoubleCheck; the other providers get no caching from this
     * class.
     */
    private void initialize(final CmsFeatureMapper cmsFeatureMapper,
                            final ViewModelFactoryCreator viewModelFactoryCreator, final InboxViewModelBinder inboxViewModelBinder, final AppLifecycle.AppDependencies appModule,
                            final RepositoryProvider serviceModule) {
      // Fetches the flow coordinator on each get() rather than once at wiring time, and throws if
      // the getter returns null.
      this.serviceInjectorManagerProvider = new ServiceInjectorManagerProvider(appModule);

      // Yields InboxDetailSubcomponentFactory, which is registered under InboxFragment.class below
      // and injects InboxFragment instances.
      this.inboxListFragmentInjectorProvider = new dagger.internal.Provider<InboxFragmentSubcomponent.Builder>() {
        @Override
        public InboxFragmentSubcomponent.Builder get() {
          return new InboxDetailSubcomponentFactory(self);
        }
      };

      // Yields InboxListSubcomponentFactory, which is registered under InboxListFragment.class.
      this.inboxListFragmentSubcomponentProvider = new dagger.internal.Provider<InboxListFragmentSubcomponent.Builder>() {
        @Override
        public InboxListFragmentSubcomponent.Builder get() {
          return new InboxListSubcomponentFactory(self);
        }
      };

      // Yields InboxPreviewSubcomponentFactory, which is registered under
      // InboxPreviewFragment.class.
      this.inboxPreviewFragmentSubcomponentProvider = new dagger.internal.Provider<InboxPreviewFragmentSubcomponent.Builder>() {
        @Override
        public InboxPreviewFragmentSubcomponent.Builder get() {
          return new InboxPreviewSubcomponentFactory(self);
        }
      };

      // Yields InboxFragmentSubcomponentFactory, which is registered under
      // InboxOptionDialogFragment.class; its subcomponent injects the option dialog.
      this.inboxFragmentSubcomponentProvider = new dagger.internal.Provider<InboxDetailFragmentSubcomponent.Builder>() {
        @Override
        public InboxDetailFragmentSubcomponent.Builder get() {
          return new InboxFragmentSubcomponentFactory(self);
        }
      };

      // Yields PushNotificationDialogSubcomponentFactory, which is registered under
      // PushNotificationPermissionFragment.class.
      this.pushNotificationDialogSubcomponentProvider = new dagger.internal.Provider<PushNotificationFragmentSubcomponent.Builder>() {
        @Override
        public PushNotificationFragmentSubcomponent.Builder get() {
          return new PushNotificationDialogSubcomponentFactory(self);
        }
      };

      // Unlike the five fragment entries, this one builds an ActivityInjector.Factory, registered
      // under PushNotificationPermissionActivity.class.
      this.pushNotificationPermissionSubcomponentProvider = new dagger.internal.Provider<ActivityInjector.Factory>() {
        @Override
        public ActivityInjector.Factory get() {
          return new PushNotificationPermissionActivitySubcomponentFactory(self);
        }
      };

      // Has six entries, one per screen class, matching builder(6). The raw
      // (dagger.internal.Provider) casts let providers typed to different builder interfaces share
      // one map. fragmentInjectorMap() lists the same six pairs. A screen added here but not there
      // cannot be found by the DispatchingAndroidInjector instances built from that method.
      this.injectorFactoriesProvider = dagger.internal.MapProviderFactory
          .builder(6)
          .put(InboxFragment.class, (dagger.internal.Provider) inboxListFragmentInjectorProvider)
          .put(InboxListFragment.class, (dagger.internal.Provider) inboxListFragmentSubcomponentProvider)
          .put(InboxPreviewFragment.class, (dagger.internal.Provider) inboxPreviewFragmentSubcomponentProvider)
          .put(InboxOptionDialogFragment.class, (dagger.internal.Provider) inboxFragmentSubcomponentProvider)
          .put(PushNotificationPermissionFragment.class, (dagger.internal.Provider) pushNotificationDialogSubcomponentProvider)
          .put(PushNotificationPermissionActivity.class, (dagger.internal.Provider) pushNotificationPermissionSubcomponentProvider)
          .build();
      // The third argument is an empty map provider, so InjectorMapFactory gets the flow
      // coordinator provider and the six class-keyed builder providers and nothing else.
      this.inboxFragmentDetailProvider = InjectorMapFactory.create(serviceInjectorManagerProvider, injectorFactoriesProvider, dagger.internal.MapFactory.emptyMapProvider());

      this.navigatorManagerProvider = new NavigatorManagerProvider(appModule);
      // Unlike MapProviderFactory above, MapFactory yields a map of the values its providers
      // produce. Each get() therefore asks DefaultInboxNavigatorFactory's provider for the single
      // DefaultInboxNavigator entry, and builder(1) matches that one entry.
      this.mapProvider = dagger.internal.MapFactory.builder(1)
          .put(DefaultInboxNavigator.class, (dagger.internal.Provider) (DefaultInboxNavigatorFactory.create()))
          .build();
      this.inboxRepositoryProvider = ComponentMapFactory.create(navigatorManagerProvider, mapProvider);

      // Joins two branches into one CmsFeature provider. One branch is the injector side: the flow
      // coordinator plus six subcomponent builders. The other is the navigator side: the flow
      // router plus DefaultInboxNavigator.
      this.inboxCmsFeatureProvider = CmsFeatureFactory.create(inboxFragmentDetailProvider, inboxRepositoryProvider);
      // DoubleCheck makes the first get() create the AppLifecycle, and every later get() returns
      // that same instance. Initialisation is synchronised, so concurrent first calls still yield
      // a single object.
      this.appComponentProvider = dagger.internal.DoubleCheck.provider(AppLifecycleFactory.create(cmsFeatureMapper, inboxCmsFeatureProvider));
      // Every get() reads the repository from serviceModule and throws NullPointerException if
      // getInboxRepository() returns null.
      this.inboxRepositoryField = new InboxRepositoryProvider(serviceModule);

      // All six use-case providers are built on the same inboxRepositoryField, so they draw the
      // repository from one source.
      this.getMessageUseCaseProvider = GetMessageUseCase_Factory.create(inboxRepositoryField);
      this.getMessagesUseCaseProvider = GetMessagesUseCase_Factory.create(inboxRepositoryField);
      this.readMessageUseCaseProvider = ReadInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.pinMessageUseCaseProvider = PinInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.deleteMessageUseCaseProvider = DeleteInboxMessageUseCase_Factory.create(inboxRepositoryField);
      this.unseenMessagesUseCaseProvider = GetUnseenMessagesUseCase_Factory.create(inboxRepositoryField);

      // Supplies the EventIntentRouter from appModule.getNavigator(). The view-model provider
      // below receives it as its seventh argument, after the six use cases.
      this.eventIntentRouterProvider = new InboxUseCaseProvider(appModule);
      this.inboxViewModelProvider = InboxViewModelDependenciesFactory.create(getMessageUseCaseProvider, getMessagesUseCaseProvider, readMessageUseCaseProvider, pinMessageUseCaseProvider
          , deleteMessageUseCaseProvider, unseenMessagesUseCaseProvider, eventIntentRouterProvider);
      // Combines the component-wide binder with the view-model provider. The result is the
      // Provider<ViewModel> placed under InboxViewModelImpl.class in every view-model map.
      this.inboxViewModelFactoryProvider = InboxViewModelFactory.create(
          inboxViewModelBinder, inboxViewModelProvider);

    }

    /**
     * Builds a new ImmutableMap on every call, once per androidInjector() call, from the same six
     * provider fields. ImmutableMap's build() throws IllegalArgumentException on a repeated key,
     * so each screen class may appear only once. DispatchingAndroidInjector looks up an instance's
     * exact class, so a subclass of a listed screen finds no entry.
     */
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(
          6)
          .put(InboxFragment.class, (dagger.internal.Provider) inboxListFragmentInjectorProvider)
          .put(InboxListFragment.class,
              (dagger.internal.Provider) inboxListFragmentSubcomponentProvider)
          .put(InboxPreviewFragment.class,
              (dagger.internal.Provider) inboxPreviewFragmentSubcomponentProvider)
          .put(InboxOptionDialogFragment.class,
              (dagger.internal.Provider) inboxFragmentSubcomponentProvider)
          .put(PushNotificationPermissionFragment.class,
              (dagger.internal.Provider) pushNotificationDialogSubcomponentProvider)
          .put(PushNotificationPermissionActivity.class,
              (dagger.internal.Provider) pushNotificationPermissionSubcomponentProvider).build();
    }

    /**
     * Holds a single entry, so a factory built from this map can produce only InboxViewModelImpl.
     * StateViewModel is added only in the list, preview and option-dialog subcomponents' own maps.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
          com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl.class, (dagger.internal.Provider) inboxViewModelFactoryProvider);
    }

    /**
     * Creates a new ViewModelProvider.Factory on every call from the shared creator and the
     * one-entry map. InboxFragment, the push-notification fragment and the push-notification
     * activity receive this version.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return ViewModelFactoryModule.provideViewModelFactory(viewModelFactoryCreator, viewModelMap());
    }

    /**
     * Delegates to the DoubleCheck provider. The first call creates the AppLifecycle through
     * AppLifecycleFactory, and later calls return that same instance.
     */
    @Override
    public AppLifecycle appLifecycle() {
      return appComponentProvider.get();
    }

    /**
     * A new instance comes from each get() of inboxListFragmentSubcomponentProvider and holds only
     * the parent component.
     */
    private static final class InboxListSubcomponentFactory implements InboxListFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxListSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      /**
       * A null fragment fails here with a NullPointerException before any subcomponent exists.
       * Each call pairs the fragment with a new RecycleViewModelBinder, so two list subcomponents
       * never share a binder.
       */
      @Override
      public InboxListFragmentSubcomponent create(InboxListFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new InboxListSubcomponentImpl(componentImpl, new InboxViewModelBinder.RecycleViewModelBinder(), fragment);
      }

    }

    private static final class InboxPreviewSubcomponentFactory implements InboxPreviewFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxPreviewSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      /**
       * Same contract as the list factory: it rejects a null fragment and gives each preview
       * subcomponent its own new RecycleViewModelBinder.
       */
      @Override
      public InboxPreviewFragmentSubcomponent create(InboxPreviewFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new InboxPreviewSubcomponentImpl(componentImpl, new InboxViewModelBinder.RecycleViewModelBinder(), fragment);
      }

    }

    private static final class InboxDetailSubcomponentFactory implements InboxFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxDetailSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      /**
       * Unlike the list, preview and option-dialog factories, this one passes no
       * RecycleViewModelBinder, and the subcomponent it builds has no StateViewModel provider.
       */
      @Override
      public InboxFragmentSubcomponent create(InboxFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new InboxDetailSubcomponentImpl(componentImpl, fragment);
      }

    }

    private static final class InboxFragmentSubcomponentFactory implements InboxDetailFragmentSubcomponent.Builder {
      private final InboxComponentImpl componentImpl;

      private InboxFragmentSubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      /**
       * Rejects a null dialog and gives the option-dialog subcomponent a new
       * RecycleViewModelBinder for its StateViewModel provider.
       */
      @Override
      public InboxDetailFragmentSubcomponent create(InboxOptionDialogFragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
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
        dagger.internal.Preconditions.checkNotNull(fragment);
        return new PushNotificationDialogSubcomponentImpl(componentImpl, fragment);
      }

    }

    private static final class PushNotificationPermissionActivitySubcomponentFactory implements ActivityInjector.Factory {
      private final InboxComponentImpl componentImpl;

      private PushNotificationPermissionActivitySubcomponentFactory(
          InboxComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      /**
       * Takes the activity rather than a fragment; a null activity throws here before injection.
       */
      @Override
      public ActivityInjector create(PushNotificationPermissionActivity activity) {
        dagger.internal.Preconditions.checkNotNull(activity);
        return new PushNotificationPermissionActivitySubcomponentImpl(componentImpl, activity);
      }

    }

    /**
     * This and the next three classes each turn one getter on a required dependency into a
     * Provider. checkNotNullFromComponent makes a null return throw NullPointerException at get()
     * time instead of passing null onward.
     */
    private static final class ServiceInjectorManagerProvider implements dagger.internal.Provider<ServiceInjectorManager> {
      private final AppLifecycle.AppDependencies appModule;

      ServiceInjectorManagerProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public ServiceInjectorManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFlowCoordinator());
      }
    }

    private static final class NavigatorManagerProvider implements dagger.internal.Provider<NavigatorManager> {
      private final AppLifecycle.AppDependencies appModule;

      NavigatorManagerProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public NavigatorManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFlowRouter());
      }
    }

    private static final class InboxRepositoryProvider implements dagger.internal.Provider<InboxRepository> {
      private final RepositoryProvider serviceModule;

      InboxRepositoryProvider(RepositoryProvider serviceModule) {
        this.serviceModule = serviceModule;
      }

      @Override
      public InboxRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(serviceModule.getInboxRepository());
      }
    }

    /**
     * Exposes appModule.getNavigator(), typed as EventIntentRouter, as a Provider for the view
     * model's dependencies.
     */
    private static final class InboxUseCaseProvider implements dagger.internal.Provider<EventIntentRouter> {
      private final AppLifecycle.AppDependencies appModule;

      InboxUseCaseProvider(AppLifecycle.AppDependencies appModule) {
        this.appModule = appModule;
      }

      @Override
      public EventIntentRouter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNavigator());
      }
    }

    /**
     * Injects PushNotificationPermissionFragment through DialogInjector, then through its own
     * members injector. It keeps no per-fragment state.
     */
    private static final class PushNotificationDialogSubcomponentImpl implements PushNotificationFragmentSubcomponent {
      private final PushNotificationDialogSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private PushNotificationDialogSubcomponentImpl(
          InboxComponentImpl componentImpl,
          PushNotificationPermissionFragment pushNotificationPermissionFragment) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void inject(PushNotificationPermissionFragment fragment) {
        injectDialog(fragment);
      }

      private PushNotificationPermissionFragment injectDialog(
          PushNotificationPermissionFragment instance) {
        // Calls getFlowCoordinator() and getNavigator() on each injection rather than caching
        // them, and any null result throws NullPointerException.
        DialogInjector.injectDependency(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        DialogInjector.injectAndroidInjector(instance, androidInjector());
        // Uses the component-level factory, whose map holds only InboxViewModelImpl.
        DialogInjector.injectViewModelFactory(instance, componentImpl.viewModelFactory());
        PushNotificationFragmentMembersInjector.injectPushDependency(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getNavigator()));
        return instance;
      }

      /**
       * Builds a fresh DispatchingAndroidInjector per injection from the six class-keyed entries
       * and an empty string-keyed map. The fragment hands screens it hosts to the same six
       * subcomponent builders.
       */
      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    /**
     * Injects PushNotificationPermissionActivity with six members via BaseActivityInjector, all
     * drawn from the parent's two dependencies and its viewModelFactory().
     */
    private static final class PushNotificationPermissionActivitySubcomponentImpl implements ActivityInjector {
      private final PushNotificationPermissionActivitySubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private PushNotificationPermissionActivitySubcomponentImpl(
          InboxComponentImpl componentImpl, PushNotificationPermissionActivity activity) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void inject(PushNotificationPermissionActivity instance) {
        injectActivity(instance);
      }

      private PushNotificationPermissionActivity injectActivity(PushNotificationPermissionActivity instance) {
        BaseActivityInjector.injectInjectorManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        BaseActivityInjector.injectAndroidInjector(instance, androidInjector());
        BaseActivityInjector.injectEventTracker(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getNavigator()));
        // getContentConfig() is read twice per injection, here and inside
        // getAndroidInjectorFactories(), and each read passes along whatever the getter returns at
        // that moment.
        BaseActivityInjector.injectBuildContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getContentConfig()));
        BaseActivityInjector.injectViewModelFactory(instance, componentImpl.viewModelFactory());
        BaseActivityInjector.injectInitialisationDetector(instance, getAndroidInjectorFactories());
        return instance;
      }

      /**
       * Builds a new InitialisationDetector per injection from the content config and
       * serviceModule.getConstructorIOService(). It is the only use of serviceModule outside
       * inboxRepositoryField.
       */
      private InitialisationDetector getAndroidInjectorFactories() {
        return new InitialisationDetector(dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getContentConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.serviceModule.getConstructorIOService()));
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    /**
     * Injects InboxListFragment. Its view-model map adds StateViewModel, backed by a provider made
     * once in the constructor, next to the parent's InboxViewModelImpl entry.
     */
    private static final class InboxListSubcomponentImpl implements InboxListFragmentSubcomponent {
      private final InboxListSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private dagger.internal.Provider<ViewModel> viewModelProvider;

      private InboxListSubcomponentImpl(InboxComponentImpl componentImpl,
                                        InboxViewModelBinder.RecycleViewModelBinder viewModelBinder, InboxListFragment inboxListFragment) {
        this.componentImpl = componentImpl;
        initializeInjector(viewModelBinder, inboxListFragment);
      }

      private void initializeInjector(InboxViewModelBinder.RecycleViewModelBinder viewModelBinder,
                                      InboxListFragment inboxListFragment) {
        // RecycledViewPoolProvider.create() runs once per subcomponent, so the StateViewModel
        // provider and its pool provider are tied to this one fragment's subcomponent.
        this.viewModelProvider = InboxViewModelWithPoolFactory.create(viewModelBinder, RecycledViewPoolProvider.create());
      }

      @Override
      public void inject(InboxListFragment fragment) {
        injectFragment(fragment);
      }

      private InboxListFragment injectFragment(InboxListFragment instance) {
        BaseFragmentInjector.injectInjectorManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectEventTracker(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getNavigator()));
        // Uses this subcomponent's own viewModelFactory(), not the parent's, so the fragment can
        // obtain both InboxViewModelImpl and StateViewModel.
        BaseFragmentInjector.injectFactory(instance, viewModelFactory());
        BaseFragmentInjector.injectBuildContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getContentConfig()));
        // listAdapter() builds a new InboxAdapter on every injection, wrapping a new
        // ScreenWidthCalculator made from the application context.
        InboxListFragmentMembersInjector.injectAdapter(instance, listAdapter());
        return instance;
      }

      private ScreenWidthCalculator listPresenter() {
        return new ScreenWidthCalculator(dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getAppContext()));
      }

      private InboxAdapter listAdapter() {
        return new InboxAdapter(listPresenter());
      }

      /**
       * ImmutableMap.of with two distinct keys, rebuilt on each call. Reusing a key here would
       * make of() throw IllegalArgumentException.
       */
      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
            com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl.class, (dagger.internal.Provider) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (dagger.internal.Provider) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, viewModelMap());
      }

      /**
       * Uses the same six-entry map as the parent, so screens hosted by this fragment are built
       * from the parent's providers, not from this subcomponent's StateViewModel provider.
       */
      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    /**
     * Repeats the list subcomponent's view-model setup for InboxPreviewFragment and injects two
     * extra members.
     */
    private static final class InboxPreviewSubcomponentImpl implements InboxPreviewFragmentSubcomponent {
      private final InboxPreviewSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private dagger.internal.Provider<ViewModel> viewModelProvider;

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
      public void inject(InboxPreviewFragment fragment) {
        injectFragment(fragment);
      }

      private InboxPreviewFragment injectFragment(InboxPreviewFragment instance) {
        BaseFragmentInjector.injectInjectorManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectEventTracker(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getNavigator()));
        BaseFragmentInjector.injectFactory(instance, viewModelFactory());
        BaseFragmentInjector.injectBuildContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getContentConfig()));
        // ActionAdapter is created with no arguments and handed to injectPresenter. injectTracker
        // receives a new ScreenWidthCalculator built from the application context.
        InboxPreviewFragmentMembersInjector.injectPresenter(instance, new ActionAdapter());
        InboxPreviewFragmentMembersInjector.injectTracker(instance, previewPresenter());
        return instance;
      }

      private ScreenWidthCalculator previewPresenter() {
        return new ScreenWidthCalculator(dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getAppContext()));
      }

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
            com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl.class, (dagger.internal.Provider) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (dagger.internal.Provider) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, viewModelMap());
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    /**
     * Injects InboxOptionDialogFragment through DialogInjector rather than BaseFragmentInjector,
     * so it receives only three members. It still gets the two-entry view-model map.
     */
    private static final class InboxFragmentSubcomponentImpl implements InboxDetailFragmentSubcomponent {
      private final InboxFragmentSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private dagger.internal.Provider<ViewModel> viewModelProvider;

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
      public void inject(InboxOptionDialogFragment fragment) {
        injectFragment(fragment);
      }

      private InboxOptionDialogFragment injectFragment(InboxOptionDialogFragment instance) {
        DialogInjector.injectDependency(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        DialogInjector.injectAndroidInjector(instance, androidInjector());
        // Uses the subcomponent's own factory, whereas the push-notification dialog receives the
        // parent's one-entry factory.
        DialogInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getViewModelMap() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(
            com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl.class, (dagger.internal.Provider) componentImpl.inboxViewModelFactoryProvider, StateViewModel.class, (dagger.internal.Provider) viewModelProvider);
      }

      private ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactoryModule.provideViewModelFactory(componentImpl.viewModelFactoryCreator, getViewModelMap());
      }

      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }

    /**
     * Injects InboxFragment through BaseFragmentInjector plus one InboxCoordinator. With no
     * StateViewModel provider, it uses the parent's one-entry view-model factory.
     */
    private static final class InboxDetailSubcomponentImpl implements InboxFragmentSubcomponent {
      private final InboxDetailSubcomponentImpl self = this;

      private final InboxComponentImpl componentImpl;

      private InboxDetailSubcomponentImpl(InboxComponentImpl componentImpl,
                                          InboxFragment inboxFragment) {
        this.componentImpl = componentImpl;
      }

      @Override
      public void inject(InboxFragment instance) {
        injectFragment(instance);
      }

      private InboxFragment injectFragment(InboxFragment instance) {
        BaseFragmentInjector.injectInjectorManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowCoordinator()));
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectEventTracker(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getNavigator()));
        BaseFragmentInjector.injectFactory(instance, componentImpl.viewModelFactory());
        BaseFragmentInjector.injectBuildContext(instance, dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getContentConfig()));
        // Builds a new InboxCoordinator per injection and passes it to injectViewModelFactory.
        InboxFragmentMembersInjector.injectViewModelFactory(instance, detailPresenter());
        return instance;
      }

      /**
       * Combines two newly created helpers with appModule.getFlowRouter(), the same getter
       * NavigatorManagerProvider wraps. A null router throws NullPointerException here.
       */
      private InboxCoordinator detailPresenter() {
        return new InboxCoordinator(new InboxMessageNavigator(), new InboxOptionDialogLauncher(), dagger.internal.Preconditions.checkNotNullFromComponent(componentImpl.appModule.getFlowRouter()));
      }

      /**
       * Uses the same six-entry injector map as every other subcomponent, rebuilt on each
       * injection.
       */
      private DispatchingAndroidInjector<Object> androidInjector() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(componentImpl.fragmentInjectorMap(), ImmutableMap.of());
      }
    }
  }
}
