/*
 * Wires a hand-built dependency graph in four levels. builder() yields a Builder whose build()
 * creates WorkflowComponent from a required WorkflowSessionFactory plus a StateModule and a
 * CoroutineScopeModule it creates itself. That component's newSessionBuilder() yields a builder
 * for WorkflowFlowComponent, which needs an ActivityModule and a NavigationModule. The flow
 * component in turn hands out builders for TaskListenerComponent and ScreenComponent. Child
 * components read their parents' provider fields directly, so an instance cached by a parent is
 * shared by every child built from it, while each child caches its own providers separately.
 * Within each initialize, a provider must be assigned before any later line passes it on.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WorkflowBuilder2 {
  /**
   * Every call returns an independent Builder; components built from different builders share no
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through builder(), since its constructor is private.
   */
  public static final class Builder {
    /**
     * Required; build() fails without it. The two modules below get fresh instances in build()
     * whenever they are still null.
     */
    private WorkflowSessionFactory workflowSessionFactory;

    private StateModule stateModule;

    private CoroutineScopeModule coroutineScopeModule;

    public Workflow2 build() {
      // checkBuilderRequirement throws IllegalStateException naming WorkflowSessionFactory if
      // workflowSessionFactory() was never called.
      Preconditions.checkBuilderRequirement(workflowSessionFactory, WorkflowSessionFactory.class);
      // Defaults are stored in the builder's own fields, so a second build() on the same builder
      // reuses these module instances.
      if (stateModule == null) {
        this.stateModule = new StateModule();
      }
      if (coroutineScopeModule == null) {
        this.coroutineScopeModule = new CoroutineScopeModule();
      }
      return new WorkflowComponent(workflowSessionFactory, stateModule, coroutineScopeModule);
    }

    public Builder workflowSessionFactory(WorkflowSessionFactory workflowSessionFactory) {
      // Rejects null at once with NullPointerException, so build() only has to check whether the
      // setter ran.
      this.workflowSessionFactory = Preconditions.checkNotNull(workflowSessionFactory);
      return this;
    }

    private Builder() {
    }
  }

  /**
   * Top-level component. Every provider field here is wrapped in DoubleCheck, so each value is
   * created at most once per component and then returned on every get().
   */
  private static final class WorkflowComponent implements Workflow2 {
    private Provider flavorProvider;

    private Provider settingsProvider;

    private Provider preferencesProvider;

    private Provider navigationProvider;

    private Provider sessionStateProvider;

    private Provider coroutineScopeProvider;

    private Provider networkProvider;

    /**
     * Handed to flow-component builders so their components can reach this component's providers.
     */
    private final WorkflowComponent component = this;

    private void initialize(final WorkflowSessionFactory workflowSessionFactoryParam,
        final StateModule stateModuleParam, final CoroutineScopeModule coroutineScopeModuleParam) {
      // These five singletons come straight from the session factory; none is created until its
      // first get().
      this.flavorProvider = DoubleCheck.provider(WorkflowFlavorFactory.create(workflowSessionFactoryParam));
      this.settingsProvider = DoubleCheck.provider(WorkflowSettingsFactory.create(workflowSessionFactoryParam));
      this.preferencesProvider = DoubleCheck.provider(ConfigProviderFactory.create(workflowSessionFactoryParam));
      this.navigationProvider = DoubleCheck.provider(WorkflowNavigationFactory.create(workflowSessionFactoryParam));
      this.sessionStateProvider = DoubleCheck.provider(WorkflowSessionStateFactory.create(workflowSessionFactoryParam));
      // Must follow settingsProvider's assignment: create captures the field's current value, so
      // moving this line up would pass null.
      this.coroutineScopeProvider = DoubleCheck.provider(CoroutineScopeProviderFactory.create(coroutineScopeModuleParam, settingsProvider));
      // The servers at the address the workflow's config gives; without one, the environment's
      // service, which sends only requests whose path is a full URL.
      final Provider environmentServiceProvider = ProvideFlow3Factory2.create(stateModuleParam, coroutineScopeProvider);
      // Decided lazily and once: DoubleCheck runs the lambda on the first get() only, so the
      // session factory's public service is read at that moment and later changes to it are not
      // seen. The environment service is built only if that first read returns null.
      this.networkProvider = DoubleCheck.provider((Provider) () -> {
        NetworkService configured = workflowSessionFactoryParam.getPublicNetworkService();
        return configured != null ? configured : environmentServiceProvider.get();
      });
    }

    @Override
    public FlowSubcomponent.Builder newSessionBuilder() {
      // Each call gives a new builder, and every flow component it builds shares this component's
      // cached providers.
      return new WorkflowFlowComponentBuilder(component);
    }

    private WorkflowComponent(WorkflowSessionFactory workflowSessionFactoryParam,
        StateModule stateModuleParam, CoroutineScopeModule coroutineScopeModuleParam) {
      // All provider fields are set here before the constructor returns, so no getter can meet a
      // null provider.
      initialize(workflowSessionFactoryParam, stateModuleParam, coroutineScopeModuleParam);
    }

    @Override
    public FlowContext getFlavorComponent() {
      // Returns the instance cached on first use; flow components return the same one from their
      // own getFlavorComponent().
      return (FlowContext) flavorProvider.get();
    }
  }

  /**
   * Per-session component created by WorkflowFlowComponentBuilder. Most providers are cached with
   * DoubleCheck for this component's lifetime; authenticationProvider and
   * errorPopupPresenterProvider are not, so each get() on them goes through their factory again.
   */
  private static final class WorkflowFlowComponent implements FlowSubcomponent {
    private Provider appPreferencesProvider;

    private Provider navHostControllerProvider;

    private Provider navControllerProvider;

    private Provider systemUiControllerProvider;

    private Provider systemBarsProvider;

    private Provider featureManagerProvider;

    private Provider sessionProvider;

    private Provider navigationCoordinatorProvider;

    private Provider popupCommunicationsProvider;

    private Provider dispatcherProvider;

    private Provider viewModelStoreProvider;

    private Provider navigationDestinationProvider;

    private Provider resourceHandleProvider;

    private Provider dataCollectorProvider;

    private Provider deviceDataConfigProvider;

    private Provider motionSourceProvider;

    private Provider motionProvider;

    private Provider motionDataCollectorProvider;

    private Provider authenticationProvider;

    private Provider eventSourceProvider;

    private Provider repositoryProvider;

    private Provider errorPopupPresenterProvider;

    private Provider scopedServiceProvider;

    private final WorkflowFlowComponent component = this;

    /**
     * Parent component whose flavor, preferences, navigation and settings providers this component
     * reads.
     */
    private final WorkflowComponent workflowComponent;

    @Override
    public PopupCommunications getPopupCommunications() {
      return (PopupCommunications) popupCommunicationsProvider.get();
    }

    @Override
    public NavHostController getNavHostController() {
      return (NavHostController) navHostControllerProvider.get();
    }

    @Override
    public TaskListener.TaskListenerCallback getTaskListenerCallbackBuilder() {
      // Returns a new builder on each call. Each build() yields a separate TaskListenerComponent
      // with its own cached ScreenRouter and ScreenNavigator.
      return new TaskListenerComponentBuilder(workflowComponent, component);
    }

    @Override
    public SystemBarsController getSystemBarsController() {
      return (SystemBarsController) systemBarsProvider.get();
    }

    @Override
    public NavigationDestination getNavigationDestination() {
      // Reads the workflow-level navigationProvider, not this component's
      // navigationDestinationProvider, so every flow component of one workflow returns the same
      // cached instance.
      return (NavigationDestination) workflowComponent.navigationProvider.get();
    }

    @Override
    public MotionDataCollector getMotionDataCollector() {
      return (MotionDataCollector) motionDataCollectorProvider.get();
    }

    @Override
    public NavigationCoordinator4 getNavigationCoordinator() {
      return (NavigationCoordinator4) navigationCoordinatorProvider.get();
    }

    @Override
    public ScreenComponent3.ScreenComponentBuilder getScreenComponentBuilder() {
      // A new builder on each call; each build() gives a ScreenComponent with its own cached
      // router and entries.
      return new ScreenComponentBuilder(workflowComponent, component);
    }

    @Override
    public ResourceHandle getResourceHandle() {
      return (ResourceHandle) resourceHandleProvider.get();
    }

    /**
     * Receives modules already chosen by WorkflowFlowComponentBuilder.build(); only the
     * ActivityModule and the NavigationModule come from the caller.
     */
    private WorkflowFlowComponent(WorkflowComponent workflowComponent,
        ActivityModule appComponentParam, AnalyticsFactory2 featureModuleParam,
        SessionModule errorPopupModuleParam, ResultChannels popupModuleParam,
        NavigationModule2 deviceDataModuleParam, NavigationModule navigationModuleParam) {
      this.workflowComponent = workflowComponent;
      initialize(appComponentParam, featureModuleParam, errorPopupModuleParam, popupModuleParam,
          deviceDataModuleParam, navigationModuleParam);
    }

    private void initialize(final ActivityModule appComponentParam,
        final AnalyticsFactory2 featureModuleParam, final SessionModule errorPopupModuleParam,
        final ResultChannels popupModuleParam, final NavigationModule2 deviceDataModuleParam,
        final NavigationModule navigationModuleParam) {
      // Order matters throughout: each create() captures provider fields as they stand, so a
      // provider must be assigned above any line that passes it on, such as
      // navHostControllerProvider before navControllerProvider.
      this.appPreferencesProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(appComponentParam, workflowComponent.preferencesProvider));
      this.navHostControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModuleParam));
      this.navControllerProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModuleParam, navHostControllerProvider));
      this.systemUiControllerProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModuleParam));
      this.systemBarsProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModuleParam, systemUiControllerProvider));
      // featureManagerProvider feeds sessionProvider here and later the repository and each
      // child's label provider, all sharing one cached instance.
      this.featureManagerProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(featureModuleParam, workflowComponent.flavorProvider));
      this.sessionProvider = DoubleCheck.provider(SessionProvider.create(featureModuleParam, featureManagerProvider, workflowComponent.flavorProvider));
      // Depends on the workflow's flavor and four providers assigned above, so it must stay below
      // them.
      this.navigationCoordinatorProvider = DoubleCheck.provider(ProcessFactory.create(navigationModuleParam, workflowComponent.flavorProvider, appPreferencesProvider, navControllerProvider, systemBarsProvider, sessionProvider));
      this.popupCommunicationsProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(popupModuleParam));
      this.dispatcherProvider = DoubleCheck.provider(ContextFactory2.create(appComponentParam));
      this.viewModelStoreProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(appComponentParam));
      // viewModelStoreProvider must be set first. navigationDestinationProvider then feeds the
      // resource handle, data collector, error-popup presenter and scoped service below, and each
      // child's router.
      this.navigationDestinationProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(appComponentParam, viewModelStoreProvider));
      this.resourceHandleProvider = DoubleCheck.provider(ResourceHandleFactory.create(appComponentParam, dispatcherProvider, appPreferencesProvider, navigationDestinationProvider));
      this.dataCollectorProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(deviceDataModuleParam, dispatcherProvider, navigationDestinationProvider));
      this.deviceDataConfigProvider = DoubleCheck.provider(SessionDataFactory.create(deviceDataModuleParam));
      this.motionSourceProvider = DoubleCheck.provider(CollectorConfigFactory.create(deviceDataModuleParam, workflowComponent.flavorProvider));
      this.motionProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(deviceDataModuleParam, motionSourceProvider));
      // Last of the device-data chain: it needs the data collector, session data and motion
      // providers assigned on the lines above.
      this.motionDataCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(deviceDataModuleParam, dataCollectorProvider, deviceDataConfigProvider, motionProvider));
      // Not cached: each get() goes through the factory again. Child components pass this provider
      // to ScopedStoreFactory.
      this.authenticationProvider = ProvideFunction0Factory.create(appComponentParam);
      this.eventSourceProvider = DoubleCheck.provider(EventSourceFactory.create(popupModuleParam));
      this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(popupModuleParam, featureManagerProvider));
      // Also uncached at this level; each child's WorkflowErrorHandlerFactory receives this
      // provider itself.
      this.errorPopupPresenterProvider = PopupHandlerBuilderFactory.create(errorPopupModuleParam, eventSourceProvider, repositoryProvider, navigationDestinationProvider);
      // Combines the navigation coordinator and the destination; both child component types build
      // their navigators from it.
      this.scopedServiceProvider = DoubleCheck.provider(ScopedServiceFactory2.create(navigationModuleParam, navigationCoordinatorProvider, navigationDestinationProvider));
    }

    @Override
    public WorkflowMainRepository getSettings() {
      // Delegates to the workflow-level cache, so all flow components share one settings instance.
      return (WorkflowMainRepository) workflowComponent.settingsProvider.get();
    }

    @Override
    public FlowContext getFlavorComponent() {
      return (FlowContext) workflowComponent.flavorProvider.get();
    }
  }

  /**
   * Child component built by TaskListenerComponentBuilder. Its six registry entries come from
   * TaskListenerModule alone, with no network or repository inputs.
   */
  private static final class TaskListenerComponent implements TaskListener {
    private Provider scopedStoreProvider;

    private Provider savedStateProvider;

    private Provider firstEntryProvider;

    private Provider secondEntryProvider;

    private Provider thirdEntryProvider;

    private Provider fourthEntryProvider;

    private Provider fifthEntryProvider;

    private Provider sixthEntryProvider;

    private Provider screenRegistryProvider;

    private Provider navigatorProvider;

    private Provider errorHandlerProvider;

    private Provider labelProvider;

    private Provider viewModelProvider;

    private final TaskListenerComponent component = this;

    /**
     * Grandparent component, read for session state and coroutine scope.
     */
    private final WorkflowComponent workflowComponent;

    /**
     * Parent flow component, read for authentication, scoped service, error popup, feature
     * manager, navigation destination and view-model store providers.
     */
    private final WorkflowFlowComponent flowComponent;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
      // Not cached here: this is the flow component's provider, so all children of one flow
      // component share one owner.
      return (ViewModelStoreOwner) flowComponent.viewModelStoreProvider.get();
    }

    @Override
    public ScreenRouter getRouter() {
      // The first call builds the router lazily, and with it the registry, entries, navigator,
      // error handler and label it depends on.
      return (ScreenRouter) viewModelProvider.get();
    }

    @Override
    public ScreenNavigator getNavigator() {
      return (ScreenNavigator) navigatorProvider.get();
    }

    private TaskListenerComponent(WorkflowComponent workflowComponent,
        WorkflowFlowComponent flowComponent, WorkflowModule flowScreenModuleParam,
        TaskListenerModule taskListenerModuleParam) {
      this.workflowComponent = workflowComponent;
      this.flowComponent = flowComponent;
      initialize(flowScreenModuleParam, taskListenerModuleParam);
    }

    private void initialize(final WorkflowModule flowScreenModuleParam,
        final TaskListenerModule taskListenerModuleParam) {
      // Store and saved state both read the workflow's session state; the store also takes the
      // flow's uncached authentication provider.
      this.scopedStoreProvider = DoubleCheck.provider(ScopedStoreFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider, flowComponent.authenticationProvider));
      this.savedStateProvider = DoubleCheck.provider(SavedStateFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider));
      this.firstEntryProvider = DoubleCheck.provider(TaskListenerFirstEntryFactory.create(taskListenerModuleParam));
      this.secondEntryProvider = DoubleCheck.provider(TaskListenerSecondEntryFactory.create(taskListenerModuleParam));
      this.thirdEntryProvider = DoubleCheck.provider(TaskListenerThirdEntryFactory.create(taskListenerModuleParam));
      this.fourthEntryProvider = DoubleCheck.provider(TaskListenerFourthEntryFactory.create(taskListenerModuleParam));
      this.fifthEntryProvider = DoubleCheck.provider(TaskListenerFifthEntryFactory.create(taskListenerModuleParam));
      this.sixthEntryProvider = DoubleCheck.provider(TaskListenerSixthEntryFactory.create(taskListenerModuleParam));
      // Saved state and all six entry providers must be assigned above this line. The registry
      // receives them in order, first through sixth, followed by the workflow's coroutine scope.
      this.screenRegistryProvider = DoubleCheck.provider(ScreenRegistryFactory.create(flowScreenModuleParam, savedStateProvider, firstEntryProvider, secondEntryProvider, thirdEntryProvider, fourthEntryProvider, fifthEntryProvider, sixthEntryProvider, workflowComponent.coroutineScopeProvider));
      // The navigator comes before the error handler and router, which both receive it, and the
      // same cached navigator serves getNavigator().
      this.navigatorProvider = DoubleCheck.provider(WorkflowNavigatorFactory.create(flowScreenModuleParam, flowComponent.scopedServiceProvider));
      this.errorHandlerProvider = DoubleCheck.provider(WorkflowErrorHandlerFactory.create(flowScreenModuleParam, flowComponent.errorPopupPresenterProvider, navigatorProvider));
      this.labelProvider = DoubleCheck.provider(LabelFactory.create(flowScreenModuleParam, flowComponent.featureManagerProvider));
      // Router comes last: it needs the store, registry, error handler, label and navigator
      // assigned above, plus the flow's navigation destination.
      this.viewModelProvider = DoubleCheck.provider(WorkflowRouterFactory.create(flowScreenModuleParam, scopedStoreProvider, screenRegistryProvider, errorHandlerProvider, labelProvider, navigatorProvider, flowComponent.navigationDestinationProvider));
    }
  }

  /**
   * Per-screen subcomponent with the same Router wiring as TaskListenerComponent. Its entries,
   * however, come from ServiceModule and network-backed repositories.
   */
  private static final class ScreenComponent implements ScreenComponent3 {
    private Provider scopedStoreProvider;

    private Provider savedStateProvider;

    private Provider firstEntryProvider;

    private Provider primaryConfigProvider;

    private Provider primaryRepositoryProvider;

    private Provider secondEntryProvider;

    private Provider secondaryConfigProvider;

    private Provider secondaryRepositoryProvider;

    private Provider thirdEntryProvider;

    private Provider fourthEntryProvider;

    private Provider navigationEntrySourceProvider;

    private Provider repositoryEntrySourceProvider;

    private Provider fifthEntryProvider;

    private Provider sixthEntryProvider;

    private Provider screenRegistryProvider;

    private Provider navigatorProvider;

    private Provider errorHandlerProvider;

    private Provider labelProvider;

    private Provider viewModelProvider;

    private final ScreenComponent component = this;

    /**
     * Grandparent read for session state, network, flavor and coroutine scope.
     */
    private final WorkflowComponent workflowComponent;

    /**
     * Parent read for authentication, dispatcher, scoped service, error popup, feature manager,
     * navigation destination and view-model store.
     */
    private final WorkflowFlowComponent flowComponent;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
      return (ViewModelStoreOwner) flowComponent.viewModelStoreProvider.get();
    }

    @Override
    public ScreenRouter getRouter() {
      return (ScreenRouter) viewModelProvider.get();
    }

    @Override
    public ScreenNavigator getNavigator() {
      return (ScreenNavigator) navigatorProvider.get();
    }

    private ScreenComponent(WorkflowComponent workflowComponent,
        WorkflowFlowComponent flowComponent, WorkflowModule flowScreenModuleParam,
        ServiceModule screenEntriesModuleParam) {
      this.workflowComponent = workflowComponent;
      this.flowComponent = flowComponent;
      initialize(flowScreenModuleParam, screenEntriesModuleParam);
    }

    private void initialize(final WorkflowModule flowScreenModuleParam,
        final ServiceModule screenEntriesModuleParam) {
      this.scopedStoreProvider = DoubleCheck.provider(ScopedStoreFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider, flowComponent.authenticationProvider));
      this.savedStateProvider = DoubleCheck.provider(SavedStateFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider));
      // The first entry to need networkProvider triggers its one-time choice of service, which
      // every later screen component then shares.
      this.firstEntryProvider = DoubleCheck.provider(ScreenFirstEntryFactory.create(screenEntriesModuleParam, workflowComponent.networkProvider));
      this.primaryConfigProvider = DoubleCheck.provider(PrimaryConfigFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider));
      // primaryConfigProvider must be assigned on the line above. This repository is then shared
      // by the second, fourth, repository-source and sixth entries.
      this.primaryRepositoryProvider = DoubleCheck.provider(PrimaryRepositoryFactory.create(flowScreenModuleParam, workflowComponent.networkProvider, primaryConfigProvider));
      this.secondEntryProvider = DoubleCheck.provider(ScreenSecondEntryFactory.create(screenEntriesModuleParam, primaryRepositoryProvider));
      this.secondaryConfigProvider = DoubleCheck.provider(SecondaryConfigFactory.create(flowScreenModuleParam, workflowComponent.sessionStateProvider));
      // Same factory as the primary repository but with secondaryConfigProvider, giving a separate
      // cached instance that only the third entry uses.
      this.secondaryRepositoryProvider = DoubleCheck.provider(PrimaryRepositoryFactory.create(flowScreenModuleParam, workflowComponent.networkProvider, secondaryConfigProvider));
      this.thirdEntryProvider = DoubleCheck.provider(ProductFactory.create(screenEntriesModuleParam, secondaryRepositoryProvider));
      this.fourthEntryProvider = DoubleCheck.provider(IdvResultProviderFactory.create(screenEntriesModuleParam, flowComponent.dispatcherProvider, workflowComponent.flavorProvider, primaryRepositoryProvider));
      // Both entry sources must come before fifthEntryProvider, which combines them with the
      // workflow's flavor; the navigation source depends on the third entry.
      this.navigationEntrySourceProvider = DoubleCheck.provider(NavigationEntrySourceFactory.create(screenEntriesModuleParam, workflowComponent.sessionStateProvider, workflowComponent.flavorProvider, thirdEntryProvider));
      this.repositoryEntrySourceProvider = DoubleCheck.provider(RepositoryEntrySourceFactory.create(screenEntriesModuleParam, workflowComponent.sessionStateProvider, primaryRepositoryProvider));
      this.fifthEntryProvider = DoubleCheck.provider(FlowFactory3.create(screenEntriesModuleParam, workflowComponent.flavorProvider, navigationEntrySourceProvider, repositoryEntrySourceProvider));
      this.sixthEntryProvider = DoubleCheck.provider(AnalyzerFactory2.create(screenEntriesModuleParam, primaryRepositoryProvider));
      // Assigned only after all six entries, with the same argument order as
      // TaskListenerComponent's registry call.
      this.screenRegistryProvider = DoubleCheck.provider(ScreenRegistryFactory.create(flowScreenModuleParam, savedStateProvider, firstEntryProvider, secondEntryProvider, thirdEntryProvider, fourthEntryProvider, fifthEntryProvider, sixthEntryProvider, workflowComponent.coroutineScopeProvider));
      // Navigator, error handler, label and router are wired exactly as in TaskListenerComponent.
      this.navigatorProvider = DoubleCheck.provider(WorkflowNavigatorFactory.create(flowScreenModuleParam, flowComponent.scopedServiceProvider));
      this.errorHandlerProvider = DoubleCheck.provider(WorkflowErrorHandlerFactory.create(flowScreenModuleParam, flowComponent.errorPopupPresenterProvider, navigatorProvider));
      this.labelProvider = DoubleCheck.provider(LabelFactory.create(flowScreenModuleParam, flowComponent.featureManagerProvider));
      this.viewModelProvider = DoubleCheck.provider(WorkflowRouterFactory.create(flowScreenModuleParam, scopedStoreProvider, screenRegistryProvider, errorHandlerProvider, labelProvider, navigatorProvider, flowComponent.navigationDestinationProvider));
    }
  }

  /**
   * Holds both parent components so that each build() can create a TaskListenerComponent attached
   * to them.
   */
  private static final class TaskListenerComponentBuilder implements TaskListener.TaskListenerCallback {
    private final WorkflowComponent workflowComponent;

    private final WorkflowFlowComponent flowComponent;

    @Override
    public TaskListener build() {
      // Uses a new WorkflowModule and TaskListenerModule on each build, so no module instance is
      // shared between components.
      return new TaskListenerComponent(workflowComponent, flowComponent, new WorkflowModule(), new TaskListenerModule());
    }

    private TaskListenerComponentBuilder(WorkflowComponent workflowComponent,
        WorkflowFlowComponent flowComponent) {
      this.workflowComponent = workflowComponent;
      this.flowComponent = flowComponent;
    }
  }

  /**
   * Builder for ScreenComponent; like TaskListenerComponentBuilder, it keeps references to both
   * parents.
   */
  private static final class ScreenComponentBuilder implements ScreenComponent3.ScreenComponentBuilder {
    private final WorkflowComponent workflowComponent;

    private final WorkflowFlowComponent flowComponent;

    @Override
    public ScreenComponent3 build() {
      // Fresh WorkflowModule and ServiceModule on each build, so screen components share only what
      // the parents cache.
      return new ScreenComponent(workflowComponent, flowComponent, new WorkflowModule(), new ServiceModule());
    }

    private ScreenComponentBuilder(WorkflowComponent workflowComponent,
        WorkflowFlowComponent flowComponent) {
      this.workflowComponent = workflowComponent;
      this.flowComponent = flowComponent;
    }
  }

  /**
   * Builder returned by newSessionBuilder; both setters must be called before build().
   */
  private static final class WorkflowFlowComponentBuilder implements FlowSubcomponent.Builder {
    /**
     * Set by setModule; stays null until then, which build() rejects.
     */
    private ActivityModule appComponent;

    private NavigationModule navigationModule;

    private final WorkflowComponent workflowComponent;

    @Override
    public FlowSubcomponent build() {
      // Both checks throw IllegalStateException naming the missing module type; setter order does
      // not matter.
      Preconditions.checkBuilderRequirement(appComponent, ActivityModule.class);
      Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
      // The four other modules are created anew on each build, so no flow components of one
      // workflow share them.
      return new WorkflowFlowComponent(workflowComponent, appComponent, new AnalyticsFactory2(), new SessionModule(), new ResultChannels(), new NavigationModule2(), navigationModule);
    }

    @Override
    public WorkflowFlowComponentBuilder setConfig(NavigationModule navigationModule) {
      // Null is rejected here with NullPointerException, and calling the setter again replaces the
      // earlier module.
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    @Override
    public WorkflowFlowComponentBuilder setModule(ActivityModule appComponent) {
      // Same rule as setConfig: null fails at once, and a later call replaces the module.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private WorkflowFlowComponentBuilder(WorkflowComponent workflowComponent) {
      this.workflowComponent = workflowComponent;
    }
  }
}
