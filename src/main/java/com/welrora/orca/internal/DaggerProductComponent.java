/*
 * Builds a three-level Dagger graph: Builder.build creates an app component, its newSessionBuilder
 * yields builders for activity components, and each activity component's documentComponentBuilder
 * yields fragment components. The app and activity levels wrap most of their providers in
 * DoubleCheck, so the first get builds an instance and later gets reuse it for that component's
 * life. Lower levels read upper-level providers through static accessors. Within each
 * initProviders the providers must be assigned in dependency order, because every create call
 * captures provider fields as they stand at that moment. The fragment level caches nothing and
 * rebuilds its objects on every getter call.
 */
package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import com.welrora.core.internal.TimestampProvider;
import com.welrora.core.internal.devicedata.MotionDataCollector;
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only holds the component classes and the static entry point builder; every member is static and
 * the class itself is abstract.
 */
public abstract class DaggerProductComponent {

    /**
     * App-level graph. Each Builder.build call creates one, and every activity component
     * built from it reads its providers.
     */
    private static final class AppComponentImpl implements ProductComponent {
        /**
         * The same closedGlobalAlertsIdsDaoSource passed to initProviders as tokenModule, kept so
         * createCallback and createRepository can call its provide methods after construction.
         */
        private final closedGlobalAlertsIdsDaoSource appModule;
        private Provider cacheProvider;
        private Provider callbackSourceProvider;
        private Provider clockProvider;
        private Provider loggerProvider;
        private Provider networkProvider;
        /**
         * Not wrapped in DoubleCheck, so it adds no caching; fragment components build device
         * sessions from it.
         */
        private Provider repositoryProvider;
        private Provider sessionProvider;
        private Provider storageProvider;
        private Provider tokenProvider;

        /**
         * Handed to each ActivityComponentBuilder2 so every activity component built later points
         * back to this app component.
         */
        private final AppComponentImpl self = this;

        /**
         * Static accessors through which the activity and fragment components reach this
         * component's providers; they return the provider itself, so the caller decides when get
         * runs and the cached instance is shared.
         */
        static Provider cacheProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cacheProvider;
        }

        static Provider clockProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.clockProvider;
        }

        static Provider storageProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.storageProvider;
        }

        static Provider loggerProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.loggerProvider;
        }

        static Provider repositoryProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.repositoryProvider;
        }

        static Provider sessionProviderOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.sessionProvider;
        }

        /**
         * Unlike the accessors above, this builds a new NetworkService on every call through
         * createRepository; the fragment component's createTimer calls it each time it builds a
         * script host.
         */
        static NetworkService repositoryOf(AppComponentImpl appComponentImpl) {
            return appComponentImpl.createRepository();
        }

        /**
         * Same wiring as repositoryProvider, but called directly: it resolves the cached network
         * service, builds a fresh token function through createCallback, and passes both with
         * appModule to SignedFlowFactory.
         */
        private NetworkService createRepository() {
            return SignedFlowFactory.provideFlow(this.appModule, (NetworkService) this.networkProvider.get(), createCallback());
        }

        /**
         * Order matters because each create call captures the provider fields as they are at that
         * moment: clockProvider must exist before tokenProvider, tokenProvider before
         * networkProvider, and networkProvider before repositoryProvider. A reordered line would
         * capture null.
         */
        private void initProviders(DocumentProductRequest storageModule, StateModule stateModule, closedGlobalAlertsIdsDaoSource tokenModule) {
            // DoubleCheck builds the flow context on the first get and returns that same instance
            // to this component and to every activity and fragment component below it.
            this.cacheProvider = DoubleCheck.provider(ProvideFlavorComponentFactory.create(storageModule));
            this.clockProvider = DoubleCheck.provider(ProvideDocumentFlowFactory.create(storageModule));
            this.storageProvider = DoubleCheck.provider(ResultListenerFactory.create(storageModule));
            this.loggerProvider = DoubleCheck.provider(DocumentDestinationFactory.create(storageModule));
            // The token service depends on the clock provider assigned just above.
            this.tokenProvider = DoubleCheck.provider(TokenServiceFactory.create(tokenModule, this.clockProvider));
            this.networkProvider = DoubleCheck.provider(NetworkConfigServiceFactory.create(stateModule, this.tokenProvider));
            // Not wrapped in DoubleCheck, so it adds no caching. The local variable lets both the
            // field and SignedFlowFactory receive the same source instance.
            TokenFunctionFactory callbackSource = TokenFunctionFactory.create(tokenModule, this.clockProvider);
            this.callbackSourceProvider = callbackSource;
            this.repositoryProvider = SignedFlowFactory.create(tokenModule, this.networkProvider, callbackSource);
            // Cached list that fragment components read, both through listSourceProvider and as
            // the List argument of createEventSink.
            this.sessionProvider = DoubleCheck.provider(ListFactory3.create(storageModule));
        }

        /**
         * Builds a token function from the cached clock value each time; createRepository is its
         * only caller.
         */
        private Function0 createCallback() {
            return TokenFunctionFactory.provideTokenFunction(this.appModule, (DocumentFlow) this.clockProvider.get());
        }

        /**
         * A new builder on every call. Activity components built from it keep their own
         * activity-level caches but share this component's cached providers.
         */
        @Override
        public ComponentBuilder newSessionBuilder() {
            return new ActivityComponentBuilder2(this.self);
        }

        /**
         * Returns the cached flow context. ActivityComponentImpl.getFlavorComponent reads the same
         * provider, so both give the same instance.
         */
        @Override
        public FlowContext getFlavorComponent() {
            return (FlowContext) this.cacheProvider.get();
        }

        /**
         * appModule is stored before initProviders runs; initProviders itself uses its parameters,
         * while createRepository and createCallback read the field later.
         */
        private AppComponentImpl(DocumentProductRequest storageModule, StateModule stateModule, closedGlobalAlertsIdsDaoSource tokenModule) {
            this.appModule = tokenModule;
            initProviders(storageModule, stateModule, tokenModule);
        }
    }

    /**
     * Activity-level graph built by ActivityComponentBuilder2. It keeps its app component so its
     * providers can depend on the app's cached instances, and it becomes the parent of every
     * fragment component made by documentComponentBuilder.
     */
    private static final class ActivityComponentImpl implements StandaloneSubcomponent {
        private final AppComponentImpl appComponent;
        /**
         * Kept so fragment components can reach it through errorModuleOf for their loaders,
         * mappers and result factory.
         */
        private final ErrorModule appErrorModule;
        private Provider analyticsTrackerProvider;
        private Provider contextProvider;
        private Provider dataCollectorHelperProvider;
        private Provider dialogProvider;
        /**
         * Kept for documentModuleOf; the fragment's getRepository builds its view completion
         * handler from it.
         */
        private final DocumentModule documentModule;
        private Provider documentScanStateProvider;
        private Provider documentServiceProvider;
        private Provider documentSettingsProvider;
        /**
         * Kept so createHelper and the fragment component turn the document service into a scan
         * state with this same resolver.
         */
        private final BundleResolver bundleResolver;
        private Provider configProvider;
        private Provider errorPopupPresenterProvider;
        private Provider flavorProvider;
        private Provider flowCoordinatorProvider;
        private Provider scanStateProvider;
        private Provider listProvider;
        private Provider viewModelSupportProvider;
        private Provider motionDataCollectorProvider;
        private Provider navControllerProvider;
        private Provider navHostControllerProvider;
        private Provider navigationChannelProvider;
        private Provider popupCommunicationsProvider;
        private Provider popupHandlerBuilderProvider;
        private Provider priceInputStateHolderProvider;
        private Provider processProvider;
        private Provider resourceHandleProvider;
        private Provider resultProvider;
        /**
         * The module passed to initProviders as activityModule; createUseCase reuses it so direct
         * builds match popupHandlerBuilderProvider.
         */
        private final SessionModule sessionModule;
        private Provider sessionProvider;
        private Provider statusBarProvider;
        private Provider stepHandlerProvider;
        private Provider systemUiProvider;

        private final ActivityComponentImpl self = this;
        private Provider timestampProvider;
        private Provider trackingHandlerProvider;
        private Provider viewModelStoreOwnerProvider;
        private Provider motionConfigProvider;

        /**
         * Static accessors for the fragment component; each returns the provider or stored module
         * itself, not a resolved value.
         */
        static Provider priceInputStateHolderProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.priceInputStateHolderProvider;
        }

        static Provider resultProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.resultProvider;
        }

        static Provider scanStateProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.scanStateProvider;
        }

        static Provider errorPopupPresenterProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.errorPopupPresenterProvider;
        }

        static Provider popupHandlerBuilderProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.popupHandlerBuilderProvider;
        }

        static Provider viewModelSupportProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.viewModelSupportProvider;
        }

        static Provider stepHandlerProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.stepHandlerProvider;
        }

        static Provider timestampProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.timestampProvider;
        }

        static BundleResolver resolverOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.bundleResolver;
        }

        static DocumentModule documentModuleOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.documentModule;
        }

        static ErrorModule errorModuleOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.appErrorModule;
        }

        static Provider analyticsTrackerProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.analyticsTrackerProvider;
        }

        static Provider getDialogProvider(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.dialogProvider;
        }

        static Provider documentServiceProviderOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.documentServiceProvider;
        }

        /**
         * Builds a new PopupHandlerBuilder on each call through createUseCase, with the same
         * inputs popupHandlerBuilderProvider uses.
         */
        static PopupHandlerBuilder useCaseOf(ActivityComponentImpl activityComponentImpl) {
            return activityComponentImpl.createUseCase();
        }

        /**
         * Resolves the cached document service, wraps it in a present Optional and lets the bundle
         * resolver produce a new DocumentScanState, using the same inputs as
         * documentScanStateProvider without going through a provider.
         */
        private DocumentScanState createHelper() {
            return OptionalScanStateFactory.provideScanState(this.bundleResolver, Optional.of((DocumentScanState) this.documentServiceProvider.get()));
        }

        /**
         * The error popup presenter, tracking handler and scope come from cached providers, so
         * only the resulting builder is new on each call.
         */
        private PopupHandlerBuilder createUseCase() {
            return PopupHandlerBuilderFactory.provide(this.sessionModule, (ErrorPopupPresenter2) this.errorPopupPresenterProvider.get(), (Analytics) this.trackingHandlerProvider.get(), (CoroutineScope) this.dialogProvider.get());
        }

        /**
         * Assigned in dependency order, as in the app component: navHostControllerProvider comes
         * before navControllerProvider, systemUiProvider before statusBarProvider, and
         * viewModelStoreOwnerProvider before dialogProvider, because each create call reads the
         * field's current value.
         */
        private void initProviders(ActivityModule flagModule, AnalyticsFactory2 analyticsModule, SessionModule activityModule, ItemModule itemModule, ResultChannels resultChannels, NavigationModule2 entryModule, NavigationModule navigationModule, DocumentModule documentModule, BundleResolver bundleResolver, ErrorModule errorModule) {
            // Built from the app component's cached storage provider, so each activity component
            // gets its own config over shared app state.
            this.configProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(flagModule, AppComponentImpl.storageProviderOf(this.appComponent)));
            this.navHostControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModule));
            this.navControllerProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModule, this.navHostControllerProvider));
            this.systemUiProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModule));
            this.statusBarProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModule, this.systemUiProvider));
            // The activity's analytics dispatcher comes from the app-level flow context.
            // sessionProvider on the next line and several later providers depend on it.
            this.analyticsTrackerProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(analyticsModule, AppComponentImpl.cacheProviderOf(this.appComponent)));
            this.sessionProvider = DoubleCheck.provider(SessionProvider.create(analyticsModule, this.analyticsTrackerProvider, AppComponentImpl.cacheProviderOf(this.appComponent)));
            // Combines the app's cached flow context with four activity providers that must
            // already be set: config, nav controller, status bar and session.
            this.processProvider = DoubleCheck.provider(ProcessFactory.create(navigationModule, AppComponentImpl.cacheProviderOf(this.appComponent), this.configProvider, this.navControllerProvider, this.statusBarProvider, this.sessionProvider));
            this.popupCommunicationsProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(resultChannels));
            this.contextProvider = DoubleCheck.provider(ContextFactory2.create(flagModule));
            this.viewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(flagModule));
            // Supplies the CoroutineScope, which is cast to that type wherever it is read. It is
            // created from the view model store owner, and later providers and the fragment
            // component share it.
            this.dialogProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(flagModule, this.viewModelStoreOwnerProvider));
            this.resourceHandleProvider = DoubleCheck.provider(ResourceHandleFactory.create(flagModule, this.contextProvider, this.configProvider, this.dialogProvider));
            this.dataCollectorHelperProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(entryModule, this.contextProvider, this.dialogProvider));
            this.motionConfigProvider = DoubleCheck.provider(SessionDataFactory.create(entryModule));
            this.flavorProvider = DoubleCheck.provider(CollectorConfigFactory.create(entryModule, AppComponentImpl.cacheProviderOf(this.appComponent)));
            this.flowCoordinatorProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(entryModule, this.flavorProvider));
            // Needs the data collector helper, motion config and flow coordinator providers, all
            // assigned above.
            this.motionDataCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(entryModule, this.dataCollectorHelperProvider, this.motionConfigProvider, this.flowCoordinatorProvider));
            this.navigationChannelProvider = DoubleCheck.provider(ScopedServiceFactory2.create(navigationModule, this.processProvider, this.dialogProvider));
            this.documentServiceProvider = DoubleCheck.provider(ServiceFactory.create(documentModule));
            this.documentSettingsProvider = DoubleCheck.provider(DocumentSettingsFactory.create(documentModule, AppComponentImpl.clockProviderOf(this.appComponent)));
            this.priceInputStateHolderProvider = DoubleCheck.provider(FeatureConfigServiceFactory.create(itemModule, this.contextProvider));
            // Each get wraps the cached document service in a present Optional; this component's
            // documentScanStateProvider and the fragment component's both read it.
            this.resultProvider = OptionalProvider.wrap(this.documentServiceProvider);
            // Not wrapped in DoubleCheck, so it adds no caching of its own.
            this.documentScanStateProvider = OptionalScanStateFactory.create(bundleResolver, this.resultProvider);
            this.listProvider = DoubleCheck.provider(ListFactory2.create(flagModule));
            // One cached scan state per activity component. Fragment helpers cast it to
            // DocumentScanState2, and getRepository also casts it to Listener2, so a single
            // instance fills both roles.
            this.scanStateProvider = DoubleCheck.provider(DocumentScanFlowFactory.create(documentModule, this.documentScanStateProvider, this.motionConfigProvider, AppComponentImpl.clockProviderOf(this.appComponent), this.listProvider, this.flowCoordinatorProvider));
            this.errorPopupPresenterProvider = DoubleCheck.provider(EventSourceFactory.create(resultChannels));
            this.trackingHandlerProvider = DoubleCheck.provider(RepositoryFactory.create(resultChannels, this.analyticsTrackerProvider));
            // Not wrapped in DoubleCheck, so it adds no caching. useCaseOf builds the same object
            // directly.
            this.popupHandlerBuilderProvider = PopupHandlerBuilderFactory.create(activityModule, this.errorPopupPresenterProvider, this.trackingHandlerProvider, this.dialogProvider);
            // Not wrapped in DoubleCheck; the fragment's DecisionFactory reads it, while
            // createViewModelSupport builds ViewModelSupport without it.
            this.viewModelSupportProvider = ViewModelSupportFactory.create(this.navigationChannelProvider, this.documentScanStateProvider, this.documentSettingsProvider);
            this.stepHandlerProvider = DoubleCheck.provider(StepHandlerFactory.create(resultChannels, this.analyticsTrackerProvider));
            this.timestampProvider = DoubleCheck.provider(TimestampProviderFactory.create(flagModule));
        }

        /**
         * A new fragment builder on every call, bound to this activity component and its app
         * component.
         */
        @Override
        public AppComponent2.AppComponentBuilder documentComponentBuilder() {
            return new FragmentComponentBuilder2(this.appComponent, this.self);
        }

        @Override
        public SystemBarsController getSystemBarsController() {
            return (SystemBarsController) this.statusBarProvider.get();
        }

        @Override
        public PopupCommunications getPopupCommunications() {
            return (PopupCommunications) this.popupCommunicationsProvider.get();
        }

        @Override
        public NavHostController getNavHostController() {
            return (NavHostController) this.navHostControllerProvider.get();
        }

        /**
         * Served by the app component's clock provider, which ProvideDocumentFlowFactory builds.
         */
        public DocumentFlow getCache() {
            return (DocumentFlow) AppComponentImpl.clockProviderOf(this.appComponent).get();
        }

        @Override
        public FlowContext getFlavorComponent() {
            return (FlowContext) AppComponentImpl.cacheProviderOf(this.appComponent).get();
        }

        @Override
        public NavigationDestination getNavigationDestination() {
            return (NavigationDestination) AppComponentImpl.loggerProviderOf(this.appComponent).get();
        }

        @Override
        public MotionDataCollector getMotionDataCollector() {
            return (MotionDataCollector) this.motionDataCollectorProvider.get();
        }

        @Override
        public NavigationCoordinator4 getNavigationCoordinator() {
            return (NavigationCoordinator4) this.processProvider.get();
        }

        @Override
        public ResourceHandle getResourceHandle() {
            return (ResourceHandle) this.resourceHandleProvider.get();
        }

        /**
         * Builds a new ViewModelSupport on every call from the cached navigation channel and
         * document settings plus a fresh DocumentScanState from createHelper. The fragment
         * component calls it separately for each loader, gateway and getter, so each of those
         * receives its own instance.
         */
        public ViewModelSupport createViewModelSupport() {
            return new ViewModelSupport((OutboundChannel) this.navigationChannelProvider.get(), createHelper(), (Optional) this.documentSettingsProvider.get());
        }

        /**
         * The modules used later by accessors or createUseCase are stored before initProviders
         * runs.
         */
        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityModule flagModule, AnalyticsFactory2 analyticsModule, SessionModule activityModule, ItemModule itemModule, ResultChannels resultChannels, NavigationModule2 entryModule, NavigationModule navigationModule, DocumentModule documentModule, BundleResolver bundleResolver, ErrorModule errorModule) {
            this.appComponent = appComponentImpl;
            this.bundleResolver = bundleResolver;
            this.documentModule = documentModule;
            this.appErrorModule = errorModule;
            this.sessionModule = activityModule;
            initProviders(flagModule, analyticsModule, activityModule, itemModule, resultChannels, entryModule, navigationModule, documentModule, bundleResolver, errorModule);
        }
    }

    /**
     * Takes no modules from the caller; build supplies all three fragment modules itself.
     */
    private static final class FragmentComponentBuilder2 implements AppComponent2.AppComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public AppComponent2 build() {
            // Fresh DocumentScannerModule, ComponentModule and ScopeModule on each build, so
            // fragment components never share module instances.
            return new FragmentComponentImpl(this.appComponent, this.activityComponent, new DocumentScannerModule(), new ComponentModule(), new ScopeModule());
        }

        private FragmentComponentBuilder2(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponentImpl;
            this.activityComponent = activityComponentImpl;
        }
    }

    /**
     * Fragment-level graph. None of its providers is wrapped in DoubleCheck, so getRepository and
     * getAnalytics assemble a new object tree on every call, reusing only the cached app and
     * activity instances.
     */
    private static final class FragmentComponentImpl implements AppComponent2 {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * Points to the shared static provider whose get returns Optional.absent().
         */
        private Provider absentOptionalProvider;
        private Provider decisionProvider;
        private Provider deviceSessionProvider;
        private final DocumentScannerModule documentScannerModule;
        private Provider cacheSourceProvider;
        private Provider mapSourceProvider;
        private Provider scannerOptionsProvider;
        private Provider documentScanStateProvider;
        private Provider presenterProvider;
        private final ComponentModule componentModule;

        private final FragmentComponentImpl self = this;
        private final ScopeModule scopeModule;
        private Provider scopedOptionProvider;
        private Provider listSourceProvider;

        /**
         * Same inputs as the activity's createHelper: the activity's resolver and the cached
         * document service wrapped in a present Optional.
         */
        private DocumentScanState createTokenProvider() {
            return OptionalScanStateFactory.provideScanState(ActivityComponentImpl.resolverOf(this.activityComponent), Optional.of((DocumentScanState) ActivityComponentImpl.documentServiceProviderOf(this.activityComponent).get()));
        }

        /**
         * Each call builds a new script host through createTimer and a new validator through
         * createEventSink, so getAnalytics gets a fresh bridge each time.
         */
        private ScriptBridge createSocket() {
            return ScriptBridgeFactory.provideScriptBridge(this.componentModule, (FlowContext) AppComponentImpl.cacheProviderOf(this.appComponent).get(), (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), createTimer(), createEventSink());
        }

        private TimedLabel createFeed() {
            return TimedLabelFactory.provideTimedLabel(this.componentModule, (FlowContext) AppComponentImpl.cacheProviderOf(this.appComponent).get(), createTokenProvider());
        }

        /**
         * Each call gets a new PopupHandlerBuilder, screen state holder and ViewModelSupport; only
         * the scan state is a shared cached instance.
         */
        private PopupHandler createGateway() {
            return PopupHandlerFactory.providePopupHandler(this.componentModule, (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), ActivityComponentImpl.useCaseOf(this.activityComponent), ScreenStateHolderFactory.provideScreenStateHolder(this.documentScannerModule), this.activityComponent.createViewModelSupport());
        }

        private VisionDocumentScannerFeatureConfig createFeatureConfig() {
            return VisionDocumentScannerFeatureConfigFactory.provideVisionDocumentScannerFeatureConfig(this.documentScannerModule, (FeatureConfigService) ActivityComponentImpl.priceInputStateHolderProviderOf(this.activityComponent).get());
        }

        private DocumentScannerAnalytics createScanner() {
            return DocumentScannerAnalyticsFactory.provideDocumentScannerAnalytics(this.documentScannerModule, (AnalyticsDispatcher) ActivityComponentImpl.analyticsTrackerProviderOf(this.activityComponent).get(), (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get());
        }

        /**
         * The state holder combines a new feature config, the activity's cached scan state and a
         * new result factory from createClock.
         */
        private StateProvider2 createHolder() {
            return new StateProvider2(createFeatureConfig(), (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), createClock());
        }

        /**
         * Passes Optional.absent() as the optional argument, so the error module receives no extra
         * value here.
         */
        private DocumentResultFactory createClock() {
            return ResultFactoryProvider.provideResultFactory(ActivityComponentImpl.errorModuleOf(this.activityComponent), Optional.absent());
        }

        /**
         * Gathers the combined loader, the cached popup presenter, the combined error mapper, the
         * cached step handler and the activity's scope into an error handler.
         */
        private NfcErrorHandler createViewModel() {
            return SessionFactory.provideSession(this.documentScannerModule, createLoader(), (ErrorPopupPresenter2) ActivityComponentImpl.errorPopupPresenterProviderOf(this.activityComponent).get(), createPager(), (ErrorPopupAnalytics) ActivityComponentImpl.stepHandlerProviderOf(this.activityComponent).get(), (CoroutineScope) ActivityComponentImpl.getDialogProvider(this.activityComponent).get());
        }

        /**
         * Combines the cache, store and remote loaders; each of the three is built with its own
         * ViewModelSupport.
         */
        private ErrorReporter2 createLoader() {
            return DependencyFactory.provideCombined(this.documentScannerModule, createCacheLoader(), createStoreLoader(), createRemoteLoader());
        }

        private ErrorReporter2 createCacheLoader() {
            return CacheLoaderFactory.provideCacheLoader(ActivityComponentImpl.errorModuleOf(this.activityComponent), this.activityComponent.createViewModelSupport(), Optional.absent());
        }

        private ErrorReporter2 createStoreLoader() {
            return StoreLoaderFactory.provideStoreLoader(ActivityComponentImpl.errorModuleOf(this.activityComponent), this.activityComponent.createViewModelSupport(), Optional.absent());
        }

        private ErrorReporter2 createRemoteLoader() {
            return RemoteLoaderFactory.provideRemoteLoader(ActivityComponentImpl.errorModuleOf(this.activityComponent), this.activityComponent.createViewModelSupport(), Optional.absent());
        }

        /**
         * Combines three error mappers; only the page store mapper receives the scan state, and
         * all three get an absent Optional.
         */
        private ErrorMapper2 createPager() {
            return ErrorMapperFactory.provide(this.documentScannerModule, createPageSource(), createPageStore(), createPageQueue());
        }

        private ErrorMapper2 createPageSource() {
            return PageSourceFactory.providePageSource(ActivityComponentImpl.errorModuleOf(this.activityComponent), Optional.absent());
        }

        private ErrorMapper2 createPageStore() {
            return PageStoreFactory.providePageStore(ActivityComponentImpl.errorModuleOf(this.activityComponent), (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), Optional.absent());
        }

        private ErrorMapper2 createPageQueue() {
            return PageQueueFactory.providePageQueue(ActivityComponentImpl.errorModuleOf(this.activityComponent), Optional.absent());
        }

        /**
         * Asks the app component for a new NetworkService on each call, so every script host has
         * its own.
         */
        private ScriptHost createTimer() {
            return TimerSourceFactory.provideTimerSource(this.componentModule, AppComponentImpl.repositoryOf(this.appComponent));
        }

        /**
         * The validator reads the activity's cached timestamp provider and scan state and the
         * app's cached list.
         */
        private DocumentSelectionValidator createEventSink() {
            return DocumentSelectionValidatorFactory.provideValidator(this.componentModule, (TimestampProvider) ActivityComponentImpl.timestampProviderOf(this.activityComponent).get(), (List) AppComponentImpl.sessionProviderOf(this.appComponent).get(), (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get());
        }

        /**
         * Passes scopedOptionProvider and presenterProvider themselves rather than their values,
         * so the dispatcher decides when to resolve them; neither provider caches.
         */
        private Handler3 createDispatcher() {
            return DispatcherFactory.provideDispatcher(this.scopeModule, (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), this.scopedOptionProvider, this.presenterProvider);
        }

        @Override
        public DocumentScannerController getRepository() {
            // The scan state provider is resolved twice, but DoubleCheck returns one instance,
            // which fills both the DocumentScanState2 and Listener2 parameters. All other
            // arguments are built fresh for this call.
            return PipelineFactory.provideDocumentScannerController(this.documentScannerModule, (DocumentScanState2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), (Listener2) ActivityComponentImpl.scanStateProviderOf(this.activityComponent).get(), this.activityComponent.createViewModelSupport(), ViewCompletionHandlerFactory2.provideViewCompletionHandler(ActivityComponentImpl.documentModuleOf(this.activityComponent)), createHolder(), createDispatcher(), createViewModel(), createScanner(), (CoroutineScope) ActivityComponentImpl.getDialogProvider(this.activityComponent).get());
        }

        @Override
        public FeatureConfigService getSettings() {
            // Returns the activity component's cached feature config service, the same one
            // createFeatureConfig reads.
            return (FeatureConfigService) ActivityComponentImpl.priceInputStateHolderProviderOf(this.activityComponent).get();
        }

        @Override
        public DocumentAnalysisPresenterCoordinator getAnalytics() {
            // Each call builds a new coordinator with a fresh ViewModelSupport, help screen
            // config, gateway, options, script bridge and timed label; only the scope and
            // analytics dispatcher are cached instances.
            return AnalysisCoordinatorFactory.provideCoordinator(this.componentModule, this.activityComponent.createViewModelSupport(), ServiceFactory3.provideHelpScreenConfig(this.componentModule), createGateway(), (CoroutineScope) ActivityComponentImpl.getDialogProvider(this.activityComponent).get(), AnalysisOptionsFactory.provideOptions(this.componentModule, (AnalyticsDispatcher) ActivityComponentImpl.analyticsTrackerProviderOf(this.activityComponent).get()), createSocket(), createFeed());
        }

        /**
         * The modules are stored before initProviders because the create helpers read the fields
         * later.
         */
        private FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl, DocumentScannerModule documentModule, ComponentModule componentModule, ScopeModule scopeModule) {
            this.appComponent = appComponentImpl;
            this.activityComponent = activityComponentImpl;
            this.documentScannerModule = documentModule;
            this.scopeModule = scopeModule;
            this.componentModule = componentModule;
            initProviders(documentModule, componentModule, scopeModule);
        }

        private void initProviders(DocumentScannerModule documentModule, ComponentModule componentModule, ScopeModule scopeModule) {
            // Assigned first because ScopedOptionFactory and PresenterFactory both take it.
            this.absentOptionalProvider = DaggerProductComponent.getAbsentOptional();
            this.scopedOptionProvider = ScopedOptionFactory.create(scopeModule, this.absentOptionalProvider);
            this.deviceSessionProvider = DeviceSessionFactory.create(componentModule, AppComponentImpl.repositoryProviderOf(this.appComponent));
            this.cacheSourceProvider = CacheSourceFactory.create(scopeModule, AppComponentImpl.cacheProviderOf(this.appComponent));
            // Same composition as the activity's documentScanStateProvider, built over the same
            // result provider but as a separate provider object.
            this.documentScanStateProvider = OptionalScanStateFactory.create(ActivityComponentImpl.resolverOf(this.activityComponent), ActivityComponentImpl.resultProviderOf(this.activityComponent));
            this.mapSourceProvider = MapSourceFactory.create(scopeModule, this.documentScanStateProvider);
            this.listSourceProvider = ListSourceFactory.create(scopeModule, AppComponentImpl.sessionProviderOf(this.appComponent));
            ScreenStateHolderFactory scannerOptions = ScreenStateHolderFactory.create(documentModule);
            this.scannerOptionsProvider = scannerOptions;
            // The decision provider depends on the activity's uncached popup handler builder and
            // view model support providers and on this component's screen state holder factory.
            DecisionFactory decision = DecisionFactory.create(componentModule, ActivityComponentImpl.popupHandlerBuilderProviderOf(this.activityComponent), scannerOptions, ActivityComponentImpl.viewModelSupportProviderOf(this.activityComponent));
            this.decisionProvider = decision;
            // Must come last: it captures the device session, cache, map and list source providers
            // and the decision provider, all assigned above.
            this.presenterProvider = PresenterFactory.create(scopeModule, AppComponentImpl.cacheProviderOf(this.appComponent), this.deviceSessionProvider, this.cacheSourceProvider, this.mapSourceProvider, this.listSourceProvider, decision, this.absentOptionalProvider);
        }
    }

    // Supplies the delegate's value wrapped in a present Optional.
    private static final class OptionalProvider implements Provider {
        /**
         * The delegate; each get asks it again, so any caching comes from the delegate, such as
         * the activity's DoubleCheck document service provider.
         */
        private final Provider provider;

        private OptionalProvider(Provider provider) {
            // Rejects a null delegate at construction, so the failure does not wait for the first
            // get.
            this.provider = (Provider) Preconditions.checkNotNull(provider);
        }

        static Provider wrap(Provider provider) {
            return create(provider);
        }

        private static Provider create(Provider provider) {
            return new OptionalProvider(provider);
        }

        @Override
        public Optional get() {
            // Guava's Optional.of throws a NullPointerException if the delegate returns null, so
            // the Optional handed out is always present.
            return Optional.of(this.provider.get());
        }
    }

    /**
     * Collects the two modules the caller must supply; build creates every other activity module
     * itself.
     */
    private static final class ActivityComponentBuilder2 implements StandaloneSubcomponent.Builder {
        private final AppComponentImpl appComponent;
        private ActivityModule flagModule;
        private NavigationModule navigationModule;

        @Override
        public StandaloneSubcomponent build() {
            // Throws an IllegalStateException if setModule was not called, and the next line does
            // the same for setConfig.
            Preconditions.checkBuilderRequirement(this.flagModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.navigationModule, NavigationModule.class);
            // The other eight modules are created new on each build, while flagModule and
            // navigationModule are reused if the same builder builds again.
            return new ActivityComponentImpl(this.appComponent, this.flagModule, new AnalyticsFactory2(), new SessionModule(), new ItemModule(), new ResultChannels(), new NavigationModule2(), this.navigationModule, new DocumentModule(), new BundleResolver(), new ErrorModule());
        }

        @Override
        public ActivityComponentBuilder2 setConfig(NavigationModule navigationModule) {
            // Rejects null at once with a NullPointerException instead of failing later in build.
            this.navigationModule = (NavigationModule) Preconditions.checkNotNull(navigationModule);
            return this;
        }

        private ActivityComponentBuilder2(AppComponentImpl appComponentImpl) {
            this.appComponent = appComponentImpl;
        }

        @Override
        public ActivityComponentBuilder2 setModule(ActivityModule flagModule) {
            // Rejects null at once with a NullPointerException, so build only has to check that
            // the setter was called.
            this.flagModule = (ActivityModule) Preconditions.checkNotNull(flagModule);
            return this;
        }
    }

    /**
     * Gives nested components access to the shared absent-Optional provider; the private
     * absentOptional it calls just returns the static field.
     */
    static Provider getAbsentOptional() {
        return absentOptional();
    }

    private static Provider absentOptional() {
        return absentOptionalProvider;
    }

    /**
     * Entry point of the graph: set productModule, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Passed to AppComponentImpl as its state module; it has no setter.
         */
        private StateModule appModule;
        /**
         * Passed to AppComponentImpl as its token module and kept there as appModule; it has no
         * setter.
         */
        private closedGlobalAlertsIdsDaoSource clientModule;
        private DocumentProductRequest storageModule;

        /**
         * storageModule must be set through productModule first. appModule and clientModule have no
         * setter, so the first build creates them and later calls on the same builder reuse those
         * instances.
         */
        public ProductComponent build() {
            // Throws an IllegalStateException when productModule was never called.
            Preconditions.checkBuilderRequirement(this.storageModule, DocumentProductRequest.class);
            if (this.appModule == null) {
                this.appModule = new StateModule();
            }
            if (this.clientModule == null) {
                this.clientModule = new closedGlobalAlertsIdsDaoSource();
            }
            // Each build returns a new app component with its own caches, even when the modules
            // are reused.
            return new AppComponentImpl(this.storageModule, this.appModule, this.clientModule);
        }

        private Builder() {
        }

        /**
         * Sets the storage module, the one module build requires.
         */
        public Builder productModule(DocumentProductRequest storageModule) {
            this.storageModule = (DocumentProductRequest) Preconditions.checkNotNull(storageModule);
            return this;
        }
    }

    /**
     * Created when the class initializes, before any static method can run, and shared by every
     * fragment component since Optional.absent() carries no state.
     */
    private static final Provider absentOptionalProvider = InstanceFactory.create(Optional.absent());
}
