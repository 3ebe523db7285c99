/*
 * Builds the selfie flow's Dagger object graph in three levels.
 * builder().setSessionModule(...).build() makes a SelfieProduct from a SelfieFlowHolder. Its
 * newSessionBuilder() needs setModule and setConfig before build() yields an activity-level
 * ListenerProvider, whose getListener().build() yields a ViewComponent2 that assembles the
 * SelfieScannerViewModel. Inner levels reach outer providers through static accessors, so session
 * and activity objects are shared by everything built beneath them. Every provider is wrapped in
 * DoubleCheck, so each binding is created at most once per component instance.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract holder for the static builder() entry point and the nested component classes.
 */
public abstract class DaggerSessionComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until setSessionModule runs; build() throws IllegalStateException if it is still
         * null.
         */
        private SelfieFlowHolder module;

        private Builder() {
        }

        public Builder setSessionModule(SelfieFlowHolder sessionModule) {
            // A null argument throws NullPointerException immediately; the setter returns this for
            // chaining.
            this.module = Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public SelfieProduct build() {
            Preconditions.checkBuilderRequirement(this.module, SelfieFlowHolder.class);
            // Each call makes a new session component with its own memoized providers.
            return new SessionComponentImpl(this.module);
        }
    }

    /**
     * Session-level component: four providers built only from the SelfieFlowHolder, shared by
     * every activity component created from it.
     */
    private static final class SessionComponentImpl implements SelfieProduct {
        private Provider dataSourceProvider;
        private Provider sessionTrackerProvider;
        private Provider flavorComponentProvider;
        /**
         * Same object as this; handed to ListenerBuilder so the child can reach these providers.
         */
        private final SessionComponentImpl self = this;
        private Provider sessionAnalyticsProvider;

        private SessionComponentImpl(SelfieFlowHolder sessionModule) {
            initialize(sessionModule);
        }

        /**
         * Static accessors let the nested components reuse this session's memoized instances.
         */
        static Provider getFlavorComponentProvider(SessionComponentImpl component) {
            return component.flavorComponentProvider;
        }

        static Provider getDataSourceProvider(SessionComponentImpl component) {
            return component.dataSourceProvider;
        }

        static Provider getSessionAnalyticsProvider(SessionComponentImpl component) {
            return component.sessionAnalyticsProvider;
        }

        static Provider getSessionTrackerProvider(SessionComponentImpl component) {
            return component.sessionTrackerProvider;
        }

        /**
         * The four factories take only the module, so their order here carries no dependency.
         */
        private void initialize(SelfieFlowHolder sessionModule) {
            this.flavorComponentProvider = DoubleCheck.provider(ProvideFlowContextFactory.create(sessionModule));
            this.dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(sessionModule));
            this.sessionAnalyticsProvider = DoubleCheck.provider(ProvideResultListenerFactory.create(sessionModule));
            this.sessionTrackerProvider = DoubleCheck.provider(SessionTrackerFactory.create(sessionModule));
        }

        @Override
        public FlowContext getFlavorComponent() {
            // The first call runs the factory; later calls return the same FlowContext, which the
            // activity level also uses for analytics, navigation and collector config.
            return (FlowContext) this.flavorComponentProvider.get();
        }

        @Override
        public ListenerProvider.Listener newSessionBuilder() {
            // Returns a new builder on each call, and every one of them is bound to this session.
            return new ListenerBuilder(this.self);
        }
    }

    /**
     * Both setters must be called before build(). The ActivityModule check runs first, so it is
     * reported when both are missing.
     */
    private static final class ListenerBuilder implements ListenerProvider.Listener {
        private final SessionComponentImpl parent;
        private NavigationModule navigationModule;
        /**
         * Null until setModule runs.
         */
        private ActivityModule appComponent;

        private ListenerBuilder(SessionComponentImpl parent) {
            this.parent = parent;
        }

        @Override
        public ListenerProvider build() {
            Preconditions.checkBuilderRequirement(this.appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.navigationModule, NavigationModule.class);
            // Four of the six modules (AnalyticsFactory2, ItemModule, ResultChannels and
            // NavigationModule2) are created new on each build(), so each activity component owns
            // them; ItemModule feeds the feature config provider.
            return new ComponentImpl(this.parent, this.appComponent, new AnalyticsFactory2(), new ItemModule(), new ResultChannels(), new NavigationModule2(), this.navigationModule);
        }

        @Override
        public ListenerBuilder setConfig(NavigationModule module) {
            // A null argument throws NullPointerException at once; a repeated call replaces the
            // earlier module.
            this.navigationModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ListenerBuilder setModule(ActivityModule component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * View-level component: wires the selfie scanner view model from its three modules plus
     * providers borrowed from the activity and session components.
     */
    private static final class ScopedComponentProvider implements ViewComponent2 {
        private Provider navigationCoordinator3Provider;
        private Provider scanSessionProvider;
        private final SessionComponentImpl parent;
        private Provider stateTransformerProvider;
        private Provider loggerProvider;
        private Provider configProvider;
        private Provider screenProvider;
        private final ComponentImpl componentImpl;
        private Provider navigationHandlerProvider;
        private Provider scanSettingsProvider;
        private Provider analyticsConfigProvider;
        private final ScopedComponentProvider self = this;
        private Provider composedServiceProvider;
        private Provider popupHandlerProvider;

        private ScopedComponentProvider(SessionComponentImpl parent, ComponentImpl componentImpl, FeatureModule featureModule, DataModule dataModule, ErrorPopupModule2 loggerModule) {
            this.parent = parent;
            this.componentImpl = componentImpl;
            // initialize runs after both parent fields are assigned, because it reads their
            // providers through the static accessors.
            initialize(featureModule, dataModule, loggerModule);
        }

        /**
         * The assignment order follows dependencies: a provider field passed to a factory before
         * its own assignment would be captured as null and fail only later, on get().
         */
        private void initialize(FeatureModule featureModule, DataModule dataModule, ErrorPopupModule2 loggerModule) {
            // The navigation coordinator comes first because the logger and the view navigator
            // below take it; it wraps the activity's scoped service.
            this.navigationCoordinator3Provider = DoubleCheck.provider(ProvideNavigationCoordinator3Factory.create(featureModule, ComponentImpl.getScopedServiceProvider(this.componentImpl)));
            // The scan session combines the session's data source with the activity's session data
            // and collector config consumer, so it shares those instances with the activity's
            // motion data collector.
            this.scanSessionProvider = DoubleCheck.provider(ProvideSelfieScannerFactory2.create(dataModule, SessionComponentImpl.getDataSourceProvider(this.parent), ComponentImpl.getSessionDataProvider(this.componentImpl), ComponentImpl.getCollectorConfigConsumerProvider(this.componentImpl)));
            this.stateTransformerProvider = DoubleCheck.provider(SelfieScannerStateTransformerFactory.create(featureModule));
            this.loggerProvider = DoubleCheck.provider(LoggerFactory.create(featureModule, this.navigationCoordinator3Provider));
            // The config depends only on the logger module.
            this.configProvider = DoubleCheck.provider(ConfigFactory2.create(loggerModule));

            // The error handler takes the logger and the config assigned above, plus the
            // activity's result channel, event and coroutine-scope providers.
            this.screenProvider = DoubleCheck.provider(NfcErrorHandlerFactory2.create(featureModule, this.loggerProvider, ComponentImpl.getResultChannelProvider(this.componentImpl), this.configProvider, ComponentImpl.getEventProvider(this.componentImpl), ComponentImpl.getCoroutineScopeProvider(this.componentImpl)));

            this.navigationHandlerProvider = DoubleCheck.provider(ViewNavigatorFactory.create(featureModule, this.navigationCoordinator3Provider));
            this.scanSettingsProvider = DoubleCheck.provider(ScanSettingsFactory.create(dataModule));

            // The analytics config reads the activity's analytics tracker, the same instance
            // behind the activity's session and event providers.
            this.analyticsConfigProvider = DoubleCheck.provider(ConfigFactory.create(featureModule, ComponentImpl.getAnalyticsTrackerProvider(this.componentImpl)));

            // The popup handler needs only activity-level providers, including the activity's
            // error handler.
            this.popupHandlerProvider = DoubleCheck.provider(SelfiePopupHandlerFactory.create(featureModule, ComponentImpl.getResultChannelProvider(this.componentImpl), ComponentImpl.getEventProvider(this.componentImpl), ComponentImpl.getCoroutineScopeProvider(this.componentImpl), ComponentImpl.getErrorHandlerProvider(this.componentImpl)));

            // Assembled last because it takes seven providers set above along with the activity's
            // coroutine scope.
            this.composedServiceProvider = DoubleCheck.provider(ComposedServiceFactory.create(
                    featureModule,
                    this.scanSessionProvider,
                    this.stateTransformerProvider,
                    this.screenProvider,
                    this.navigationHandlerProvider,
                    this.scanSettingsProvider,
                    this.analyticsConfigProvider,
                    ComponentImpl.getCoroutineScopeProvider(this.componentImpl),
                    this.popupHandlerProvider));
        }

        @Override
        public SelfieScannerViewModel getState() {
            // Returns the memoized view model; repeated calls on this component give the same
            // instance.
            return (SelfieScannerViewModel) this.composedServiceProvider.get();
        }

        @Override
        public ViewModelStoreOwner getViewModelStoreOwner() {
            // Taken from the activity component, so all view components of one activity share its
            // owner.
            return (ViewModelStoreOwner) ComponentImpl.getViewModelStoreOwnerProvider(this.componentImpl).get();
        }

        @Override
        public NavigationCoordinator3 getActions() {
            // The same coordinator instance that the logger and the view navigator were built
            // with.
            return (NavigationCoordinator3) this.navigationCoordinator3Provider.get();
        }

        @Override
        public FeatureConfigService getNavigator() {
            // Served by the activity's priceInputStateHolderProvider, which builds the
            // FeatureConfigService from ItemModule and the context.
            return (FeatureConfigService) ComponentImpl.getPriceInputStateHolderProvider(this.componentImpl).get();
        }
    }

    /**
     * Each build() creates new FeatureModule, DataModule and ErrorPopupModule2 instances, so every
     * view component has its own modules.
     */
    private static final class ViewComponentBuilder implements ViewComponent2.ViewComponentBuilder2 {
        private final SessionComponentImpl parent;
        private final ComponentImpl componentImpl;

        private ViewComponentBuilder(SessionComponentImpl parent, ComponentImpl componentImpl) {
            this.parent = parent;
            this.componentImpl = componentImpl;
        }

        @Override
        public ViewComponent2 build() {
            return new ScopedComponentProvider(this.parent, this.componentImpl, new FeatureModule(), new DataModule(), new ErrorPopupModule2());
        }
    }

    /**
     * Activity-level component: navigation, analytics, data collection, result channels and
     * feature config, reading the session's flavor, result-listener, tracker and data source
     * providers where needed.
     */
    private static final class ComponentImpl implements ListenerProvider {
        private Provider contextProvider;
        private Provider motionDataCollectorProvider;
        private Provider coroutineScopeProvider;
        private Provider scopedServiceProvider;
        private Provider priceInputStateHolderProvider;
        private Provider navControllerProvider;
        private Provider dataCollectorHelperProvider;
        private Provider resultChannelProvider;
        private final ComponentImpl self = this;
        private Provider navigationCoordinatorProvider;
        private Provider resourceHandleProvider;
        private Provider errorHandlerProvider;
        private Provider collectorConfigConsumerProvider;
        private Provider systemUiProvider;
        private final SessionComponentImpl parent;
        private Provider statusBarProvider;
        private Provider analyticsTrackerProvider;
        private Provider viewModelStoreOwnerProvider;
        private Provider collectorConfigProvider;
        private Provider resultSourceProvider;
        private Provider sessionProvider;
        private Provider eventProvider;
        private Provider navHostControllerProvider;
        private Provider sessionDataProvider;

        private ComponentImpl(SessionComponentImpl parent, ActivityModule appComponent, AnalyticsFactory2 analyticsModule, ItemModule itemModule, ResultChannels resultChannels, NavigationModule2 navigationModule2, NavigationModule navigationModule) {
            this.parent = parent;
            // parent is set first because initialize reads the session's providers through it.
            initialize(appComponent, analyticsModule, itemModule, resultChannels, navigationModule2, navigationModule);
        }

        static Provider getAnalyticsTrackerProvider(ComponentImpl component) {
            return component.analyticsTrackerProvider;
        }

        static Provider getViewModelStoreOwnerProvider(ComponentImpl component) {
            return component.viewModelStoreOwnerProvider;
        }

        static Provider getCoroutineScopeProvider(ComponentImpl component) {
            return component.coroutineScopeProvider;
        }

        static Provider getSessionDataProvider(ComponentImpl component) {
            return component.sessionDataProvider;
        }

        static Provider getCollectorConfigConsumerProvider(ComponentImpl component) {
            return component.collectorConfigConsumerProvider;
        }

        static Provider getPriceInputStateHolderProvider(ComponentImpl component) {
            return component.priceInputStateHolderProvider;
        }

        static Provider getScopedServiceProvider(ComponentImpl component) {
            return component.scopedServiceProvider;
        }

        static Provider getResultChannelProvider(ComponentImpl component) {
            return component.resultChannelProvider;
        }

        static Provider getErrorHandlerProvider(ComponentImpl component) {
            return component.errorHandlerProvider;
        }

        static Provider getEventProvider(ComponentImpl component) {
            return component.eventProvider;
        }

        /**
         * The assignments follow dependencies: each factory receives provider fields that must
         * already be set.
         */
        private void initialize(ActivityModule appComponent, AnalyticsFactory2 analyticsModule, ItemModule itemModule, ResultChannels resultChannels, NavigationModule2 navigationModule2, NavigationModule navigationModule) {
            // The error handler uses the session's result-listener provider and comes before the
            // coordinator and the resource handle, which take it.
            this.errorHandlerProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(appComponent, SessionComponentImpl.getSessionAnalyticsProvider(this.parent)));
            this.navHostControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModule));
            // The NavController factory takes the NavHostController provider, so both resolve to
            // the same NavHostController for each component.
            this.navControllerProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModule, this.navHostControllerProvider));
            this.systemUiProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModule));
            this.statusBarProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModule, this.systemUiProvider));
            this.analyticsTrackerProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(analyticsModule, SessionComponentImpl.getFlavorComponentProvider(this.parent)));
            // The session takes the analytics tracker assigned just above and the session's
            // FlowContext.
            this.sessionProvider = DoubleCheck.provider(SessionProvider.create(analyticsModule, this.analyticsTrackerProvider, SessionComponentImpl.getFlavorComponentProvider(this.parent)));
            // The coordinator combines five providers assigned above; moving this line earlier
            // would pass null providers into ProcessFactory.
            this.navigationCoordinatorProvider = DoubleCheck.provider(ProcessFactory.create(navigationModule, SessionComponentImpl.getFlavorComponentProvider(this.parent), this.errorHandlerProvider, this.navControllerProvider, this.statusBarProvider, this.sessionProvider));
            this.resultSourceProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(resultChannels));
            this.contextProvider = DoubleCheck.provider(ContextFactory2.create(appComponent));
            this.viewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(appComponent));
            // The coroutine scope is derived from the view model owner, which must be assigned
            // first.
            this.coroutineScopeProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(appComponent, this.viewModelStoreOwnerProvider));
            this.resourceHandleProvider = DoubleCheck.provider(ResourceHandleFactory.create(appComponent, this.contextProvider, this.errorHandlerProvider, this.coroutineScopeProvider));
            this.dataCollectorHelperProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(navigationModule2, this.contextProvider, this.coroutineScopeProvider));
            this.sessionDataProvider = DoubleCheck.provider(SessionDataFactory.create(navigationModule2));
            this.collectorConfigProvider = DoubleCheck.provider(CollectorConfigFactory.create(navigationModule2, SessionComponentImpl.getFlavorComponentProvider(this.parent)));
            this.collectorConfigConsumerProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(navigationModule2, this.collectorConfigProvider));
            // The motion collector uses the helper, the session data and the config consumer set
            // above.
            this.motionDataCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(navigationModule2, this.dataCollectorHelperProvider, this.sessionDataProvider, this.collectorConfigConsumerProvider));
            // The feature config needs the context provider, so it comes after it; view components
            // read it through getNavigator.
            this.priceInputStateHolderProvider = DoubleCheck.provider(FeatureConfigServiceFactory.create(itemModule, this.contextProvider));
            // The scoped service takes the coordinator and the coroutine scope; the view
            // components' navigation coordinator wraps it.
            this.scopedServiceProvider = DoubleCheck.provider(ScopedServiceFactory2.create(navigationModule, this.navigationCoordinatorProvider, this.coroutineScopeProvider));
            this.resultChannelProvider = DoubleCheck.provider(EventSourceFactory.create(resultChannels));
            // The event provider wraps the analytics tracker, the same instance used by the
            // session and by the view-level analytics config.
            this.eventProvider = DoubleCheck.provider(TrackingHandlerFactory.create(resultChannels, this.analyticsTrackerProvider));
        }

        @Override
        public PopupCommunications getPopupCommunications() {
            return (PopupCommunications) this.resultSourceProvider.get();
        }

        @Override
        public SystemBarsController getSystemBarsController() {
            return (SystemBarsController) this.statusBarProvider.get();
        }

        @Override
        public FlowContext getFlavorComponent() {
            // Delegates to the session, so every activity component of one session returns the
            // same FlowContext.
            return (FlowContext) SessionComponentImpl.getFlavorComponentProvider(this.parent).get();
        }

        @Override
        public NavigationDestination getNavigationDestination() {
            // The navigation destination is the session's tracker instance, shared across the
            // session's activity components.
            return (NavigationDestination) SessionComponentImpl.getSessionTrackerProvider(this.parent).get();
        }

        @Override
        public NavHostController getNavHostController() {
            return (NavHostController) this.navHostControllerProvider.get();
        }

        @Override
        public MotionDataCollector getMotionDataCollector() {
            return (MotionDataCollector) this.motionDataCollectorProvider.get();
        }

        @Override
        public NavigationCoordinator4 getNavigationCoordinator() {
            return (NavigationCoordinator4) this.navigationCoordinatorProvider.get();
        }

        public SelfieMainRepository getSelfieMainRepository() {
            // Returns the session's data source, the same memoized instance that the scan session
            // factory receives.
            return (SelfieMainRepository) SessionComponentImpl.getDataSourceProvider(this.parent).get();
        }

        @Override
        public ViewComponent2.ViewComponentBuilder2 getListener() {
            // Each call returns a new view builder bound to this activity and its session.
            return new ViewComponentBuilder(this.parent, this.self);
        }

        @Override
        public ResourceHandle getResourceHandle() {
            return (ResourceHandle) this.resourceHandleProvider.get();
        }
    }
}
