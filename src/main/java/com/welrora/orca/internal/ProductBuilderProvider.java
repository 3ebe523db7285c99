/*
 * Wires a tree of dependency components for one product flow: a root built from CdrDependencies,
 * screen components built from an activity and a navigation module, and child components for view
 * models, NFC reading, KYC capture, document scanning, pickers and services. Each component sets
 * up its providers in initialize, and most are wrapped in DoubleCheck, so the first get makes a
 * value that the component then reuses. Children keep references to their parents and read parent
 * providers through static accessors, so values cached higher up are shared below. Components must
 * be built top-down, each through the builder its parent hands out.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.core.internal.TimestampProvider;
import com.welrora.core.internal.devicedata.MotionDataCollector;
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Has only static and nested private members and is never instantiated. The single entry point is
 * builder(); every other class here is wiring reached from the component that builder produces.
 */
public abstract class ProductBuilderProvider {
  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    // Each call returns a separate Builder with nothing set, so callers never share builder state.
    return new Builder();
  }

  /**
   * A builder for {@link FlowComponent}.
   */
  public static final class Builder {
    /**
     * Required input: build throws IllegalStateException naming CdrDependencies when this is still
     * null. Every root provider except feature flags and time source is created from this one
     * object.
     */
    private CdrDependencies cdrDependencies;

    /**
     * No method sets this, so build always fills it with a new FactoryModule. Only the uncached
     * feature-flags provider uses it.
     */
    private FactoryModule factoryModule;

    /**
     * Filled with a new DependencyModule in build. The root keeps it for the time source, both
     * through TimeSourceFactory.create and through the scanner's direct TimeSourceFactory.provide
     * call.
     */
    private DependencyModule dependencyModule;

    /**
     * Sets the given {@link CdrDependencies}.
     *
     * @return this builder for method chaining.
     */
    public Builder cdrDependencies(CdrDependencies y) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing dependency
      // fails at this call rather than inside a provider later. Calling the method again replaces
      // the earlier value.
      this.cdrDependencies = Preconditions.checkNotNull(y);
      return this;
    }

    /**
     * Returns a new {@link FlowComponent} built from the given dependencies.
     */
    public FlowComponent build() {
      // This is the only check that can fail. The two module fields below are created rather than
      // checked when missing.
      Preconditions.checkBuilderRequirement(this.cdrDependencies, CdrDependencies.class);
      if (this.factoryModule == null) {
        this.factoryModule = new FactoryModule();
      }
      if (this.dependencyModule == null) {
        this.dependencyModule = new DependencyModule();
      }
      // Each build returns a new root with its own cached singletons. A second build from the same
      // builder reuses the modules created by the first, because those fields are no longer null.
      return new ComponentImpl(cdrDependencies, factoryModule, dependencyModule);
    }

    /**
     * Private, so a Builder can only be obtained through the static builder() method.
     */
    private Builder() {
    }
  }

  /**
   * Root component holding the providers made from CdrDependencies and the two modules. Its
   * DoubleCheck-wrapped providers hold one value per root, and every screen, view-model, KYC, NFC,
   * scanner and service component built under this root shares that value.
   */
  private static final class ComponentImpl implements FlowComponent {
    /**
     * Cached per root and read as a FlowContext by getFlavorComponent. Child factories for
     * strings, formatting, motion storage, analytics, navigation, KYC documents and the scanner
     * also receive it through flavorProviderOf.
     */
    private Provider flavorProvider;

    /**
     * Cached, and also an input to the repository provider, so initialize must assign it first.
     */
    private Provider flowSettingsProvider;

    /**
     * Read only by the screen component, where it feeds screenEnvironmentProvider.
     */
    private Provider environmentProvider;

    private Provider uiConfigurationProvider;

    private Provider trackerProvider;

    /**
     * Built from FactoryModule without DoubleCheck, so this component adds no caching to it.
     * ServiceGraphImpl reads it wrapped in an OptionalProvider.
     */
    private Provider featureFlagsProvider;

    /**
     * The most widely read root value. Readers cast the one cached object to FlowRepository in the
     * start view model and the document mapper, and to ScanRepository in the scanner, so it must
     * satisfy every cast on the paths that run.
     */
    private Provider repositoryProvider;

    /**
     * Read as a raw List by the scanner's frame metadata, and as a provider by the permission
     * registry, the upload plugins and the service repository.
     */
    private Provider pluginsProvider;

    private Provider loggerProvider;

    private Provider networkingProvider;

    private Provider resourcesProvider;

    /**
     * Built from DependencyModule without DoubleCheck. The scanner wraps it again in
     * CameraTimeSourceFactory, which adds no cache either.
     */
    private Provider timeSourceProvider;

    /**
     * Self reference handed to child builders. Field initialisers run before the constructor body,
     * so it is set before builder() can ever be called.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept so that dependencyModuleOf can give the same module to the scanner's frameClock.
     */
    private final DependencyModule dependencyModule;

    /**
     * Kept for newSessionBuilder, which makes OrcaActivity's session from it.
     */
    private final CdrDependencies cdrDependencies;

    /**
     * Static accessors like this return the field as it stands at call time. Child components call
     * them from their own initialize, which runs only after this root's constructor has returned,
     * so the provider fields are already assigned by then.
     */
    static DependencyModule dependencyModuleOf(ComponentImpl component) {
      return component.dependencyModule;
    }

    /**
     * The flavor is the product's FlowContext (CdrDependencies' main repository).
     */
    static Provider flavorProviderOf(ComponentImpl component) {
      return component.flavorProvider;
    }

    static Provider flowSettingsProviderOf(ComponentImpl component) {
      return component.flowSettingsProvider;
    }

    static Provider environmentProviderOf(ComponentImpl component) {
      return component.environmentProvider;
    }

    static Provider uiConfigurationProviderOf(ComponentImpl component) {
      return component.uiConfigurationProvider;
    }

    static Provider trackerProviderOf(ComponentImpl component) {
      return component.trackerProvider;
    }

    static Provider featureFlagsProviderOf(ComponentImpl component) {
      return component.featureFlagsProvider;
    }

    /**
     * Returns the cached provider rather than a value, so readers that store it obtain the root's
     * single repository whenever they call get.
     */
    static Provider repositoryProviderOf(ComponentImpl component) {
      return component.repositoryProvider;
    }

    static Provider pluginsProviderOf(ComponentImpl component) {
      return component.pluginsProvider;
    }

    static Provider loggerProviderOf(ComponentImpl component) {
      return component.loggerProvider;
    }

    static Provider networkingProviderOf(ComponentImpl component) {
      return component.networkingProvider;
    }

    static Provider resourcesProviderOf(ComponentImpl component) {
      return component.resourcesProvider;
    }

    /**
     * Returns the uncached time-source provider. The scanner's camera time source wraps it without
     * adding any caching.
     */
    static Provider timeSourceProviderOf(ComponentImpl component) {
      return component.timeSourceProvider;
    }

    private void initialize(CdrDependencies cdrDependencies, FactoryModule factoryModule,
        DependencyModule dependencyModule) {
      // DoubleCheck calls the wrapped factory on the first get and returns that same value on
      // every later get for this root. This line and its neighbours only connect providers to one
      // another.
      this.flavorProvider = DoubleCheck.provider(FlavorFactory.create(cdrDependencies));
      this.flowSettingsProvider = DoubleCheck.provider(FlowSettingsFactory.create(cdrDependencies));
      this.environmentProvider = DoubleCheck.provider(EnvironmentFactory.create(cdrDependencies));
      this.uiConfigurationProvider = DoubleCheck.provider(UiConfigurationFactory.create(cdrDependencies));
      this.trackerProvider = DoubleCheck.provider(TrackerFactory.create(cdrDependencies));
      // Left without DoubleCheck, so every get goes through FeatureFlagsFactory with the
      // FactoryModule.
      this.featureFlagsProvider = FeatureFlagsFactory.create(factoryModule);
      // Java passes the field's current value, not the field itself. If this line moved above the
      // flow-settings line, the repository factory would receive null.
      this.repositoryProvider = DoubleCheck.provider(FlowRepositoryFactory.create(cdrDependencies, flowSettingsProvider));
      this.pluginsProvider = DoubleCheck.provider(PluginsFactory.create(cdrDependencies));
      this.loggerProvider = DoubleCheck.provider(LoggerFactory2.create(cdrDependencies));
      this.networkingProvider = DoubleCheck.provider(NetworkingFactory.create(cdrDependencies));
      this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(cdrDependencies));
      // Also uncached. The frame clock bypasses this provider and calls TimeSourceFactory.provide
      // on the same module.
      this.timeSourceProvider = TimeSourceFactory.create(dependencyModule);
    }

    @Override
    public ScreenComponent.Builder builder() {
      // Each call returns a fresh FlowComponentBuilder bound to this root. Screen components built
      // from it each get their own caches but reuse this root's cached providers.
      return new FlowComponentBuilder(componentImpl);
    }

    private ComponentImpl(CdrDependencies cdrDependencies, FactoryModule factoryModule,
        DependencyModule dependencyModule) {
      this.dependencyModule = dependencyModule;
      this.cdrDependencies = cdrDependencies;
      // Runs after both final fields are assigned. Until this call returns, every provider field
      // of the root is still null.
      initialize(cdrDependencies, factoryModule, dependencyModule);
    }

    @Override
    public FlowContext getFlavorComponent() {
      // Returns the cached flavor value cast to FlowContext, so every call on one root yields the
      // same instance.
      return (FlowContext) flavorProvider.get();
    }

    /**
     * OrcaActivity's session of this product: its navigation, popups and device data, as for the
     * other products. It ends with the CDR result listener and starts at the CDR route.
     */
    @Override
    public ComponentBuilder newSessionBuilder() {
      // The lambda runs only when the session builder builds, so getFlavorComponent and
      // getStepDependency are called at that point and again on each build. The destination route
      // is passed as a method reference bound to cdrDependencies, so it is read only when the
      // session invokes it.
      return new ProductSessionBuilder((activityModule, navigationModule) -> new ProductSessionComponent(
          getFlavorComponent(), cdrDependencies.getStepDependency(), cdrDependencies::getDestinationRoute,
          activityModule, navigationModule));
    }
  }

  /**
   * Screen component built by FlowComponentBuilder from an ActivityModule and a NavigationModule
   * plus nine fresh default modules. It caches the activity, navigation, popup, permission,
   * motion, formatting and dialog values of one screen tree. Its static accessors expose these
   * providers to the KYC, view-model, NFC, service, scanner and picker components built beneath
   * it.
   */
  private static final class ScreenComponentImpl implements ScreenComponent {
    private Provider lifecycleObserversProvider;

    private Provider permissionRequesterProvider;

    private Provider permissionCheckerProvider;

    private Provider permissionRegistryProvider;

    private Provider cameraPermissionProvider;

    private Provider locationPermissionProvider;

    private Provider permissionsManagerProvider;

    private Provider errorPresenterProvider;

    private Provider windowProvider;

    private Provider systemBarsProvider;

    private Provider screenLifecycleProvider;

    private Provider fragmentManagerProvider;

    /**
     * A provider whose value is a TimestampProvider, cached per screen; the scanner's
     * frameMetadata reads it.
     */
    private Provider timestampProviderProvider;

    /**
     * Not wrapped in DoubleCheck. NFC state, the KYC document store and the document validator
     * take it as a provider.
     */
    private Provider dialogStylesProvider;

    private Provider taskRunnerProvider;

    private Provider dateFormatterProvider;

    /**
     * Cached, but other components reach it only through rationaleDialogProvider, which is not
     * cached itself.
     */
    private Provider permissionRationaleProvider;

    private Provider rationaleDialogProvider;

    private Provider errorHandlerProvider;

    private Provider deviceCapabilitiesProvider;

    private Provider screenEnvironmentProvider;

    private Provider navHostControllerProvider;

    private Provider navigatorProvider;

    private Provider navigationEventsProvider;

    private Provider backNavigationHandlerProvider;

    private Provider stringResourcesProvider;

    private Provider textFormatterProvider;

    private Provider navigationRouterProvider;

    private Provider popupPresenterProvider;

    private Provider activityProvider;

    private Provider viewModelStoreOwnerProvider;

    /**
     * One CoroutineScope per screen component, built from the ViewModelStoreOwner. It is passed to
     * nearly every view model, presenter, dispatcher and event tracker below, so they all share
     * that scope.
     */
    private Provider coroutineScopeProvider;

    private Provider screenHostProvider;

    private Provider motionSensorProvider;

    private Provider samplingConfigProvider;

    private Provider motionStorageProvider;

    private Provider motionRecorderProvider;

    private Provider motionDataCollectorProvider;

    private Provider navigationDispatcherProvider;

    private Provider contextProvider;

    private Provider popupQueueProvider;

    private Provider popupTextsProvider;

    /**
     * Uncached provider over the cached popup queue, texts and scope. It is handed on as a
     * provider to screen state, the error handler, KYC popups, NFC and service state.
     */
    private Provider popupHandlerProvider;

    private final ScreenComponentImpl screenComponentImpl = this;

    /**
     * Parent root, read for environment, flavor, plugins, flow settings and UI configuration.
     */
    private final ComponentImpl componentImpl;

    /**
     * Kept after initialize because popupHandlerBuilder passes it to PopupHandlerFactory3.provide
     * directly.
     */
    private final PopupHandlerModule popupHandlerModule;

    static Provider taskRunnerProviderOf(ScreenComponentImpl component) {
      return component.taskRunnerProvider;
    }

    static Provider dateFormatterProviderOf(ScreenComponentImpl component) {
      return component.dateFormatterProvider;
    }

    static Provider rationaleDialogProviderOf(ScreenComponentImpl component) {
      return component.rationaleDialogProvider;
    }

    static Provider errorHandlerProviderOf(ScreenComponentImpl component) {
      return component.errorHandlerProvider;
    }

    static Provider deviceCapabilitiesProviderOf(ScreenComponentImpl component) {
      return component.deviceCapabilitiesProvider;
    }

    static Provider screenEnvironmentProviderOf(ScreenComponentImpl component) {
      return component.screenEnvironmentProvider;
    }

    static Provider stringResourcesProviderOf(ScreenComponentImpl component) {
      return component.stringResourcesProvider;
    }

    static Provider activityProviderOf(ScreenComponentImpl component) {
      return component.activityProvider;
    }

    static Provider viewModelStoreOwnerProviderOf(ScreenComponentImpl component) {
      return component.viewModelStoreOwnerProvider;
    }

    static Provider coroutineScopeProviderOf(ScreenComponentImpl component) {
      return component.coroutineScopeProvider;
    }

    static Provider samplingConfigProviderOf(ScreenComponentImpl component) {
      return component.samplingConfigProvider;
    }

    static Provider motionRecorderProviderOf(ScreenComponentImpl component) {
      return component.motionRecorderProvider;
    }

    static Provider navigationDispatcherProviderOf(ScreenComponentImpl component) {
      return component.navigationDispatcherProvider;
    }

    static Provider contextProviderOf(ScreenComponentImpl component) {
      return component.contextProvider;
    }

    static Provider popupQueueProviderOf(ScreenComponentImpl component) {
      return component.popupQueueProvider;
    }

    static Provider popupHandlerProviderOf(ScreenComponentImpl component) {
      return component.popupHandlerProvider;
    }

    /**
     * Unlike popupHandlerProviderOf, this returns a value made by a direct provide call on each
     * use. The scanner's error handler and the service list view model take their handler this
     * way.
     */
    static PopupHandler popupHandlerOf(ScreenComponentImpl component) {
      return component.popupHandlerBuilder();
    }

    private PopupHandler popupHandlerBuilder() {
      // Reads the three cached inputs at call time, so the queue, texts and scope are the same
      // objects every other consumer on this screen sees. Only the handler itself is left
      // uncached.
      return PopupHandlerFactory3.provide(popupHandlerModule, (PopupQueue) popupQueueProvider.get(),
          (PopupTexts) popupTextsProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
    }

    private void initialize(ActivityModule activityModule, ContextModule contextModule,
        ResourcesModule resourcesModule, PopupHandlerModule popupHandlerModule,
        PermissionsModule permissionsModule, PopupModule popupModule, NavigationModule2 motionModule,
        FormattingModule formattingModule, DialogModule dialogModule, TaskModule taskModule,
        NavigationModule navigationModule) {
      // Set first because the navigation router and the screen host below both take it; the root's
      // environment provider feeds it.
      this.screenEnvironmentProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(activityModule, ComponentImpl.environmentProviderOf(componentImpl)));
      this.navHostControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModule));
      // Needs navHostControllerProvider already assigned, since the field's value is what gets
      // passed. Swapping these two lines would hand null to the factory.
      this.navigatorProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModule, navHostControllerProvider));
      this.navigationEventsProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModule));
      // StatusBarFactory builds this from navigationEventsProvider, which must be assigned first.
      // backNavigationHandler() casts its value to SystemBarsController.
      this.backNavigationHandlerProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModule, navigationEventsProvider));
      this.stringResourcesProvider = DoubleCheck.provider(StringResourcesFactory.create(resourcesModule, ComponentImpl.flavorProviderOf(componentImpl)));
      // Takes stringResourcesProvider, so string resources must come first. Both factories also
      // read the root's flavor.
      this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(resourcesModule, stringResourcesProvider, ComponentImpl.flavorProviderOf(componentImpl)));
      // The router gathers six providers assigned above. Moving any of them below this line would
      // pass null into the router factory.
      this.navigationRouterProvider = DoubleCheck.provider(NavigationRouterFactory.create(navigationModule, ComponentImpl.flavorProviderOf(componentImpl), screenEnvironmentProvider, navigatorProvider, backNavigationHandlerProvider, textFormatterProvider));
      this.popupPresenterProvider = DoubleCheck.provider(PopupPresenterFactory.create(popupModule));
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
      this.viewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(activityModule));
      // The scope is derived from the ViewModelStoreOwner provider, so the owner must be set
      // first. Every later line that takes coroutineScopeProvider depends on this one.
      this.coroutineScopeProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(activityModule, viewModelStoreOwnerProvider));
      // Uses the activity, environment and scope providers, all assigned above; screenHost()
      // returns this cached value.
      this.screenHostProvider = DoubleCheck.provider(ResourceHandleFactory.create(activityModule, activityProvider, screenEnvironmentProvider, coroutineScopeProvider));
      // Start of the motion chain: sensor, sampling config, storage and recorder are each set
      // before the collector that combines them. The KYC upload service also takes the sampling
      // config and the recorder.
      this.motionSensorProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(motionModule, activityProvider, coroutineScopeProvider));
      this.samplingConfigProvider = DoubleCheck.provider(SessionDataFactory.create(motionModule));
      this.motionStorageProvider = DoubleCheck.provider(CollectorConfigFactory.create(motionModule, ComponentImpl.flavorProviderOf(componentImpl)));
      this.motionRecorderProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(motionModule, motionStorageProvider));
      // Built last in the chain; motionDataCollector() returns this single cached collector for
      // the screen.
      this.motionDataCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(motionModule, motionSensorProvider, samplingConfigProvider, motionRecorderProvider));
      // Wraps the router with the screen scope. Screen state, KYC session, NFC, pickers and
      // service state all navigate through this one cached dispatcher.
      this.navigationDispatcherProvider = DoubleCheck.provider(NavigationDispatcherFactory.create(navigationModule, navigationRouterProvider, coroutineScopeProvider));
      // Not cached here either. Every get goes through ContextFactory3, which is handed the cached
      // activity provider.
      this.contextProvider = ContextFactory3.create(contextModule, activityProvider);
      // Queue and texts must precede the popup handler provider, which takes both. Texts also need
      // stringResourcesProvider from above.
      this.popupQueueProvider = DoubleCheck.provider(PopupQueueFactory.create(popupModule));
      this.popupTextsProvider = DoubleCheck.provider(PopupTextsFactory.create(popupModule, stringResourcesProvider));
      // Not wrapped in DoubleCheck, so this screen component does not cache what it yields; each
      // get goes through PopupHandlerFactory3.
      this.popupHandlerProvider = PopupHandlerFactory3.create(popupHandlerModule, popupQueueProvider, popupTextsProvider, coroutineScopeProvider);
      // From here on, providers depend only on modules, root providers or fields set earlier. The
      // activity-result registry precedes the permission group because the checker, registry,
      // camera, location and manager factories all take permissionRequesterProvider.
      this.lifecycleObserversProvider = DoubleCheck.provider(LifecycleObserversFactory.create(activityModule));
      this.permissionRequesterProvider = DoubleCheck.provider(ActivityResultRegistryFactory.create(activityModule));
      this.permissionCheckerProvider = DoubleCheck.provider(PermissionCheckerFactory.create(permissionsModule, permissionRequesterProvider));
      this.permissionRegistryProvider = DoubleCheck.provider(PermissionRegistryFactory.create(permissionsModule, ComponentImpl.pluginsProviderOf(componentImpl), permissionRequesterProvider));
      this.cameraPermissionProvider = DoubleCheck.provider(CameraPermissionFactory.create(permissionsModule, permissionRequesterProvider));
      this.locationPermissionProvider = DoubleCheck.provider(LocationPermissionFactory.create(permissionsModule, permissionRequesterProvider));
      // Needs the camera, location and requester providers, all assigned in the lines just above.
      this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManagerFactory.create(permissionsModule, cameraPermissionProvider, locationPermissionProvider, permissionRequesterProvider));
      this.errorPresenterProvider = DoubleCheck.provider(ErrorPresenterFactory.create(popupModule, stringResourcesProvider));
      // NfcAdapterFactory builds this from the activity, and it feeds systemBarsProvider on the
      // next line, so it must stay first. The NFC screen controller reads windowProvider; the KYC
      // session and service analytics read systemBarsProvider.
      this.windowProvider = DoubleCheck.provider(NfcAdapterFactory.create(activityModule, activityProvider));
      this.systemBarsProvider = DoubleCheck.provider(NfcCheckFactory.create(activityModule, windowProvider));
      this.screenLifecycleProvider = DoubleCheck.provider(ScreenLifecycleFactory.create(activityModule));
      this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(activityModule));
      this.timestampProviderProvider = DoubleCheck.provider(TimestampProviderFactory.create(activityModule));
      // Left uncached, like rationaleDialogProvider further down.
      this.dialogStylesProvider = DialogStylesFactory.create(dialogModule);
      this.taskRunnerProvider = DoubleCheck.provider(TaskRunnerFactory.create(taskModule, coroutineScopeProvider));
      this.dateFormatterProvider = DoubleCheck.provider(DateFormatterFactory.create(formattingModule, ComponentImpl.flavorProviderOf(componentImpl)));
      this.permissionRationaleProvider = DoubleCheck.provider(PermissionRationaleFactory.create(permissionsModule, activityProvider));
      // Uncached wrapper over the cached rationale, so each get runs RationaleDialogFactory with
      // the same rationale object.
      this.rationaleDialogProvider = RationaleDialogFactory.create(dialogModule, permissionRationaleProvider);
      // Takes popupHandlerProvider, which was assigned earlier in this method. This cached error
      // handler is the one that view models, pickers, the KYC flow and the service list all
      // receive.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory2.create(formattingModule, popupHandlerProvider));
      // Cached per screen; the start use case, the scanner feature config and deviceCapabilities()
      // all read this same value.
      this.deviceCapabilitiesProvider = DoubleCheck.provider(DeviceCapabilitiesFactory.create(permissionsModule, activityProvider));
    }

    static Provider lifecycleObserversProviderOf(ScreenComponentImpl component) {
      return component.lifecycleObserversProvider;
    }

    static Provider permissionCheckerProviderOf(ScreenComponentImpl component) {
      return component.permissionCheckerProvider;
    }

    static Provider permissionRegistryProviderOf(ScreenComponentImpl component) {
      return component.permissionRegistryProvider;
    }

    static Provider cameraPermissionProviderOf(ScreenComponentImpl component) {
      return component.cameraPermissionProvider;
    }

    static Provider permissionsManagerProviderOf(ScreenComponentImpl component) {
      return component.permissionsManagerProvider;
    }

    static Provider errorPresenterProviderOf(ScreenComponentImpl component) {
      return component.errorPresenterProvider;
    }

    static Provider windowProviderOf(ScreenComponentImpl component) {
      return component.windowProvider;
    }

    static Provider systemBarsProviderOf(ScreenComponentImpl component) {
      return component.systemBarsProvider;
    }

    static Provider screenLifecycleProviderOf(ScreenComponentImpl component) {
      return component.screenLifecycleProvider;
    }

    static Provider fragmentManagerProviderOf(ScreenComponentImpl component) {
      return component.fragmentManagerProvider;
    }

    static Provider timestampProviderProviderOf(ScreenComponentImpl component) {
      return component.timestampProviderProvider;
    }

    static Provider dialogStylesProviderOf(ScreenComponentImpl component) {
      return component.dialogStylesProvider;
    }

    @Override
    public PopupPresenter popupPresenter() {
      return (PopupPresenter) popupPresenterProvider.get();
    }

    @Override
    public NavHostController navHostController() {
      return (NavHostController) navHostControllerProvider.get();
    }

    @Override
    public FlowSettings flowSettings() {
      // Reaches into the root, so every screen under one root sees the same FlowSettings instance.
      return (FlowSettings) ComponentImpl.flowSettingsProviderOf(componentImpl).get();
    }

    @Override
    public UiConfiguration uiConfiguration() {
      return (UiConfiguration) ComponentImpl.uiConfigurationProviderOf(componentImpl).get();
    }

    @Override
    public MotionDataCollector motionDataCollector() {
      // The collector and its inputs are created on the first call and reused on later calls for
      // this screen.
      return (MotionDataCollector) motionDataCollectorProvider.get();
    }

    @Override
    public NavigationRouter navigationRouter() {
      return (NavigationRouter) navigationRouterProvider.get();
    }

    @Override
    public ResourceHandle screenHost() {
      return (ResourceHandle) screenHostProvider.get();
    }

    private ScreenComponentImpl(ComponentImpl componentImpl, ActivityModule activityModule,
        ContextModule contextModule, ResourcesModule resourcesModule,
        PopupHandlerModule popupHandlerModule, PermissionsModule permissionsModule,
        PopupModule popupModule, NavigationModule2 motionModule, FormattingModule formattingModule,
        DialogModule dialogModule, TaskModule taskModule, NavigationModule navigationModule) {
      this.componentImpl = componentImpl;
      // Stored before initialize so popupHandlerBuilder can use it later. The other modules are
      // used only inside initialize and are not kept.
      this.popupHandlerModule = popupHandlerModule;
      initialize(activityModule, contextModule, resourcesModule, popupHandlerModule, permissionsModule,
          popupModule, motionModule, formattingModule, dialogModule, taskModule, navigationModule);
    }

    @Override
    public KycComponent.Builder kycComponentBuilder() {
      // Child builders capture this screen and its root. Each build makes a child with fresh
      // modules, so children built twice share only this screen's and the root's cached values,
      // never each other's.
      return new KycComponentBuilder(componentImpl, screenComponentImpl);
    }

    @Override
    public ViewModelComponent3.Builder viewModelComponentBuilder() {
      return new ViewModelComponentBuilder(componentImpl, screenComponentImpl);
    }

    @Override
    public ScreenComponent4.Builder screenComponent4Builder() {
      return new ScreenComponent4Builder(componentImpl, screenComponentImpl);
    }

    @Override
    public ServiceGraph.Builder serviceGraphBuilder() {
      return new ServiceGraphBuilder(componentImpl, screenComponentImpl);
    }

    @Override
    public SystemBarsController backNavigationHandler() {
      return (SystemBarsController) backNavigationHandlerProvider.get();
    }
  }

  /**
   * View-model component for the start, capture and review screens. Step tracking, validation,
   * configuration, use cases, texts, analytics and event trackers are cached per instance, while
   * each view model comes from a provide call on every request.
   */
  private static final class ViewModelComponentImpl implements ViewModelComponent3 {
    private Provider stepTrackerProvider;

    private Provider stepValidatorProvider;

    private Provider stepConfigProvider;

    private Provider screenStateProvider;

    private Provider captureUseCaseProvider;

    private Provider permissionUseCaseProvider;

    private Provider pluginPermissionUseCaseProvider;

    private Provider captureTextsProvider;

    private Provider captureAnalyticsProvider;

    private Provider captureEventTrackerProvider;

    private Provider reviewRepositoryProvider;

    private Provider reviewUseCaseProvider;

    private Provider reviewTextsProvider;

    private Provider reviewAnalyticsProvider;

    private Provider reviewEventTrackerProvider;

    private Provider startAnalyticsProvider;

    private Provider startEventTrackerProvider;

    private Provider startUseCaseProvider;

    private Provider startTextsProvider;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    /**
     * Kept because each view-model method passes it to a factory's provide call.
     */
    private final ViewModelModule viewModelModule;

    @Override
    public ViewModelStoreOwner viewModelStoreOwner() {
      // Reaches the screen's cached owner, so all view-model components under one screen return
      // the same ViewModelStoreOwner.
      return (ViewModelStoreOwner) ScreenComponentImpl.viewModelStoreOwnerProviderOf(screenComponentImpl).get();
    }

    @Override
    public CaptureViewModel captureViewModel() {
      // Nothing here caches the view model: each call runs provide again. Two calls still share
      // the same use cases, queue, scope, error handler and ScreenState, because those come from
      // cached providers.
      return CaptureViewModelFactory.provide(viewModelModule, (CaptureUseCase) captureUseCaseProvider.get(),
          (PermissionUseCase) permissionUseCaseProvider.get(),
          (PluginPermissionUseCase) pluginPermissionUseCaseProvider.get(),
          (CameraPermission) ScreenComponentImpl.cameraPermissionProviderOf(screenComponentImpl).get(),
          (PermissionsManager) ScreenComponentImpl.permissionsManagerProviderOf(screenComponentImpl).get(),
          (CaptureTexts) captureTextsProvider.get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get(),
          (PopupQueue) ScreenComponentImpl.popupQueueProviderOf(screenComponentImpl).get(),
          (ErrorPresenter) ScreenComponentImpl.errorPresenterProviderOf(screenComponentImpl).get(),
          (ScreenState) screenStateProvider.get(), (EventTracker) captureEventTrackerProvider.get(),
          (ErrorHandler) ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl).get());
    }

    @Override
    public StartViewModel startViewModel() {
      // The root repository is cast to FlowRepository, and the lifecycle observers arrive as a raw
      // List. Permissions, error handling and scope come from the screen component.
      return StartViewModelFactory.provide(viewModelModule, (FlowRepository) ComponentImpl.repositoryProviderOf(componentImpl).get(),
          (ScreenState) screenStateProvider.get(), (EventTracker) startEventTrackerProvider.get(),
          (StartUseCase) startUseCaseProvider.get(), (StartTexts) startTextsProvider.get(),
          (List) ScreenComponentImpl.lifecycleObserversProviderOf(screenComponentImpl).get(),
          (PermissionsManager) ScreenComponentImpl.permissionsManagerProviderOf(screenComponentImpl).get(),
          (PermissionChecker) ScreenComponentImpl.permissionCheckerProviderOf(screenComponentImpl).get(),
          (ErrorHandler) ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    @Override
    public ScreenState screenState() {
      // Returns the cached ScreenState, the same one passed into the start, capture and review
      // view models built here.
      return (ScreenState) screenStateProvider.get();
    }

    @Override
    public ReviewViewModel reviewViewModel() {
      // Uses the same ScreenState as the other view models, plus the cached review repository and
      // use case.
      return ReviewViewModelFactory.provide(viewModelModule, (ScreenState) screenStateProvider.get(),
          (ReviewUseCase) reviewUseCaseProvider.get(), (ReviewRepository) reviewRepositoryProvider.get(),
          (ReviewTexts) reviewTextsProvider.get(), (EventTracker) reviewEventTrackerProvider.get(),
          (ErrorHandler) ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    private ViewModelComponentImpl(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl, ViewModelModule viewModelModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.viewModelModule = viewModelModule;
      // Runs after the three fields are set, because initialize reads both parents through their
      // static accessors.
      initialize(viewModelModule);
    }

    private void initialize(ViewModelModule viewModelModule) {
      // Tracker, validator and config come first, since screen state, the use cases and the
      // analytics below take them.
      this.stepTrackerProvider = DoubleCheck.provider(StepTrackerFactory.create(viewModelModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      this.stepValidatorProvider = DoubleCheck.provider(StepValidatorFactory.create(viewModelModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      this.stepConfigProvider = DoubleCheck.provider(StepConfigFactory.create(viewModelModule));
      // Screen state combines the repository, navigation dispatcher, rationale dialog, the three
      // step providers and the uncached popup handler provider. Because it is cached, every view
      // model built here shares one ScreenState.
      this.screenStateProvider = DoubleCheck.provider(ScreenStateFactory.create(viewModelModule, ComponentImpl.repositoryProviderOf(componentImpl), ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl), ScreenComponentImpl.rationaleDialogProviderOf(screenComponentImpl), stepTrackerProvider, stepValidatorProvider, stepConfigProvider, ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl)));
      this.captureUseCaseProvider = DoubleCheck.provider(CaptureUseCaseFactory.create(viewModelModule, ScreenComponentImpl.lifecycleObserversProviderOf(screenComponentImpl), ComponentImpl.repositoryProviderOf(componentImpl), ScreenComponentImpl.permissionCheckerProviderOf(screenComponentImpl)));
      this.permissionUseCaseProvider = DoubleCheck.provider(PermissionUseCaseFactory.create(viewModelModule, ScreenComponentImpl.permissionCheckerProviderOf(screenComponentImpl)));
      this.pluginPermissionUseCaseProvider = DoubleCheck.provider(PluginPermissionUseCaseFactory.create(viewModelModule, ScreenComponentImpl.permissionRegistryProviderOf(screenComponentImpl)));
      this.captureTextsProvider = DoubleCheck.provider(CaptureTextsFactory.create(viewModelModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      // Analytics must precede their event tracker on the next line; the review and start pairs
      // below follow the same order.
      this.captureAnalyticsProvider = DoubleCheck.provider(CaptureAnalyticsFactory.create(viewModelModule, ComponentImpl.flavorProviderOf(componentImpl), stepValidatorProvider, stepConfigProvider));
      this.captureEventTrackerProvider = DoubleCheck.provider(CaptureEventTrackerFactory.create(viewModelModule, captureAnalyticsProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), ScreenComponentImpl.dateFormatterProviderOf(screenComponentImpl)));
      // The review repository is set before the review use case, which takes it along with the
      // step tracker.
      this.reviewRepositoryProvider = DoubleCheck.provider(ReviewRepositoryFactory.create(viewModelModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      this.reviewUseCaseProvider = DoubleCheck.provider(ReviewUseCaseFactory.create(viewModelModule, reviewRepositoryProvider, stepTrackerProvider));
      this.reviewTextsProvider = DoubleCheck.provider(ReviewTextsFactory.create(viewModelModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.reviewAnalyticsProvider = DoubleCheck.provider(ReviewAnalyticsFactory.create(viewModelModule, ComponentImpl.flavorProviderOf(componentImpl), stepConfigProvider));
      this.reviewEventTrackerProvider = DoubleCheck.provider(ReviewEventTrackerFactory.create(viewModelModule, reviewAnalyticsProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), ScreenComponentImpl.dateFormatterProviderOf(screenComponentImpl)));
      this.startAnalyticsProvider = DoubleCheck.provider(StartAnalyticsFactory.create(viewModelModule, ComponentImpl.flavorProviderOf(componentImpl)));
      this.startEventTrackerProvider = DoubleCheck.provider(StartEventTrackerFactory.create(viewModelModule, startAnalyticsProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), ScreenComponentImpl.dateFormatterProviderOf(screenComponentImpl)));
      // The start use case reads the screen's device capabilities, together with the root
      // repository and the step tracker and validator.
      this.startUseCaseProvider = DoubleCheck.provider(StartUseCaseFactory.create(viewModelModule, ComponentImpl.repositoryProviderOf(componentImpl), stepTrackerProvider, stepValidatorProvider, ScreenComponentImpl.deviceCapabilitiesProviderOf(screenComponentImpl)));
      this.startTextsProvider = DoubleCheck.provider(StartTextsFactory.create(viewModelModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
    }
  }

  /**
   * NFC component. It caches the repository, state, timeouts, configuration, dispatcher, texts,
   * analytics, navigator, reader session and presenters for one build, and shares its country
   * source and input validator with the picker it builds.
   */
  private static final class ScreenComponent4Impl implements ScreenComponent4 {
    private Provider nfcRepositoryProvider;

    private Provider nfcStateProvider;

    private Provider nfcTimeoutsProvider;

    private Provider nfcConfigProvider;

    private Provider nfcScreenControllerProvider;

    private Provider nfcDispatcherProvider;

    private Provider nfcTextsProvider;

    private Provider nfcAnalyticsProvider;

    private Provider countrySourceProvider;

    private Provider inputValidatorProvider;

    private Provider nfcEventTrackerProvider;

    private Provider nfcNavigatorProvider;

    private Provider nfcReadingPresenterProvider;

    private Provider nfcDataHandlerProvider;

    private Provider nfcReaderProvider;

    private Provider nfcAdapterProvider;

    private Provider nfcSessionProvider;

    private Provider nfcResultTrackerProvider;

    private Provider nfcRetryPolicyProvider;

    private Provider nfcPresenterProvider;

    private final ScreenComponent4Impl screenComponent4Impl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    /**
     * ScreenComponentImpl2.pickerViewModel reads this, so the picker gets the cached country
     * source of its NFC parent.
     */
    static Provider countrySourceProviderOf(ScreenComponent4Impl component) {
      return component.countrySourceProvider;
    }

    static Provider inputValidatorProviderOf(ScreenComponent4Impl component) {
      return component.inputValidatorProvider;
    }

    @Override
    public PickerComponent.Builder pickerComponentBuilder() {
      // Passes this instance so that the picker can read countrySourceProvider and
      // inputValidatorProvider.
      return new ScreenComponentBuilder(componentImpl, screenComponentImpl, screenComponent4Impl);
    }

    @Override
    public NfcReadingPresenter nfcReadingPresenter() {
      return (NfcReadingPresenter) nfcReadingPresenterProvider.get();
    }

    @Override
    public NfcState nfcState() {
      return (NfcState) nfcStateProvider.get();
    }

    private ScreenComponent4Impl(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl, NfcModule nfcModule, NfcReaderModule nfcReaderModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      initialize(nfcModule, nfcReaderModule);
    }

    private void initialize(NfcModule nfcModule, NfcReaderModule nfcReaderModule) {
      // The repository takes the root repository and resources. State, the screen controller and
      // both presenters depend on it, so these lines follow their inputs in order.
      this.nfcRepositoryProvider = DoubleCheck.provider(NfcRepositoryFactory.create(nfcModule, ComponentImpl.repositoryProviderOf(componentImpl), ComponentImpl.resourcesProviderOf(componentImpl)));
      this.nfcStateProvider = DoubleCheck.provider(NfcStateFactory.create(nfcModule, ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl), nfcRepositoryProvider, ComponentImpl.loggerProviderOf(componentImpl), ScreenComponentImpl.dialogStylesProviderOf(screenComponentImpl)));
      this.nfcTimeoutsProvider = DoubleCheck.provider(NfcTimeoutsFactory.create(nfcModule));
      // Needs nfcTimeoutsProvider from the line above.
      this.nfcConfigProvider = DoubleCheck.provider(NfcReadingConfigFactory.create(nfcModule, nfcTimeoutsProvider));
      this.nfcScreenControllerProvider = DoubleCheck.provider(NfcScreenControllerFactory.create(nfcModule, ComponentImpl.repositoryProviderOf(componentImpl), ScreenComponentImpl.windowProviderOf(screenComponentImpl)));
      this.nfcDispatcherProvider = DoubleCheck.provider(NfcDispatcherFactory.create(nfcModule, ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl)));
      this.nfcTextsProvider = DoubleCheck.provider(NfcTextsFactory.create(nfcModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.nfcAnalyticsProvider = DoubleCheck.provider(NfcAnalyticsFactory.create(nfcModule, ComponentImpl.flavorProviderOf(componentImpl)));
      this.countrySourceProvider = DoubleCheck.provider(NfcCountrySourceFactory.create(nfcModule));
      // Country source and input validator must precede both event trackers, which take them along
      // with analytics and the task runner.
      this.inputValidatorProvider = DoubleCheck.provider(NfcInputValidatorFactory.create(nfcModule, ScreenComponentImpl.rationaleDialogProviderOf(screenComponentImpl), ScreenComponentImpl.dateFormatterProviderOf(screenComponentImpl)));
      this.nfcEventTrackerProvider = DoubleCheck.provider(NfcEventTrackerFactory.create(nfcModule, nfcAnalyticsProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), countrySourceProvider, inputValidatorProvider));
      // The navigator needs the dispatcher assigned two lines earlier, together with the screen's
      // popup handler, environment and navigation dispatcher.
      this.nfcNavigatorProvider = DoubleCheck.provider(NfcNavigatorFactory.create(nfcModule, ComponentImpl.flavorProviderOf(componentImpl), nfcDispatcherProvider, ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl), ScreenComponentImpl.screenEnvironmentProviderOf(screenComponentImpl), ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl)));
      // Combines configuration, controller, dispatcher, texts, state, event tracker and navigator,
      // all assigned above. nfcReadingPresenter() returns this cached value.
      this.nfcReadingPresenterProvider = DoubleCheck.provider(NfcReadingPresenterFactory.create(nfcModule, nfcConfigProvider, nfcScreenControllerProvider, nfcDispatcherProvider, nfcTextsProvider, nfcStateProvider, nfcEventTrackerProvider, nfcNavigatorProvider, ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl)));
      // The data handler is built from nfcStateProvider and must precede the reader, which in
      // turn, with the adapter, must precede the session.
      this.nfcDataHandlerProvider = DoubleCheck.provider(NfcDataHandlerFactory.create(nfcModule, nfcStateProvider));
      this.nfcReaderProvider = DoubleCheck.provider(NfcReaderFactory2.create(nfcReaderModule, nfcDataHandlerProvider));
      this.nfcAdapterProvider = DoubleCheck.provider(NfcAdapterFactory2.create(nfcReaderModule));
      this.nfcSessionProvider = DoubleCheck.provider(NfcSessionFactory.create(nfcReaderModule, nfcReaderProvider, ScreenComponentImpl.popupQueueProviderOf(screenComponentImpl), nfcAdapterProvider, ScreenComponentImpl.errorPresenterProviderOf(screenComponentImpl), ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl)));
      this.nfcResultTrackerProvider = DoubleCheck.provider(NfcResultTrackerFactory.create(nfcModule, nfcAnalyticsProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), countrySourceProvider, inputValidatorProvider));
      this.nfcRetryPolicyProvider = DoubleCheck.provider(NfcRetryPolicyFactory.create(nfcModule));
      // Uses the data handler, repository, session, result tracker and retry policy, plus the
      // activity and screen scope. nfcPresenter() returns this cached instance.
      this.nfcPresenterProvider = DoubleCheck.provider(NfcReaderPresenterFactory.create(nfcModule, ScreenComponentImpl.activityProviderOf(screenComponentImpl), nfcDataHandlerProvider, nfcRepositoryProvider, nfcSessionProvider, nfcResultTrackerProvider, nfcRetryPolicyProvider, ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl), ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl)));
    }

    @Override
    public ViewModelStoreOwner viewModelStoreOwnerOf() {
      return (ViewModelStoreOwner) ScreenComponentImpl.viewModelStoreOwnerProviderOf(screenComponentImpl).get();
    }

    @Override
    public NfcReaderPresenter nfcPresenter() {
      return (NfcReaderPresenter) nfcPresenterProvider.get();
    }
  }

  /**
   * Picker built under an NFC component. Its navigator, state and search are cached per picker,
   * and its view model draws the country source and input validator from the NFC parent.
   */
  private static final class ScreenComponentImpl2 implements PickerComponent {
    private Provider pickerNavigatorProvider;

    private Provider pickerStateProvider;

    private Provider pickerSearchProvider;

    private final ScreenComponentImpl2 screenComponentImpl2 = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final ScreenComponent4Impl screenComponent4Impl;

    /**
     * Kept because pickerViewModel passes it to PickerViewModelFactory.provide on every call.
     */
    private final PickerModule pickerModule;

    private void initialize(PickerModule pickerModule) {
      this.pickerNavigatorProvider = DoubleCheck.provider(PickerNavigatorFactory.create(pickerModule, ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl)));
      this.pickerStateProvider = DoubleCheck.provider(PickerStateFactory.create(pickerModule));
      this.pickerSearchProvider = DoubleCheck.provider(PickerSearchFactory.create(pickerModule));
    }

    @Override
    public PickerViewModel pickerViewModel() {
      // Each call runs provide again with the cached state, search and navigator and the NFC
      // parent's cached country source and input validator, so repeated calls share all of these.
      return PickerViewModelFactory.provide(pickerModule, (PickerState) pickerStateProvider.get(),
          (ErrorHandler) ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl).get(),
          (PickerSearch) pickerSearchProvider.get(), (PickerNavigator) pickerNavigatorProvider.get(),
          (CountrySource) ScreenComponent4Impl.countrySourceProviderOf(screenComponent4Impl).get(),
          (TaskRunner) ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl).get(),
          (InputValidator) ScreenComponent4Impl.inputValidatorProviderOf(screenComponent4Impl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    private ScreenComponentImpl2(ComponentImpl componentImpl, ScreenComponentImpl screenComponentImpl,
        ScreenComponent4Impl screenComponent4Impl, PickerModule pickerModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.screenComponent4Impl = screenComponent4Impl;
      this.pickerModule = pickerModule;
      initialize(pickerModule);
    }
  }

  /**
   * KYC component built under a screen. It caches the session, navigator, upload service, document
   * handling, scan results and the image, glare, blur, frame, upload and timeout checks, and
   * exposes them to the scanner and the KYC picker it builds. The document mapper and event
   * tracker are produced on request by provide calls.
   */
  private static final class KycComponentImpl implements KycComponent {
    private Provider glareCheckProvider;

    private Provider blurCheckProvider;

    private Provider frameRuleProvider;

    private Provider uploadRuleProvider;

    private Provider timeoutRuleProvider;

    private Provider kycPopupsProvider;

    private Provider kycSessionProvider;

    private Provider kycStepsProvider;

    private Provider kycTextsProvider;

    private Provider kycNavigatorProvider;

    private Provider uploadServiceProvider;

    private Provider uploadStatusProvider;

    private Provider kycUploadProgressProvider;

    private Provider kycUploadErrorsProvider;

    private Provider kycUploadScreenProvider;

    private Provider kycErrorTextsProvider;

    private Provider kycDocumentsProvider;

    private Provider documentStoreProvider;

    private Provider documentMapperProvider;

    private Provider documentValidatorProvider;

    private Provider kycDocumentHandlerProvider;

    private Provider kycFlowProvider;

    private Provider scanResultsProvider;

    private Provider scanResultsStoreProvider;

    private Provider imageQualityCheckProvider;

    private final KycComponentImpl kycComponentImpl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    /**
     * Kept for documentMapper and eventTracker, which call provide with it on each use.
     */
    private final KycModule kycModule;

    /**
     * Kept so that scanner selectors can read it through scanOverridesModuleOf. Every scanner
     * built under one KYC component therefore uses this same module instance.
     */
    private final ScanOverridesModule scanOverridesModule;

    /**
     * Kept for the scanner's repository selector, both its direct provide call and its provider
     * chain.
     */
    private final ScanRepositoryModule scanRepositoryModule;

    static Provider glareCheckProviderOf(KycComponentImpl component) {
      return component.glareCheckProvider;
    }

    static Provider blurCheckProviderOf(KycComponentImpl component) {
      return component.blurCheckProvider;
    }

    static Provider frameRuleProviderOf(KycComponentImpl component) {
      return component.frameRuleProvider;
    }

    static Provider uploadRuleProviderOf(KycComponentImpl component) {
      return component.uploadRuleProvider;
    }

    static Provider timeoutRuleProviderOf(KycComponentImpl component) {
      return component.timeoutRuleProvider;
    }

    static ScanOverridesModule scanOverridesModuleOf(KycComponentImpl component) {
      return component.scanOverridesModule;
    }

    static ScanRepositoryModule scanRepositoryModuleOf(KycComponentImpl component) {
      return component.scanRepositoryModule;
    }

    static Provider kycSessionProviderOf(KycComponentImpl component) {
      return component.kycSessionProvider;
    }

    static Provider uploadServiceProviderOf(KycComponentImpl component) {
      return component.uploadServiceProvider;
    }

    static Provider documentValidatorProviderOf(KycComponentImpl component) {
      return component.documentValidatorProvider;
    }

    static Provider scanResultsStoreProviderOf(KycComponentImpl component) {
      return component.scanResultsStoreProvider;
    }

    static Provider imageQualityCheckProviderOf(KycComponentImpl component) {
      return component.imageQualityCheckProvider;
    }

    /**
     * Returns a mapper from a fresh provide call, not the uncached documentMapperProvider, and
     * does so each time it is called.
     */
    static DocumentMapper documentMapperOf(KycComponentImpl component) {
      return component.documentMapper();
    }

    static EventTracker eventTrackerOf(KycComponentImpl component) {
      return component.eventTracker();
    }

    /**
     * Runs DocumentMapperFactory.provide on each call with the root repository cast to
     * FlowRepository. Both the KYC picker and eventTracker take a mapper this way.
     */
    private DocumentMapper documentMapper() {
      return DocumentMapperFactory.provide(kycModule, (FlowRepository) ComponentImpl.repositoryProviderOf(componentImpl).get());
    }

    private void initialize(KycModule kycModule, ScanRepositoryModule scanRepositoryModule,
        ScanOverridesModule scanOverridesModule, KycSessionModule kycFlowModule,
        KycProvidersModule kycProvidersModule) {
      // Popups come first, since the session takes them along with navigation, system bars,
      // logger, context and tracker.
      this.kycPopupsProvider = DoubleCheck.provider(KycPopupsFactory.create(kycProvidersModule, ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl)));
      this.kycSessionProvider = DoubleCheck.provider(KycSessionFactory.create(kycFlowModule, ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl), ScreenComponentImpl.systemBarsProviderOf(screenComponentImpl), ComponentImpl.loggerProviderOf(componentImpl), ScreenComponentImpl.contextProviderOf(screenComponentImpl), kycPopupsProvider, ComponentImpl.trackerProviderOf(componentImpl)));
      this.kycStepsProvider = DoubleCheck.provider(KycStepsFactory.create(kycFlowModule));
      this.kycTextsProvider = DoubleCheck.provider(KycTextsFactory.create(kycFlowModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.kycNavigatorProvider = DoubleCheck.provider(KycNavigatorFactory.create(kycFlowModule, kycSessionProvider, kycStepsProvider, kycTextsProvider));
      // The upload service is cached and feeds upload status, progress, errors, the document
      // store, the flow and, through accessors, the scanner. It takes the screen's sampling config
      // and motion recorder.
      this.uploadServiceProvider = DoubleCheck.provider(UploadServiceFactory.create(kycModule, ComponentImpl.networkingProviderOf(componentImpl), ComponentImpl.repositoryProviderOf(componentImpl), ScreenComponentImpl.samplingConfigProviderOf(screenComponentImpl), ComponentImpl.loggerProviderOf(componentImpl), ScreenComponentImpl.motionRecorderProviderOf(screenComponentImpl)));
      // Uncached, so each get re-runs UploadStatusFactory over the one cached upload service.
      this.uploadStatusProvider = UploadStatusFactory.create(kycModule, uploadServiceProvider);
      this.kycUploadProgressProvider = DoubleCheck.provider(KycUploadProgressFactory.create(kycFlowModule, uploadServiceProvider));
      this.kycUploadErrorsProvider = DoubleCheck.provider(KycUploadErrorsFactory.create(kycFlowModule, uploadServiceProvider));
      // Needs status, progress and errors from the three lines above, plus the screen's fragment
      // manager.
      this.kycUploadScreenProvider = DoubleCheck.provider(KycUploadScreenFactory.create(kycFlowModule, uploadStatusProvider, kycUploadProgressProvider, kycUploadErrorsProvider, ScreenComponentImpl.fragmentManagerProviderOf(screenComponentImpl)));
      this.kycErrorTextsProvider = DoubleCheck.provider(KycErrorTextsFactory.create(kycFlowModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.kycDocumentsProvider = DoubleCheck.provider(KycDocumentsFactory.create(kycFlowModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      // The document store takes KYC documents from the line above along with the upload service
      // and several root providers.
      this.documentStoreProvider = DoubleCheck.provider(KycDocumentStoreFactory.create(kycFlowModule, ComponentImpl.flavorProviderOf(componentImpl), ComponentImpl.networkingProviderOf(componentImpl), ComponentImpl.repositoryProviderOf(componentImpl), kycDocumentsProvider, ComponentImpl.loggerProviderOf(componentImpl), ScreenComponentImpl.dialogStylesProviderOf(screenComponentImpl), uploadServiceProvider));
      // Uncached; documentMapper() below calls the same factory's provide directly instead of
      // using this provider.
      this.documentMapperProvider = DocumentMapperFactory.create(kycModule, ComponentImpl.repositoryProviderOf(componentImpl));
      this.documentValidatorProvider = DoubleCheck.provider(DocumentValidatorFactory.create(kycModule, ScreenComponentImpl.dateFormatterProviderOf(screenComponentImpl), ComponentImpl.networkingProviderOf(componentImpl), ComponentImpl.loggerProviderOf(componentImpl), ScreenComponentImpl.dialogStylesProviderOf(screenComponentImpl), ScreenComponentImpl.rationaleDialogProviderOf(screenComponentImpl)));
      // Combines the store, the mapper provider, the task runner and the validator, all assigned
      // above.
      this.kycDocumentHandlerProvider = DoubleCheck.provider(KycDocumentHandlerFactory.create(kycFlowModule, documentStoreProvider, documentMapperProvider, ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl), documentValidatorProvider));
      // Takes nine inputs, all assigned above; kycFlow() returns this cached value.
      this.kycFlowProvider = DoubleCheck.provider(KycFlowFactory2.create(kycFlowModule, kycSessionProvider, uploadServiceProvider, kycUploadScreenProvider, kycErrorTextsProvider, ScreenComponentImpl.timestampProviderProviderOf(screenComponentImpl), kycDocumentHandlerProvider, ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl), ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl)));
      this.scanResultsProvider = DoubleCheck.provider(ScanResultsFactory.create(kycModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      // Uncached over the cached scan results; the scanner reads it wrapped in an
      // OptionalProvider.
      this.scanResultsStoreProvider = ScanResultsStoreFactory.create(kycModule, scanResultsProvider, ComponentImpl.resourcesProviderOf(componentImpl));
      // The checks and rules come last because nothing else in this method depends on them; the
      // scanner reads them through accessors.
      this.imageQualityCheckProvider = DoubleCheck.provider(ImageQualityCheckFactory.create(kycProvidersModule, kycSessionProvider));
      this.glareCheckProvider = DoubleCheck.provider(GlareCheckFactory.create(kycProvidersModule, kycSessionProvider));
      this.blurCheckProvider = DoubleCheck.provider(BlurCheckFactory.create(kycProvidersModule, kycSessionProvider));
      this.frameRuleProvider = DoubleCheck.provider(FrameRuleFactory.create(kycProvidersModule));
      this.uploadRuleProvider = DoubleCheck.provider(UploadRuleFactory.create(kycProvidersModule, uploadStatusProvider));
      this.timeoutRuleProvider = DoubleCheck.provider(TimeoutRuleFactory.create(kycProvidersModule));
    }

    private EventTracker eventTracker() {
      // Built afresh on each call, with a fresh mapper, the cached store and validator, and the
      // screen's task runner. The scanner presenter obtains its tracker this way.
      return KycEventTrackerFactory.provide(kycModule, (DocumentStore) documentStoreProvider.get(), documentMapper(),
          (TaskRunner) ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl).get(),
          (DocumentValidator) documentValidatorProvider.get());
    }

    @Override
    public KycFlow kycFlow() {
      return (KycFlow) kycFlowProvider.get();
    }

    private KycComponentImpl(ComponentImpl componentImpl, ScreenComponentImpl screenComponentImpl,
        KycModule kycModule, ScanRepositoryModule scanRepositoryModule,
        ScanOverridesModule scanOverridesModule, KycSessionModule kycFlowModule,
        KycProvidersModule kycProvidersModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.kycModule = kycModule;
      this.scanOverridesModule = scanOverridesModule;
      this.scanRepositoryModule = scanRepositoryModule;
      // Runs after all five fields are set; initialize reads the parents through their accessors.
      initialize(kycModule, scanRepositoryModule, scanOverridesModule, kycFlowModule, kycProvidersModule);
    }

    @Override
    public PickerComponent.Builder pickerComponentBuilder() {
      // Hands this component to the picker so it draws its mapper and validator from here rather
      // than from an NFC component.
      return new ScreenComponentBuilder2(componentImpl, screenComponentImpl, kycComponentImpl);
    }

    @Override
    public ScannerComponent.Builder scannerComponentBuilder() {
      // Each scanner built here shares this component's session, upload service, checks and rules.
      return new ScannerComponentBuilder(componentImpl, screenComponentImpl, kycComponentImpl);
    }

    @Override
    public KycNavigator kycNavigator() {
      return (KycNavigator) kycNavigatorProvider.get();
    }

    @Override
    public KycSession kycSession() {
      return (KycSession) kycSessionProvider.get();
    }
  }

  /**
   * Picker built under a KYC component. It has the same cached navigator, state and search as the
   * NFC picker, but its view model takes a document mapper and a document validator in the
   * positions where the NFC picker passes a country source and an input validator.
   */
  private static final class KycScreenComponentImpl implements PickerComponent {
    private Provider pickerNavigatorProvider;

    private Provider pickerStateProvider;

    private Provider pickerSearchProvider;

    private final KycScreenComponentImpl kycScreenComponentImpl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final KycComponentImpl kycComponentImpl;

    private final PickerModule pickerModule;

    private void initialize(PickerModule pickerModule) {
      this.pickerNavigatorProvider = DoubleCheck.provider(PickerNavigatorFactory.create(pickerModule, ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl)));
      this.pickerStateProvider = DoubleCheck.provider(PickerStateFactory.create(pickerModule));
      this.pickerSearchProvider = DoubleCheck.provider(PickerSearchFactory.create(pickerModule));
    }

    @Override
    public PickerViewModel pickerViewModel() {
      // The cached DocumentValidator is cast to InputValidator, so that object must implement both
      // types or the call throws ClassCastException. The mapper comes from a fresh provide call
      // each time.
      return PickerViewModelFactory.provide(pickerModule, (PickerState) pickerStateProvider.get(),
          (ErrorHandler) ScreenComponentImpl.errorHandlerProviderOf(screenComponentImpl).get(),
          (PickerSearch) pickerSearchProvider.get(), (PickerNavigator) pickerNavigatorProvider.get(),
          KycComponentImpl.documentMapperOf(kycComponentImpl),
          (TaskRunner) ScreenComponentImpl.taskRunnerProviderOf(screenComponentImpl).get(),
          (InputValidator) KycComponentImpl.documentValidatorProviderOf(kycComponentImpl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    private KycScreenComponentImpl(ComponentImpl componentImpl, ScreenComponentImpl screenComponentImpl,
        KycComponentImpl kycComponentImpl, PickerModule pickerModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.kycComponentImpl = kycComponentImpl;
      this.pickerModule = pickerModule;
      initialize(pickerModule);
    }
  }

  /**
   * Document-scanner component under a KYC component. Its fields hold only uncached providers, and
   * the presenter, camera controller and their helpers are assembled by provide calls on every
   * request. It relies on the KYC parent for the upload service, session, checks and rules, on the
   * screen for scope, popups and timestamps, and on the root for flavor, plugins, repository and
   * time source.
   */
  private static final class ScannerComponentImpl implements ScannerComponent {
    private Provider optionalScanResultsStoreProvider;

    private Provider uploadResultsProvider;

    private Provider cameraTimeSourceProvider;

    private Provider uploadPolicyProvider;

    private Provider optionalRepositoryProvider;

    private Provider scanRepositoryProvider;

    private Provider uploadRepositoryProvider;

    private Provider uploadPluginsProvider;

    private Provider scannerModeProvider;

    private Provider cameraErrorHandlerProvider;

    private Provider uploadManagerProvider;

    private final ScannerComponentImpl scannerComponentImpl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final KycComponentImpl kycComponentImpl;

    private final ScannerModule scannerModule;

    private final ScannerUploadModule scannerUploadModule;

    private final CameraModule cameraModule;

    private ScanRepository scanRepository() {
      // Wraps the root repository in a present Optional, so the selector always receives a value
      // here; Optional.of throws NullPointerException if the repository provider yields null.
      return ScanRepositorySelectorFactory.provide(KycComponentImpl.scanRepositoryModuleOf(kycComponentImpl),
          Optional.of((ScanRepository) ComponentImpl.repositoryProviderOf(componentImpl).get()));
    }

    private CameraSession cameraSession() {
      // Each call builds a new frame clock and new frame metadata, then passes them with the
      // flavor and the KYC upload service to CameraSessionFactory.provide.
      return CameraSessionFactory.provide(cameraModule, (FlowContext) ComponentImpl.flavorProviderOf(componentImpl).get(),
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(), frameClock(), frameMetadata());
    }

    private CameraSettings cameraSettings() {
      // Runs scanRepository() again, so each settings object gets its repository from a fresh
      // selector call.
      return CameraSettingsFactory.provide(cameraModule, (FlowContext) ComponentImpl.flavorProviderOf(componentImpl).get(),
          scanRepository());
    }

    private ErrorHandler scannerErrorHandler() {
      // Uses a popup handler from a direct provide call and a scanner mode from
      // ScannerModeFactory.provide, not the scannerModeProvider field. The KYC session is cast to
      // KycContext.
      return ScannerErrorHandlerFactory.provide(cameraModule,
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(),
          ScreenComponentImpl.popupHandlerOf(screenComponentImpl), ScannerModeFactory.provide(scannerModule),
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get());
    }

    private VisionDocumentScannerFeatureConfig scannerFeatureConfig() {
      return ScannerFeatureConfigFactory.provide(scannerModule,
          (DeviceCapabilities) ScreenComponentImpl.deviceCapabilitiesProviderOf(screenComponentImpl).get());
    }

    private ScannerTexts scannerTexts() {
      return ScannerTextsFactory.provide(scannerModule,
          (StringResources) ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl).get(),
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get());
    }

    private ScannerSettings scannerSettings() {
      // Built with new rather than a factory, from a fresh feature config, the upload service and
      // fresh scan tips.
      return new ScannerSettings(scannerFeatureConfig(),
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(), scanTips());
    }

    private ScanTips scanTips() {
      // Always passes Optional.absent(), so the selector receives no default tips from this
      // component; its only other input is the override module.
      return ScanTipsSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl), Optional.absent());
    }

    private ScanValidator scanValidator() {
      // Builds checks and rules afresh and combines them with the screen's cached queue, error
      // presenter and scope.
      return ScanValidatorFactory.provide(scannerModule, scanChecks(),
          (PopupQueue) ScreenComponentImpl.popupQueueProviderOf(screenComponentImpl).get(), scanRules(),
          (ErrorPresenter) ScreenComponentImpl.errorPresenterProviderOf(screenComponentImpl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    private ScanCheck scanChecks() {
      // Each call runs all three check selectors again and combines their results.
      return ScanChecksFactory.provide(scannerModule, imageQualityCheck(), glareCheck(), blurCheck());
    }

    private ScanCheck imageQualityCheck() {
      // Each check selector gets the override module, the KYC session as KycContext and the KYC
      // component's cached check in Optional.of. The glare and blur methods below follow the same
      // pattern.
      return ImageQualityCheckSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get(),
          Optional.of((ScanCheck) KycComponentImpl.imageQualityCheckProviderOf(kycComponentImpl).get()));
    }

    private ScanCheck glareCheck() {
      return GlareCheckSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get(),
          Optional.of((ScanCheck) KycComponentImpl.glareCheckProviderOf(kycComponentImpl).get()));
    }

    private ScanCheck blurCheck() {
      return BlurCheckSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get(),
          Optional.of((ScanCheck) KycComponentImpl.blurCheckProviderOf(kycComponentImpl).get()));
    }

    private ScanRule scanRules() {
      return ScanRulesFactory.provide(scannerModule, frameRule(), uploadRule(), timeoutRule());
    }

    private ScanRule frameRule() {
      // The frame and timeout rule selectors receive no session, only the override module and the
      // cached rule. The upload rule also gets the upload service.
      return FrameRuleSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          Optional.of((ScanRule) KycComponentImpl.frameRuleProviderOf(kycComponentImpl).get()));
    }

    private ScanRule uploadRule() {
      return UploadRuleSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(),
          Optional.of((ScanRule) KycComponentImpl.uploadRuleProviderOf(kycComponentImpl).get()));
    }

    private ScanRule timeoutRule() {
      return TimeoutRuleSelectorFactory.provide(KycComponentImpl.scanOverridesModuleOf(kycComponentImpl),
          Optional.of((ScanRule) KycComponentImpl.timeoutRuleProviderOf(kycComponentImpl).get()));
    }

    private FrameClock frameClock() {
      // Calls TimeSourceFactory.provide directly on the root's DependencyModule, bypassing both
      // timeSourceProvider and cameraTimeSourceProvider.
      return FrameClockFactory.provide(cameraModule, TimeSourceFactory.provide(ComponentImpl.dependencyModuleOf(componentImpl)));
    }

    private FrameMetadata frameMetadata() {
      // The root plugins value is cast to a raw List; the timestamp provider and upload service
      // are the cached screen and KYC values.
      return FrameMetadataFactory.provide(cameraModule,
          (TimestampProvider) ScreenComponentImpl.timestampProviderProviderOf(screenComponentImpl).get(),
          (List) ComponentImpl.pluginsProviderOf(componentImpl).get(),
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get());
    }

    private UploadCoordinator uploadCoordinator() {
      // Passes the upload results and upload manager providers themselves rather than their
      // values, so the coordinator calls get when it needs them. Neither provider caches.
      return UploadCoordinatorFactory.provide(scannerUploadModule,
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(), uploadResultsProvider,
          uploadManagerProvider);
    }

    @Override
    public ScannerPresenter scannerPresenter() {
      // Reads the cached upload service twice, casting it once to UploadService and once to
      // UploadQueue, so that single object must implement both. Settings, coordinator, validator,
      // texts and the event tracker are all built anew by this call.
      return ScannerPresenterFactory.provide(scannerModule,
          (UploadService) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(),
          (UploadQueue) KycComponentImpl.uploadServiceProviderOf(kycComponentImpl).get(),
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get(),
          KycComponentImpl.eventTrackerOf(kycComponentImpl), scannerSettings(), uploadCoordinator(), scanValidator(),
          scannerTexts(), (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    @Override
    public DeviceCapabilities deviceCapabilities() {
      return (DeviceCapabilities) ScreenComponentImpl.deviceCapabilitiesProviderOf(screenComponentImpl).get();
    }

    @Override
    public CameraController cameraController() {
      // Every call builds a new lens, executor, error handler, camera session and camera settings.
      // Only the KYC session and the screen scope are shared with other callers.
      return CameraControllerFactory.provide(cameraModule,
          (KycContext) KycComponentImpl.kycSessionProviderOf(kycComponentImpl).get(),
          CameraLensFactory.provide(cameraModule), scannerErrorHandler(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get(),
          CameraExecutorFactory.provide(cameraModule), cameraSession(), cameraSettings());
    }

    private ScannerComponentImpl(ComponentImpl componentImpl, ScreenComponentImpl screenComponentImpl,
        KycComponentImpl kycComponentImpl, ScannerModule scannerModule, CameraModule cameraModule,
        ScannerUploadModule scannerUploadModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.kycComponentImpl = kycComponentImpl;
      this.scannerModule = scannerModule;
      this.scannerUploadModule = scannerUploadModule;
      this.cameraModule = cameraModule;
      // Runs after all six fields are set; initialize reads the parents through their accessors.
      initialize(scannerModule, cameraModule, scannerUploadModule);
    }

    private void initialize(ScannerModule scannerModule, CameraModule cameraModule,
        ScannerUploadModule scannerUploadModule) {
      // The scan-results store arrives as a present Optional, and this same wrapped provider goes
      // to both the upload results and the upload manager.
      this.optionalScanResultsStoreProvider = OptionalProvider.create(KycComponentImpl.scanResultsStoreProviderOf(kycComponentImpl));
      this.uploadResultsProvider = UploadResultsFactory.create(scannerUploadModule, optionalScanResultsStoreProvider);
      this.cameraTimeSourceProvider = CameraTimeSourceFactory.create(cameraModule, ComponentImpl.timeSourceProviderOf(componentImpl));
      this.uploadPolicyProvider = UploadPolicyFactory.create(scannerUploadModule, ComponentImpl.flavorProviderOf(componentImpl));
      // Mirrors scanRepository() as a provider chain: root repository, wrapped in Optional, passed
      // through the selector, then into the upload repository.
      this.optionalRepositoryProvider = OptionalProvider.create(ComponentImpl.repositoryProviderOf(componentImpl));
      this.scanRepositoryProvider = ScanRepositorySelectorFactory.create(KycComponentImpl.scanRepositoryModuleOf(kycComponentImpl), optionalRepositoryProvider);
      this.uploadRepositoryProvider = UploadRepositoryFactory.create(scannerUploadModule, scanRepositoryProvider);
      this.uploadPluginsProvider = UploadPluginsFactory.create(scannerUploadModule, ComponentImpl.pluginsProviderOf(componentImpl));
      // The provider is stored in the field, and the same object, cast to ScannerModeFactory, is
      // passed straight to the camera error handler.
      ScannerModeFactory scannerModeFactory = (ScannerModeFactory) (this.scannerModeProvider = ScannerModeFactory.create(scannerModule));
      CameraErrorHandlerFactory cameraErrorHandlerFactory = (CameraErrorHandlerFactory) (this.cameraErrorHandlerProvider = CameraErrorHandlerFactory.create(cameraModule, ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl), scannerModeFactory, KycComponentImpl.kycSessionProviderOf(kycComponentImpl)));
      // Depends on every provider set above, so it must stay last. None of the providers in this
      // method is wrapped in DoubleCheck.
      this.uploadManagerProvider = UploadManagerFactory.create(scannerUploadModule, ComponentImpl.flavorProviderOf(componentImpl), cameraTimeSourceProvider, uploadPolicyProvider, uploadRepositoryProvider, uploadPluginsProvider, cameraErrorHandlerFactory, optionalScanResultsStoreProvider);
    }
  }

  /**
   * Service component under a screen. It caches service state, texts, features, use cases,
   * repositories, analytics, event trackers, filters and error texts, and produces four view
   * models by provide calls on each request, all sharing one ServiceState.
   */
  private static final class ServiceGraphImpl implements ServiceGraph {
    private Provider serviceStateProvider;

    private Provider serviceTextsProvider;

    private Provider optionalFeatureFlagsProvider;

    private Provider serviceFeaturesProvider;

    private Provider serviceUseCaseProvider;

    private Provider servicePermissionUseCaseProvider;

    private Provider servicePermissionTextsProvider;

    private Provider serviceRepositoryProvider;

    private Provider serviceDetailsRepositoryProvider;

    private Provider serviceAnalyticsProvider;

    private Provider serviceEventTrackerProvider;

    private Provider serviceFiltersProvider;

    private Provider serviceFilterStateProvider;

    private Provider serviceErrorTextsProvider;

    private Provider serviceDetailsEventTrackerProvider;

    private Provider serviceDetailsTextsProvider;

    private final ServiceGraphImpl serviceGraphImpl = this;

    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    /**
     * Kept because each view-model method passes it to a factory's provide call.
     */
    private final ServiceModule serviceModule;

    @Override
    public ServiceViewModel serviceViewModel() {
      // Takes its popup handler from popupHandlerOf, a direct provide call, rather than from the
      // popup handler provider.
      return ServiceViewModelFactory.provide(serviceModule, (ServiceRepository) serviceRepositoryProvider.get(),
          (ServiceState) serviceStateProvider.get(), (EventTracker) serviceEventTrackerProvider.get(),
          (ServiceFilterState) serviceFilterStateProvider.get(), (ServiceErrorTexts) serviceErrorTextsProvider.get(),
          ScreenComponentImpl.popupHandlerOf(screenComponentImpl),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    @Override
    public ServiceDetailsViewModel serviceDetailsViewModel() {
      // The only service view model here that uses the screen lifecycle and the details
      // repository.
      return ServiceDetailsViewModelFactory.provide(serviceModule, (ServiceState) serviceStateProvider.get(),
          (EventTracker) serviceDetailsEventTrackerProvider.get(),
          (ServiceDetailsRepository) serviceDetailsRepositoryProvider.get(),
          (ServiceDetailsTexts) serviceDetailsTextsProvider.get(),
          (ScreenLifecycle) ScreenComponentImpl.screenLifecycleProviderOf(screenComponentImpl).get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get());
    }

    @Override
    public ServiceState serviceState() {
      return (ServiceState) serviceStateProvider.get();
    }

    @Override
    public ServicePermissionsViewModel servicePermissionsViewModel() {
      // Shares the camera permission, permissions manager, popup queue, error presenter and scope
      // with the capture view model of the same screen, because all come from the screen's cached
      // providers.
      return ServicePermissionsViewModelFactory.provide(serviceModule, (ServiceUseCase) serviceUseCaseProvider.get(),
          (PermissionUseCase) servicePermissionUseCaseProvider.get(),
          (PermissionRegistry) ScreenComponentImpl.permissionRegistryProviderOf(screenComponentImpl).get(),
          (CameraPermission) ScreenComponentImpl.cameraPermissionProviderOf(screenComponentImpl).get(),
          (PermissionsManager) ScreenComponentImpl.permissionsManagerProviderOf(screenComponentImpl).get(),
          (ServicePermissionTexts) servicePermissionTextsProvider.get(),
          (CoroutineScope) ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl).get(),
          (PopupQueue) ScreenComponentImpl.popupQueueProviderOf(screenComponentImpl).get(),
          (ErrorPresenter) ScreenComponentImpl.errorPresenterProviderOf(screenComponentImpl).get(),
          (ServiceState) serviceStateProvider.get());
    }

    @Override
    public ServiceStatusViewModel serviceStatusViewModel() {
      return ServiceStatusViewModelFactory.provide(serviceModule, (ServiceTexts) serviceTextsProvider.get(),
          (ServiceState) serviceStateProvider.get(), (ServiceFeatures) serviceFeaturesProvider.get());
    }

    private ServiceGraphImpl(ComponentImpl componentImpl, ScreenComponentImpl screenComponentImpl,
        ServiceModule serviceModule) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.serviceModule = serviceModule;
      initialize(serviceModule);
    }

    private void initialize(ServiceModule serviceModule) {
      // Service state comes first because the list, details, permissions and status view models
      // all take it. It uses the screen's dispatcher, context and uncached popup handler provider,
      // plus the root tracker.
      this.serviceStateProvider = DoubleCheck.provider(ServiceStateFactory.create(serviceModule, ScreenComponentImpl.navigationDispatcherProviderOf(screenComponentImpl), ScreenComponentImpl.contextProviderOf(screenComponentImpl), ScreenComponentImpl.popupHandlerProviderOf(screenComponentImpl), ComponentImpl.trackerProviderOf(componentImpl)));
      this.serviceTextsProvider = DoubleCheck.provider(ServiceTextsFactory.create(serviceModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      // Feature flags reach ServiceFeaturesFactory as a present Optional over the root's uncached
      // provider; a null flag value would make Optional.of throw.
      this.optionalFeatureFlagsProvider = OptionalProvider.create(ComponentImpl.featureFlagsProviderOf(componentImpl));
      this.serviceFeaturesProvider = DoubleCheck.provider(ServiceFeaturesFactory.create(serviceModule, optionalFeatureFlagsProvider));
      this.serviceUseCaseProvider = DoubleCheck.provider(ServiceUseCaseFactory.create(serviceModule, ComponentImpl.repositoryProviderOf(componentImpl), ScreenComponentImpl.lifecycleObserversProviderOf(screenComponentImpl)));
      this.servicePermissionUseCaseProvider = DoubleCheck.provider(ServicePermissionUseCaseFactory.create(serviceModule, ScreenComponentImpl.permissionCheckerProviderOf(screenComponentImpl)));
      this.servicePermissionTextsProvider = DoubleCheck.provider(ServicePermissionTextsFactory.create(serviceModule, ComponentImpl.trackerProviderOf(componentImpl), ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.serviceRepositoryProvider = DoubleCheck.provider(ServiceRepositoryFactory.create(serviceModule, ComponentImpl.repositoryProviderOf(componentImpl), ComponentImpl.pluginsProviderOf(componentImpl)));
      this.serviceDetailsRepositoryProvider = DoubleCheck.provider(ServiceDetailsRepositoryFactory.create(serviceModule, ComponentImpl.repositoryProviderOf(componentImpl)));
      // Analytics must precede both event trackers, and the list tracker also needs the details
      // repository from the line above.
      this.serviceAnalyticsProvider = DoubleCheck.provider(ServiceAnalyticsFactory.create(serviceModule, ScreenComponentImpl.systemBarsProviderOf(screenComponentImpl), ComponentImpl.loggerProviderOf(componentImpl)));
      this.serviceEventTrackerProvider = DoubleCheck.provider(ServiceEventTrackerFactory.create(serviceModule, ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl), serviceDetailsRepositoryProvider, serviceAnalyticsProvider));
      // Filters come before filter state, which is built from them.
      this.serviceFiltersProvider = DoubleCheck.provider(ServiceFiltersFactory.create(serviceModule));
      this.serviceFilterStateProvider = DoubleCheck.provider(ServiceFilterStateFactory.create(serviceModule, serviceFiltersProvider));
      this.serviceErrorTextsProvider = DoubleCheck.provider(ServiceErrorTextsFactory.create(serviceModule, ComponentImpl.trackerProviderOf(componentImpl), ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
      this.serviceDetailsEventTrackerProvider = DoubleCheck.provider(ServiceDetailsEventTrackerFactory.create(serviceModule, ScreenComponentImpl.coroutineScopeProviderOf(screenComponentImpl), serviceAnalyticsProvider));
      this.serviceDetailsTextsProvider = DoubleCheck.provider(ServiceDetailsTextsFactory.create(serviceModule, ScreenComponentImpl.stringResourcesProviderOf(screenComponentImpl)));
    }
  }

  /**
   * Each build makes a new ViewModelComponentImpl with a new ViewModelModule; the parent
   * references are fixed when the builder is constructed.
   */
  private static final class ViewModelComponentBuilder implements ViewModelComponent3.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    @Override
    public ViewModelComponent3 build() {
      return new ViewModelComponentImpl(componentImpl, screenComponentImpl, new ViewModelModule());
    }

    private ViewModelComponentBuilder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
    }
  }

  /**
   * Builder for the picker under an NFC component; each build makes a new picker with a new
   * PickerModule.
   */
  private static final class ScreenComponentBuilder implements PickerComponent.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final ScreenComponent4Impl screenComponent4Impl;

    @Override
    public PickerComponent build() {
      return new ScreenComponentImpl2(componentImpl, screenComponentImpl, screenComponent4Impl, new PickerModule());
    }

    private ScreenComponentBuilder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl, ScreenComponent4Impl screenComponent4Impl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.screenComponent4Impl = screenComponent4Impl;
    }
  }

  /**
   * Each build supplies a new NfcModule and NfcReaderModule, so every NFC component has its own
   * reader session and state caches.
   */
  private static final class ScreenComponent4Builder implements ScreenComponent4.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    @Override
    public ScreenComponent4 build() {
      return new ScreenComponent4Impl(componentImpl, screenComponentImpl, new NfcModule(), new NfcReaderModule());
    }

    private ScreenComponent4Builder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
    }
  }

  /**
   * Builder for the picker under a KYC component, which takes its mapper and validator from that
   * KYC parent.
   */
  private static final class ScreenComponentBuilder2 implements PickerComponent.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final KycComponentImpl kycComponentImpl;

    @Override
    public PickerComponent build() {
      return new KycScreenComponentImpl(componentImpl, screenComponentImpl, kycComponentImpl, new PickerModule());
    }

    private ScreenComponentBuilder2(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl, KycComponentImpl kycComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.kycComponentImpl = kycComponentImpl;
    }
  }

  /**
   * Each build creates new scanner, camera and upload modules, while the KYC, screen and root
   * parents stay shared.
   */
  private static final class ScannerComponentBuilder implements ScannerComponent.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    private final KycComponentImpl kycComponentImpl;

    @Override
    public ScannerComponent build() {
      return new ScannerComponentImpl(componentImpl, screenComponentImpl, kycComponentImpl, new ScannerModule(),
          new CameraModule(), new ScannerUploadModule());
    }

    private ScannerComponentBuilder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl, KycComponentImpl kycComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.kycComponentImpl = kycComponentImpl;
    }
  }

  /**
   * Each build supplies five new modules, so KYC components built from one screen never share
   * sessions or upload services.
   */
  private static final class KycComponentBuilder implements KycComponent.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    @Override
    public KycComponent build() {
      return new KycComponentImpl(componentImpl, screenComponentImpl, new KycModule(), new ScanRepositoryModule(),
          new ScanOverridesModule(), new KycSessionModule(), new KycProvidersModule());
    }

    private KycComponentBuilder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
    }
  }

  /**
   * Each build creates a new ServiceGraphImpl, with its own ServiceState, under the same screen.
   */
  private static final class ServiceGraphBuilder implements ServiceGraph.Builder {
    private final ComponentImpl componentImpl;

    private final ScreenComponentImpl screenComponentImpl;

    @Override
    public ServiceGraph build() {
      return new ServiceGraphImpl(componentImpl, screenComponentImpl, new ServiceModule());
    }

    private ServiceGraphBuilder(ComponentImpl componentImpl,
        ScreenComponentImpl screenComponentImpl) {
      this.componentImpl = componentImpl;
      this.screenComponentImpl = screenComponentImpl;
    }
  }

  /**
   * The only child builder with required inputs: activityModule and navigationModule must both be
   * set before build, while the other nine modules are created fresh on each build.
   */
  private static final class FlowComponentBuilder implements ScreenComponent.Builder {
    /**
     * Required; stays null until activityModule is called.
     */
    private ActivityModule activityModule;

    private NavigationModule navigationModule;

    private final ComponentImpl componentImpl;

    @Override
    public ScreenComponent build() {
      // Throws IllegalStateException naming the missing module. Activity is checked first, so when
      // both are missing the message names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
      // The builder can be built more than once. Each result is a separate screen component with
      // its own caches, but all of them use the same activity and navigation modules.
      return new ScreenComponentImpl(componentImpl, activityModule, new ContextModule(), new ResourcesModule(),
          new PopupHandlerModule(), new PermissionsModule(), new PopupModule(), new NavigationModule2(),
          new FormattingModule(), new DialogModule(), new TaskModule(), navigationModule);
    }

    @Override
    public FlowComponentBuilder navigationModule(NavigationModule navigationModule) {
      // Null is rejected here with NullPointerException, and a later call replaces the earlier
      // module.
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    @Override
    public FlowComponentBuilder activityModule(ActivityModule activityModule) {
      // Same rule as navigationModule: null fails at once, and a second call overwrites the first.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Private, so FlowComponentBuilder can only come from the root's builder() method.
     */
    private FlowComponentBuilder(ComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Wraps every value of the delegate in a present {@link Optional}.
   */
  private static final class OptionalProvider implements Provider {
    /**
     * Wraps the root repository, the root feature flags or the KYC scan-results store. Only the
     * repository delegate is cached, so for the other two the factory runs on every get.
     */
    private final Provider delegate;

    private OptionalProvider(Provider delegate) {
      // A null delegate fails here with NullPointerException, when the providers are wired rather
      // than when they are first read.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    static Provider create(Provider provider) {
      return createInternal(provider);
    }

    private static Provider createInternal(Provider delegate) {
      return new OptionalProvider(delegate);
    }

    @Override
    public Optional get() {
      // Calls the delegate on every get. A null value makes Optional.of throw
      // NullPointerException, so this provider never yields an absent Optional.
      return Optional.of(delegate.get());
    }
  }
}
