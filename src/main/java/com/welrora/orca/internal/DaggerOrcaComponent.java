/*
 * Implements a three-level Dagger component: an app component built from a BavProductModule,
 * session components made from it with an ActivityModule and a NavigationModule, and screen
 * components (FragmentComponentImpl or NavigationComponentImpl) made from a session. Each level
 * stores its bindings as Provider fields set once in initialize(), and most are wrapped in
 * DoubleCheck, so one component instance yields one cached object per binding. Children reach
 * their parent's providers through static accessors and so share the parent's objects. Callers go
 * builder().setAppModule(...).build(), then newSessionBuilder() with setConfig and setModule, then
 * a screen builder.
 */
package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The class is abstract and holds only the static builder() entry point.
 */
public abstract class DaggerOrcaComponent {
   /**
    * Each call returns a new Builder, so separate builds produce separate app components, each
    * with its own cached singletons.
    */
   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      /**
       * Required, because build() fails without it. cacheModule and networkModule have no setters,
       * so build() always fills them with default instances.
       */
      private BavProductModule appModule;
      private StateModule cacheModule;
      private NetworkEnvironmentModule networkModule;

      /**
       * A null module throws NullPointerException here rather than at build time. A second call
       * replaces the first module.
       */
      public Builder setAppModule(BavProductModule module) {
         this.appModule = (BavProductModule)Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * Throws IllegalStateException when setAppModule was never called. The default modules are
       * stored back into the builder, so two build() calls on one builder reuse the same
       * StateModule and NetworkEnvironmentModule but still return two distinct AppComponentImpl
       * instances.
       */
      public ProductComponent build() {
         Preconditions.checkBuilderRequirement(this.appModule, BavProductModule.class);
         if (this.cacheModule == null) {
            this.cacheModule = new StateModule();
         }

         if (this.networkModule == null) {
            this.networkModule = new NetworkEnvironmentModule();
         }

         return new AppComponentImpl(this.appModule, this.cacheModule, this.networkModule);
      }

      /**
       * Private, so instances come only from builder().
       */
      private Builder() {}
   }

   /**
    * App-scoped level. Every provider here is DoubleCheck-wrapped, so each binding is created at
    * most once per built component and shared by all sessions made from it.
    */
   private static final class AppComponentImpl implements ProductComponent {
      /**
       * Self reference handed to SessionBuilderImpl so that sessions can reach these providers.
       */
      private final AppComponentImpl appComponentImpl = this;
      private Provider contextProvider;
      private Provider pagesProvider;
      private Provider navControllerProvider;
      private Provider sessionProvider;
      private Provider networkEnvProvider;
      private Provider cacheProvider;

      private AppComponentImpl(BavProductModule appModuleParam, StateModule cacheModuleParam, NetworkEnvironmentModule networkModuleParam) {
         this.initialize(appModuleParam, cacheModuleParam, networkModuleParam);
      }

      /**
       * Static accessors used by the session and screen components. They return the provider
       * itself, not its value, so a child defers creation until its own binding first needs the
       * object.
       */
      static Provider getContextProvider(AppComponentImpl appComponentImpl) {
         return appComponentImpl.contextProvider;
      }

      static Provider getPagesProvider(AppComponentImpl appComponentImpl) {
         return appComponentImpl.pagesProvider;
      }

      static Provider getNavControllerProvider(AppComponentImpl appComponentImpl) {
         return appComponentImpl.navControllerProvider;
      }

      static Provider getSessionProvider(AppComponentImpl appComponentImpl) {
         return appComponentImpl.sessionProvider;
      }

      /**
       * Returns cacheProvider, which is the binding built by ProvideFlow3Factory2.
       */
      static Provider getNetworkProvider(AppComponentImpl appComponentImpl) {
         // Screen components pass this provider into ProvideFlow3Factory and
         // NetworkServiceFactory, so both of their loaders share the one NetworkService cached
         // here.
         return appComponentImpl.cacheProvider;
      }

      /**
       * Order matters for bindings that take another provider as an argument, because create()
       * receives that field's current value. pagesProvider must be set before networkEnvProvider,
       * or NetworkEnvironmentFactory would hold null and throw on its first get(). The
       * cacheProvider lambda reads this.pagesProvider only when it runs, so it does not depend on
       * line order.
       */
      private void initialize(final BavProductModule appModuleParam, final StateModule cacheModuleParam, final NetworkEnvironmentModule networkModuleParam) {
         // This FlowContext is returned by getFlavorComponent at both the app and session level
         // and is fed to many session and screen bindings.
         this.contextProvider = DoubleCheck.provider(FlowContextFactory.create(appModuleParam));
         this.pagesProvider = DoubleCheck.provider(WorkflowEnvironmentFactory.create(appModuleParam));
         this.navControllerProvider = DoubleCheck.provider(InstructionAndFaqPresenterFactory.create(appModuleParam));
         // Callers receive this object through the session component's getNavigationDestination.
         this.sessionProvider = DoubleCheck.provider(NavigationDestinationFactory.create(appModuleParam));
         this.networkEnvProvider = DoubleCheck.provider(NetworkEnvironmentFactory.create(networkModuleParam, this.pagesProvider));
         // The product's servers are the workflow's, at its network config's address (pagesProvider's).
         this.cacheProvider = DoubleCheck.provider((Provider<NetworkService>) () -> cacheModuleParam.createNetworkService(((FlowContext) this.pagesProvider.get()).getNavigation()));
      }

      @Override
      public FlowContext getFlavorComponent() {
         // The first call creates the FlowContext through FlowContextFactory, and later calls
         // return the same object.
         return (FlowContext)this.contextProvider.get();
      }

      @Override
      public ComponentBuilder newSessionBuilder() {
         // Each call gives a fresh builder. Sessions from one app component share its app-level
         // objects, but each session gets its own session-level singletons.
         return new DaggerOrcaComponent.SessionBuilderImpl(this.appComponentImpl);
      }
   }

   /**
    * Collects the two modules a session needs from the caller. The other four session modules are
    * created inside build().
    */
   private static final class SessionBuilderImpl implements ComponentBuilder {
      private final AppComponentImpl appComponent;
      private NavigationModule navigationModule;
      private ActivityModule activityModule;

      @Override
      public SessionBuilderImpl setConfig(NavigationModule module) {
         this.navigationModule = (NavigationModule)Preconditions.checkNotNull(module);
         return this;
      }

      @Override
      public SessionBuilderImpl setModule(ActivityModule activityModule) {
         this.activityModule = (ActivityModule)Preconditions.checkNotNull(activityModule);
         return this;
      }

      @Override
      public ComponentAccessors build() {
         Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
         Preconditions.checkBuilderRequirement(this.navigationModule, NavigationModule.class);
         return new DaggerOrcaComponent.SessionComponentImpl(this.appComponent, this.activityModule, new AnalyticsFactory2(), new SessionModule(), new ResultChannels(), new NavigationModule2(), this.navigationModule);
      }

      private SessionBuilderImpl(AppComponentImpl appComponentImpl) {
         this.appComponent = appComponentImpl;
      }
   }

   /**
    * Session level. Its providers combine the two supplied modules with app-level providers, and
    * screen components read its providers through the static accessors below.
    */
   private static final class SessionComponentImpl implements BavSessionComponent {
      /**
       * Passed together with appComponent to the screen builders, so screen components can reach
       * both levels.
       */
      private final SessionComponentImpl selfRef = this;
      private final AppComponentImpl appComponent;
      private Provider repositoryProvider;
      private Provider managerProvider;
      private Provider navigatorProvider;
      private Provider loggerProvider;
      private Provider handlerProvider;
      private Provider pageStoreProvider;
      private Provider serviceProvider;
      private Provider coordinatorProvider;
      private Provider dataSourceProvider;
      private Provider helperProvider;
      private Provider viewModelStoreProvider;
      private Provider storageProvider;
      private Provider dispatcherProvider;
      private Provider clockProvider;
      private Provider schedulerProvider;
      private Provider prefsProvider;
      private Provider eventBusProvider;
      private Provider taskRunnerProvider;
      private Provider requestProvider;
      private Provider observerSourceProvider;
      private Provider repoFactoryProvider;
      private Provider viewModelProvider;
      private Provider interceptorProvider;
      private Provider observerProvider;

      private SessionComponentImpl(AppComponentImpl appComponentImpl, ActivityModule activityModuleParam, AnalyticsFactory2 analyticsModuleParam, SessionModule sessionModuleParam, ResultChannels resultModuleParam, NavigationModule2 navigationModule2Param, NavigationModule navigationModuleParam) {
         this.appComponent = appComponentImpl;
         this.initialize(activityModuleParam, analyticsModuleParam, sessionModuleParam, resultModuleParam, navigationModule2Param, navigationModuleParam);
      }

      /**
       * Accessors for the seven session bindings that screen components consume. Handing out the
       * provider keeps the session's caching, so every screen built from this session shares one
       * object per DoubleCheck-wrapped binding.
       */
      static Provider getRepositoryProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.repositoryProvider;
      }

      static Provider getPageStoreProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.pageStoreProvider;
      }

      static Provider getStorageProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.storageProvider;
      }

      static Provider getRequestProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.requestProvider;
      }

      static Provider getViewModelProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.viewModelProvider;
      }

      static Provider getInterceptorProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.interceptorProvider;
      }

      static Provider getObserverProvider(SessionComponentImpl sessionComponentImpl) {
         return sessionComponentImpl.observerProvider;
      }

      /**
       * Bindings are set in dependency order because each create() captures the provider fields
       * passed to it at that moment. managerProvider precedes navigatorProvider, and
       * repositoryProvider, navigatorProvider, handlerProvider and serviceProvider all precede
       * coordinatorProvider. Moving a line above its inputs would store null and fail on first
       * use.
       */
      private void initialize(final ActivityModule activityModuleParam, final AnalyticsFactory2 analyticsModuleParam, final SessionModule sessionModuleParam, final ResultChannels resultModuleParam, final NavigationModule2 navigationModule2Param, final NavigationModule navigationModuleParam) {
         // Combines the activity module with the app-level navControllerProvider, which
         // InstructionAndFaqPresenterFactory builds.
         this.repositoryProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(activityModuleParam, AppComponentImpl.getNavControllerProvider(this.appComponent)));
         this.managerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModuleParam));
         this.navigatorProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModuleParam, this.managerProvider));
         this.loggerProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModuleParam));
         this.handlerProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModuleParam, this.loggerProvider));
         // pageStoreProvider feeds serviceProvider and RepositoryFactory here, and the
         // screen-level CameraConfigFactory and CoreModelFactory bindings. All of them see one
         // cached object per session.
         this.pageStoreProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(analyticsModuleParam, AppComponentImpl.getContextProvider(this.appComponent)));
         this.serviceProvider = DoubleCheck.provider(SessionProvider.create(analyticsModuleParam, this.pageStoreProvider, AppComponentImpl.getContextProvider(this.appComponent)));
         this.coordinatorProvider = DoubleCheck.provider(ProcessFactory.create(navigationModuleParam, AppComponentImpl.getContextProvider(this.appComponent), this.repositoryProvider, this.navigatorProvider, this.handlerProvider, this.serviceProvider));
         this.dataSourceProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(resultModuleParam));
         this.helperProvider = DoubleCheck.provider(ContextFactory2.create(activityModuleParam));
         this.viewModelStoreProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(activityModuleParam));
         // storageProvider depends on viewModelStoreProvider from the line above. The dispatcher,
         // clock, request and view model bindings share it, as do several screen bindings.
         this.storageProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(activityModuleParam, this.viewModelStoreProvider));
         this.dispatcherProvider = DoubleCheck.provider(ResourceHandleFactory.create(activityModuleParam, this.helperProvider, this.repositoryProvider, this.storageProvider));
         this.clockProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(navigationModule2Param, this.helperProvider, this.storageProvider));
         this.schedulerProvider = DoubleCheck.provider(SessionDataFactory.create(navigationModule2Param));
         this.prefsProvider = DoubleCheck.provider(CollectorConfigFactory.create(navigationModule2Param, AppComponentImpl.getContextProvider(this.appComponent)));
         this.eventBusProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(navigationModule2Param, this.prefsProvider));
         // Combines clockProvider, schedulerProvider and eventBusProvider, and eventBusProvider
         // itself needs prefsProvider, so all four must be set first. getMotionDataCollector
         // returns this binding's object.
         this.taskRunnerProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(navigationModule2Param, this.clockProvider, this.schedulerProvider, this.eventBusProvider));
         // requestProvider joins coordinatorProvider and storageProvider. Screen components pass
         // it into their ActionFactory and ScreenUseCaseFactory bindings.
         this.requestProvider = DoubleCheck.provider(ScopedServiceFactory2.create(navigationModuleParam, this.coordinatorProvider, this.storageProvider));
         this.observerSourceProvider = DoubleCheck.provider(EventSourceFactory.create(resultModuleParam));
         this.repoFactoryProvider = DoubleCheck.provider(RepositoryFactory.create(resultModuleParam, this.pageStoreProvider));
         // This binding is not wrapped in DoubleCheck, so each get() asks PopupHandlerBuilderFactory for a
         // new instance.
         this.viewModelProvider = PopupHandlerBuilderFactory.create(sessionModuleParam, this.observerSourceProvider, this.repoFactoryProvider, this.storageProvider);
         // interceptorProvider and observerProvider depend only on the activity module. Screen
         // components consume them in their ActivityResultFactory and ProvideBavPresenterFactory
         // bindings.
         this.interceptorProvider = DoubleCheck.provider(ActivityResultRegistryFactory.create(activityModuleParam));
         this.observerProvider = DoubleCheck.provider(ActivityObserverFactory.create(activityModuleParam));
      }

      @Override
      public PopupCommunications getPopupCommunications() {
         // PopupCommunications comes from the ResultChannels module created in build(), so each
         // session has its own.
         return (PopupCommunications)this.dataSourceProvider.get();
      }

      @Override
      public KycScreenComponent.Builder newFragmentBuilder() {
         // Each call builds a new screen component with its own screen-level singletons, which
         // still shares this session's and the app's cached objects.
         return new FragmentBuilderImpl(this.appComponent, this.selfRef);
      }

      @Override
      public NavHostController getNavHostController() {
         // Returns the same NavHostController on every call, and it is also the one
         // navigatorProvider was built from.
         return (NavHostController)this.managerProvider.get();
      }

      @Override
      public SystemBarsController getSystemBarsController() {
         // Returns the StatusBarFactory binding, which is built from the navigation module and the
         // SystemUiFactory binding.
         return (SystemBarsController)this.handlerProvider.get();
      }

      @Override
      public FlowContext getFlavorComponent() {
         // Delegates to the app component, so the app and session levels return the same
         // FlowContext.
         return (FlowContext)AppComponentImpl.getContextProvider(this.appComponent).get();
      }

      /**
       * Works like newFragmentBuilder but yields a NavigationComponentImpl, which uses
       * NavigationScreenModule instead of ScreenModule.
       */
      public ExtendedInterface.ExtendedCallback newNavigationBuilder() {
         return new NavigationBuilderImpl(this.appComponent, this.selfRef);
      }

      @Override
      public NavigationDestination getNavigationDestination() {
         // Comes from the app level, so every session of one app component returns the same
         // NavigationDestination.
         return (NavigationDestination)AppComponentImpl.getSessionProvider(this.appComponent).get();
      }

      @Override
      public MotionDataCollector getMotionDataCollector() {
         // The MotionDataCollectorFactory binding is exposed as MotionDataCollector. If that binding ever
         // yields another type, the cast fails at runtime.
         return (MotionDataCollector)this.taskRunnerProvider.get();
      }

      @Override
      public NavigationCoordinator4 getNavigationCoordinator() {
         // Returns the coordinator from ProcessFactory, built from the context, repository,
         // navigator, system-bars handler and analytics service bindings.
         return (NavigationCoordinator4)this.coordinatorProvider.get();
      }

      @Override
      public ResourceHandle getResourceHandle() {
         // The ResourceHandle is built from helperProvider, repositoryProvider and
         // storageProvider. The first call creates it, and later calls reuse it.
         return (ResourceHandle)this.dispatcherProvider.get();
      }

      public WorkflowEnvironment getWorkflowEnvironment() {
         // Reads the app-level pagesProvider, the same cached object that
         // NetworkEnvironmentFactory, ResolverFactory and Function0Factory3 receive.
         return (WorkflowEnvironment)AppComponentImpl.getPagesProvider(this.appComponent).get();
      }
   }

   /**
    * Needs no input from the caller. build() creates its four modules itself, so there is no
    * builder requirement to fail.
    */
   private static final class FragmentBuilderImpl implements KycScreenComponent.Builder {
      private final AppComponentImpl appComponent;
      private final SessionComponentImpl sessionComponent;

      @Override
      public KycScreenComponent build() {
         // A fresh ProductModule, TnModule, ServiceModule and ScreenModule on each build, so
         // screen components never share module objects.
         return new FragmentComponentImpl(this.appComponent, this.sessionComponent, new ProductModule(), new TnModule(), new ServiceModule(), new ScreenModule());
      }

      private FragmentBuilderImpl(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl) {
         this.appComponent = appComponentImpl;
         this.sessionComponent = sessionComponentImpl;
      }
   }

   /**
    * Screen level for the fragment path. It builds the screen's use case, flow controller, loaders
    * and BavPresenter from its own modules plus session and app providers.
    */
   private static final class FragmentComponentImpl implements KycScreenComponent {
      private final FragmentComponentImpl selfRef = this;
      private final AppComponentImpl appComponent;
      private final SessionComponentImpl sessionComponent;
      private Provider actionProvider;
      private Provider useCaseProvider;
      private Provider dataProvider;
      private Provider clientProvider;
      private Provider navigatorProvider;
      private Provider idGeneratorProvider;
      private Provider sourceProvider;
      private Provider screenFactoryProvider;
      private Provider loaderProvider;
      private Provider innerWrapperProvider;
      private Provider wrapperProvider;
      private Provider resolverProvider;
      private Provider loaderProvider2;
      private Provider outerWrapperProvider;
      private Provider tokenProvider;
      private Provider routerFactoryProvider;
      private Provider routerProvider;
      private Provider flowProvider;
      private Provider presenterProvider;
      private Provider coroutineProvider;
      private Provider screenProvider;

      private FragmentComponentImpl(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl, ProductModule productModuleParam, TnModule tnModuleParam, ServiceModule flowModuleParam, ScreenModule screenModuleParam) {
         this.appComponent = appComponentImpl;
         this.sessionComponent = sessionComponentImpl;
         this.initialize(productModuleParam, tnModuleParam, flowModuleParam, screenModuleParam);
      }

      /**
       * Order follows dependencies, as in the session initialize(). routerFactoryProvider,
       * routerProvider, flowProvider and presenterProvider are not DoubleCheck-wrapped, so each
       * get() on them makes a new object. The other bindings are cached per screen component.
       */
      private void initialize(final ProductModule productModuleParam, final TnModule tnModuleParam, final ServiceModule flowModuleParam, final ScreenModule screenModuleParam) {
         // actionProvider feeds useCaseProvider, navigatorProvider and screenProvider, and
         // getNavigationCoordinator returns it.
         this.actionProvider = DoubleCheck.provider(ActionFactory.create(productModuleParam, SessionComponentImpl.getRequestProvider(this.sessionComponent), SessionComponentImpl.getViewModelProvider(this.sessionComponent)));
         this.useCaseProvider = DoubleCheck.provider(ScreenUseCaseFactory.create(tnModuleParam, AppComponentImpl.getContextProvider(this.appComponent), SessionComponentImpl.getViewModelProvider(this.sessionComponent), this.actionProvider, SessionComponentImpl.getRepositoryProvider(this.sessionComponent), SessionComponentImpl.getRequestProvider(this.sessionComponent)));
         this.dataProvider = DoubleCheck.provider(CameraConfigFactory.create(productModuleParam, SessionComponentImpl.getPageStoreProvider(this.sessionComponent)));
         // clientProvider needs useCaseProvider from two lines above and the session's
         // storageProvider.
         this.clientProvider = DoubleCheck.provider(ScopedFactory.create(productModuleParam, this.useCaseProvider, SessionComponentImpl.getStorageProvider(this.sessionComponent)));
         this.navigatorProvider = DoubleCheck.provider(ProvideScreenFlowControllerFactory.create(productModuleParam, this.useCaseProvider, this.dataProvider, this.actionProvider, this.clientProvider));
         // This binding takes no module and no input provider.
         this.idGeneratorProvider = DoubleCheck.provider(cashOperationsLegacyStateProvider.create());
         this.sourceProvider = DoubleCheck.provider(ActivityResultFactory.create(productModuleParam, SessionComponentImpl.getInterceptorProvider(this.sessionComponent)));
         this.screenFactoryProvider = DoubleCheck.provider(Function0Factory3.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent)));
         // Uses the app-level NetworkService, so fragment and navigation screens share one service
         // while each screen keeps its own loader object.
         this.loaderProvider = DoubleCheck.provider(ProvideFlow3Factory.create(productModuleParam, AppComponentImpl.getNetworkProvider(this.appComponent), this.screenFactoryProvider));
         this.innerWrapperProvider = DoubleCheck.provider(InnerWrapperFactory.create(screenModuleParam, this.loaderProvider));
         this.wrapperProvider = DoubleCheck.provider(WrapperFactory.create(screenModuleParam, this.innerWrapperProvider, AppComponentImpl.getPagesProvider(this.appComponent)));
         this.resolverProvider = DoubleCheck.provider(ResolverFactory.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent)));
         this.loaderProvider2 = DoubleCheck.provider(NetworkServiceFactory.create(productModuleParam, AppComponentImpl.getNetworkProvider(this.appComponent), this.resolverProvider));
         this.outerWrapperProvider = DoubleCheck.provider(instrumentRepositoryProvider.create(screenModuleParam, this.loaderProvider2));
         this.tokenProvider = DoubleCheck.provider(CoreModelFactory.create(productModuleParam, SessionComponentImpl.getPageStoreProvider(this.sessionComponent)));
         // The assignment stores the factory in the Provider-typed field. The cast recovers the
         // ProductFactory type so the factory can be passed to ProductRouterFactory.create.
         ProductFactory productFactory = (ProductFactory)(this.routerFactoryProvider = ProductFactory.create(flowModuleParam, this.loaderProvider));
         this.routerProvider = ProductRouterFactory.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), productFactory);
         NextStepUseCaseFactory flowFactory = (NextStepUseCaseFactory)(this.flowProvider = NextStepUseCaseFactory.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), this.loaderProvider2));
         FlowFactory3 presenterFactory = (FlowFactory3)(this.presenterProvider = FlowFactory3.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), this.routerProvider, flowFactory));
         // coroutineProvider is cached per screen component even though presenterFactory, one of
         // its inputs, is unscoped.
         this.coroutineProvider = DoubleCheck.provider(CoroutineViewCompletionHandlerFactory.create(productModuleParam, SessionComponentImpl.getStorageProvider(this.sessionComponent), presenterFactory));
         // screenProvider takes eleven providers from all three levels. Every one of them must
         // already be assigned, which is why this binding comes last.
         this.screenProvider = DoubleCheck.provider(ProvideBavPresenterFactory.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent), this.idGeneratorProvider, this.sourceProvider, this.useCaseProvider, this.wrapperProvider, this.outerWrapperProvider, this.tokenProvider, this.actionProvider, this.coroutineProvider, SessionComponentImpl.getObserverProvider(this.sessionComponent), SessionComponentImpl.getStorageProvider(this.sessionComponent)));
      }

      @Override
      public NavigationCoordinator getNavigationCoordinator() {
         // Returns the ActionFactory binding.
         return (NavigationCoordinator)this.actionProvider.get();
      }

      @Override
      public BavStartIntroPresenter getBavStartIntroPresenter() {
         // Returns the ProvideScreenFlowControllerFactory binding, which is held in
         // navigatorProvider.
         return (BavStartIntroPresenter)this.navigatorProvider.get();
      }

      @Override
      public BavPresenter getBavPresenter() {
         // The first call creates the BavPresenter through ProvideBavPresenterFactory, and later
         // calls on this component return the same one.
         return (BavPresenter)this.screenProvider.get();
      }
   }

   /**
    * Counterpart of FragmentBuilderImpl for the navigation screen path.
    */
   private static final class NavigationBuilderImpl implements ExtendedInterface.ExtendedCallback {
      private final AppComponentImpl appComponent;
      private final SessionComponentImpl sessionComponent;

      @Override
      public ExtendedInterface build() {
         // Creates the same fresh modules as FragmentBuilderImpl.build, except that
         // NavigationScreenModule replaces ScreenModule.
         return new NavigationComponentImpl(this.appComponent, this.sessionComponent, new ProductModule(), new TnModule(), new ServiceModule(), new NavigationScreenModule());
      }

      private NavigationBuilderImpl(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl) {
         this.appComponent = appComponentImpl;
         this.sessionComponent = sessionComponentImpl;
      }
   }

   /**
    * Builds the same graph as FragmentComponentImpl under different field names. clientProvider
    * holds the ActionFactory binding, dataProvider ScreenUseCaseFactory, useCaseProvider
    * CameraConfigFactory, idGeneratorProvider ScopedFactory and actionProvider
    * ProvideScreenFlowControllerFactory. The presenter's two wrapper inputs come from
    * NavigationScreenModule bindings instead of ScreenModule ones.
    */
   private static final class NavigationComponentImpl implements ExtendedInterface {
      private final NavigationComponentImpl selfRef = this;
      private final AppComponentImpl appComponent;
      private final SessionComponentImpl sessionComponent;
      private Provider clientProvider;
      private Provider dataProvider;
      private Provider useCaseProvider;
      private Provider idGeneratorProvider;
      private Provider actionProvider;
      private Provider credentialsProvider;
      private Provider resolverProvider;
      private Provider tokenProvider;
      private Provider extrasProvider;
      private Provider sourceProvider;
      private Provider loaderFactoryProvider;
      private Provider loaderProvider;
      private Provider routerFactoryProvider;
      private Provider routerProvider;
      private Provider resolverFactoryProvider;
      private Provider loaderProvider2;
      private Provider presenterProvider;
      private Provider mapperProvider;
      private Provider coroutineProvider;
      private Provider screenProvider;

      private NavigationComponentImpl(AppComponentImpl appComponentImpl, SessionComponentImpl sessionComponentImpl, ProductModule productModuleParam, TnModule tnModuleParam, ServiceModule flowModuleParam, NavigationScreenModule navigationScreenModuleParam) {
         this.appComponent = appComponentImpl;
         this.sessionComponent = sessionComponentImpl;
         this.initialize(productModuleParam, tnModuleParam, flowModuleParam, navigationScreenModuleParam);
      }

      /**
       * Dependency order matches FragmentComponentImpl. Besides the two bindings noted below,
       * routerFactoryProvider and routerProvider are also unscoped, and the rest are cached per
       * component.
       */
      private void initialize(final ProductModule productModuleParam, final TnModule tnModuleParam, final ServiceModule flowModuleParam, final NavigationScreenModule navigationScreenModuleParam) {
         this.clientProvider = DoubleCheck.provider(ActionFactory.create(productModuleParam, SessionComponentImpl.getRequestProvider(this.sessionComponent), SessionComponentImpl.getViewModelProvider(this.sessionComponent)));
         this.dataProvider = DoubleCheck.provider(ScreenUseCaseFactory.create(tnModuleParam, AppComponentImpl.getContextProvider(this.appComponent), SessionComponentImpl.getViewModelProvider(this.sessionComponent), this.clientProvider, SessionComponentImpl.getRepositoryProvider(this.sessionComponent), SessionComponentImpl.getRequestProvider(this.sessionComponent)));
         this.useCaseProvider = DoubleCheck.provider(CameraConfigFactory.create(productModuleParam, SessionComponentImpl.getPageStoreProvider(this.sessionComponent)));
         this.idGeneratorProvider = DoubleCheck.provider(ScopedFactory.create(productModuleParam, this.dataProvider, SessionComponentImpl.getStorageProvider(this.sessionComponent)));
         this.actionProvider = DoubleCheck.provider(ProvideScreenFlowControllerFactory.create(productModuleParam, this.dataProvider, this.useCaseProvider, this.clientProvider, this.idGeneratorProvider));
         this.credentialsProvider = DoubleCheck.provider(cashOperationsLegacyStateProvider.create());
         this.resolverProvider = DoubleCheck.provider(ActivityResultFactory.create(productModuleParam, SessionComponentImpl.getInterceptorProvider(this.sessionComponent)));
         // tokenProvider and extrasProvider depend only on NavigationScreenModule. In the
         // presenter they take the place of FragmentComponentImpl's WrapperFactory and
         // instrumentRepositoryProvider bindings.
         this.tokenProvider = DoubleCheck.provider(ScreenWrapperFactory.create(navigationScreenModuleParam));
         this.extrasProvider = DoubleCheck.provider(ScreenInstrumentFactory.create(navigationScreenModuleParam));
         this.sourceProvider = DoubleCheck.provider(CoreModelFactory.create(productModuleParam, SessionComponentImpl.getPageStoreProvider(this.sessionComponent)));
         this.loaderFactoryProvider = DoubleCheck.provider(Function0Factory3.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent)));
         // Here this loader feeds only ProductFactory, while NextStepUseCaseFactory uses
         // loaderProvider2.
         this.loaderProvider = DoubleCheck.provider(ProvideFlow3Factory.create(productModuleParam, AppComponentImpl.getNetworkProvider(this.appComponent), this.loaderFactoryProvider));
         ProductFactory productFactory = (ProductFactory)(this.routerFactoryProvider = ProductFactory.create(flowModuleParam, this.loaderProvider));
         this.routerProvider = ProductRouterFactory.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), productFactory);
         this.resolverFactoryProvider = DoubleCheck.provider(ResolverFactory.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent)));
         this.loaderProvider2 = DoubleCheck.provider(NetworkServiceFactory.create(productModuleParam, AppComponentImpl.getNetworkProvider(this.appComponent), this.resolverFactoryProvider));
         // presenterProvider holds the NextStepUseCaseFactory binding and mapperProvider the FlowFactory3
         // binding. Both are unscoped, so each get() gives a new instance.
         NextStepUseCaseFactory flowFactory = (NextStepUseCaseFactory)(this.presenterProvider = NextStepUseCaseFactory.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), this.loaderProvider2));
         FlowFactory3 mapperFactory = (FlowFactory3)(this.mapperProvider = FlowFactory3.create(flowModuleParam, AppComponentImpl.getContextProvider(this.appComponent), this.routerProvider, flowFactory));
         this.coroutineProvider = DoubleCheck.provider(CoroutineViewCompletionHandlerFactory.create(productModuleParam, SessionComponentImpl.getStorageProvider(this.sessionComponent), mapperFactory));
         // The argument slots match FragmentComponentImpl's screenProvider one for one.
         // tokenProvider and extrasProvider sit in the wrapper positions, and sourceProvider is
         // the CoreModelFactory binding.
         this.screenProvider = DoubleCheck.provider(ProvideBavPresenterFactory.create(productModuleParam, AppComponentImpl.getPagesProvider(this.appComponent), this.credentialsProvider, this.resolverProvider, this.dataProvider, this.tokenProvider, this.extrasProvider, this.sourceProvider, this.clientProvider, this.coroutineProvider, SessionComponentImpl.getObserverProvider(this.sessionComponent), SessionComponentImpl.getStorageProvider(this.sessionComponent)));
      }

      @Override
      public NavigationCoordinator getNavigationCoordinator() {
         // clientProvider is the ActionFactory binding, so this matches FragmentComponentImpl's
         // getNavigationCoordinator.
         return (NavigationCoordinator)this.clientProvider.get();
      }

      @Override
      public BavStartIntroPresenter getBavStartIntroPresenter() {
         // Here actionProvider is the ProvideScreenFlowControllerFactory binding.
         return (BavStartIntroPresenter)this.actionProvider.get();
      }

      @Override
      public BavPresenter getBavPresenter() {
         // Returns the cached BavPresenter, which is created on the first call.
         return (BavPresenter)this.screenProvider.get();
      }
   }
}
