/*
 * Builds a three-level Dagger object graph for the flow. builder().setDependency(...).build()
 * makes the root ProductComponent from a FlowDependencies. The root's newSessionBuilder() needs
 * setModule and setConfig before build() yields an activity-level Navigator3, and that component's
 * getRouteBuilder().build() yields an NfcSubcomponent. Inner levels reach outer providers through
 * static accessors, so objects from the root and activity levels are shared by everything built
 * beneath them. Every provider is wrapped in DoubleCheck, so each binding is created at most once
 * per component instance, on its first get().
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The outer class is abstract and only hosts the static builder() entry point and the nested
 * component classes.
 */
public abstract class DaggerOrcaComponent3 {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until setDependency runs; build() throws IllegalStateException if it is still null.
         */
        private FlowDependencies module;

        private Builder() {
        }

        public Builder setDependency(FlowDependencies fromComponent) {
            // A null argument throws NullPointerException here, before build() is reached.
            this.module = Preconditions.checkNotNull(fromComponent);
            return this;
        }

        /**
         * Every call makes a new root with its own memoized providers, so two roots share no
         * memoized instances even when they are built from the same builder.
         */
        public ProductComponent build() {
            Preconditions.checkBuilderRequirement(this.module, FlowDependencies.class);
            return new CoreComponentImpl(this.module);
        }
    }

    /**
     * Root component: holds four providers built only from FlowDependencies and passes its own
     * reference to every activity-level builder it creates.
     */
    private static final class CoreComponentImpl implements ProductComponent {
        private Provider dataProvider;
        /**
         * Same object as this; passed to ActivityComponentBuilder2 so the child can read these
         * providers.
         */
        private final CoreComponentImpl self = this;
        private Provider flavorComponentProvider;
        private Provider stateProvider;
        private Provider sourceProvider;

        private CoreComponentImpl(FlowDependencies module) {
            // Providers are assigned here, before any getter or child builder can run, because the
            // constructor is the only way to get an instance.
            initialize(module);
        }

        /**
         * Static accessors let the nested child components read the root's providers, so the
         * children reuse the root's memoized instances instead of creating their own.
         */
        static Provider getFlavorComponentProvider(CoreComponentImpl component) {
            return component.flavorComponentProvider;
        }

        static Provider getStateProvider(CoreComponentImpl component) {
            return component.stateProvider;
        }

        static Provider getDataProvider(CoreComponentImpl component) {
            return component.dataProvider;
        }

        static Provider getSourceProvider(CoreComponentImpl component) {
            return component.sourceProvider;
        }

        /**
         * The four factories take only the module and no other provider, so their order here
         * carries no dependency.
         */
        private void initialize(FlowDependencies module) {
            // Creating DoubleCheck wrapper around the source factory to memoize the singleton instance
            this.flavorComponentProvider = DoubleCheck.provider(FlavorComponentFactory.create(module));
            this.stateProvider = DoubleCheck.provider(FlowNavigationConfigFactory.create(module));
            this.dataProvider = DoubleCheck.provider(DataProviderFactory.create(module));
            this.sourceProvider = DoubleCheck.provider(SourceProviderFactory.create(module));
        }

        @Override
        public FlowContext getFlavorComponent() {
            // The first call runs the factory; later calls on this root return the same
            // FlowContext.
            return (FlowContext) this.flavorComponentProvider.get();
        }

        @Override
        public Navigator3.NavigatorBuilder newSessionBuilder() {
            // Returns a fresh builder on each call, so several activity components can hang off
            // one root and share its four instances.
            return new ActivityComponentBuilder2(this.self);
        }
    }

    /**
     * OrcaModule2 and ErrorPopupModule are created new on every build(), so the NFC subcomponent
     * takes no configuration from the caller.
     */
    private static final class FragmentComponentBuilder2 implements NfcSubcomponent.Builder {
        /**
         * The outer components are kept so the NFC component can read their providers through the
         * static accessors.
         */
        private final CoreComponentImpl coreComponent;
        private final ActivityComponentImpl activityComponent;

        private FragmentComponentBuilder2(CoreComponentImpl coreComponent, ActivityComponentImpl activityComponent) {
            this.coreComponent = coreComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public NfcSubcomponent build() {
            return new FragmentComponentImpl(this.coreComponent, this.activityComponent, new OrcaModule2(), new ErrorPopupModule());
        }
    }

    /**
     * NFC-level component: eight providers of its own, wired from its two modules plus providers
     * borrowed from the activity and root components.
     */
    private static final class FragmentComponentImpl implements NfcSubcomponent {
        private Provider itemProvider;
        private final CoreComponentImpl coreComponent;
        private Provider nfcConfigProvider;
        private final ActivityComponentImpl activityComponent;
        private Provider errorPopupConfigProvider;
        private Provider nfcControllerProvider;
        private Provider errorPopupPresenterProvider;
        private Provider nfcHelperProvider;
        private Provider errorPopupHandlerProvider;
        private final FragmentComponentImpl self = this;
        private Provider nfcPresenterProvider;

        private FragmentComponentImpl(CoreComponentImpl coreComponent, ActivityComponentImpl activityComponent, OrcaModule2 nfcModule, ErrorPopupModule errorPopupModule) {
            this.coreComponent = coreComponent;
            this.activityComponent = activityComponent;
            // Both parent fields must be assigned before initialize, because initialize reads
            // their providers through the static accessors; calling it earlier would throw
            // NullPointerException.
            initialize(nfcModule, errorPopupModule);
        }

        /**
         * The order follows dependencies: each provider field is read when the next factory is
         * created, so a field read before its assignment would be captured as null and fail only
         * later, on get().
         */
        private void initialize(OrcaModule2 nfcModule, ErrorPopupModule errorPopupModule) {
            // The helper draws on the activity's scoped service and context providers, and it
            // comes first because the controller below consumes it.
            this.nfcHelperProvider = DoubleCheck.provider(NfcHelperFactory.create(nfcModule, ActivityComponentImpl.getScopedServiceProvider(this.activityComponent), ActivityComponentImpl.getContextProvider(this.activityComponent)));

            this.nfcControllerProvider = DoubleCheck.provider(NfcControllerFactory.create(nfcModule, this.nfcHelperProvider));
            // Its input is the root's memoized FlowNavigationConfig, which is shared by every NFC
            // component under that root.
            this.nfcConfigProvider = DoubleCheck.provider(NfcScannerFactory.create(nfcModule, CoreComponentImpl.getStateProvider(this.coreComponent)));
            // The popup presenter wraps the activity's error handler, which is created once per
            // activity component.
            this.errorPopupPresenterProvider = DoubleCheck.provider(ScreenDataFactory.create(errorPopupModule, ActivityComponentImpl.getErrorHandlerProvider(this.activityComponent)));

            this.errorPopupConfigProvider = DoubleCheck.provider(ScreenLayoutFactory.create(errorPopupModule));
            // Built after the presenter and the config because it takes both, plus the activity's
            // result channel, event and coroutine-scope providers.
            this.errorPopupHandlerProvider = DoubleCheck.provider(NfcErrorHandlerFactory.create(errorPopupModule,
                    this.errorPopupPresenterProvider,
                    ActivityComponentImpl.getResultChannelProvider(this.activityComponent),
                    this.errorPopupConfigProvider,
                    ActivityComponentImpl.getEventProvider(this.activityComponent),
                    ActivityComponentImpl.getCoroutineScopeProvider(this.activityComponent)));
            // Depends only on the module; its position matters only in that it must come before
            // the presenter.
            this.itemProvider = DoubleCheck.provider(ItemFactory.create(nfcModule));
            // Must stay last because it takes nfcControllerProvider, nfcConfigProvider,
            // errorPopupHandlerProvider and itemProvider, all assigned above; its popups go through
            // the activity's popup channel.
            this.nfcPresenterProvider = DoubleCheck.provider(NfcProductPresenterFactory.create(nfcModule,
                    ActivityComponentImpl.getContextProvider(this.activityComponent),
                    this.nfcControllerProvider,
                    this.nfcConfigProvider,
                    this.errorPopupHandlerProvider,
                    this.itemProvider,
                    ActivityComponentImpl.getResultChannelProvider(this.activityComponent),
                    ActivityComponentImpl.getEventProvider(this.activityComponent),
                    ActivityComponentImpl.getCoroutineScopeProvider(this.activityComponent)));
        }

        @Override
        public ViewModelStoreOwner getViewModelStoreOwner() {
            // Comes from the activity component, so all NFC components of one activity share that
            // activity's owner.
            return (ViewModelStoreOwner) ActivityComponentImpl.getViewModelStoreOwnerProvider(this.activityComponent).get();
        }

        @Override
        public NfcPresenter getNfcPresenter() {
            // The first call builds the whole chain behind the presenter; repeated calls return
            // the same presenter.
            return (NfcPresenter) this.nfcPresenterProvider.get();
        }

        @Override
        public NfcNavigationCoordinator2 getNfcHelper() {
            // Returns the memoized helper, which is the same instance the controller was built
            // with.
            return (NfcNavigationCoordinator2) this.nfcHelperProvider.get();
        }
    }

    /**
     * Both setters must be called before build(). The ActivityModule check runs first, so when both
     * are missing that requirement is the one reported.
     */
    private static final class ActivityComponentBuilder2 implements Navigator3.NavigatorBuilder {
        private final CoreComponentImpl parent;
        /**
         * Both fields stay null until their setters run; build() rejects a missing one with
         * IllegalStateException.
         */
        private NavigationModule navigationModule;
        private ActivityModule appComponent;

        private ActivityComponentBuilder2(CoreComponentImpl parent) {
            this.parent = parent;
        }

        @Override
        public Navigator3 build() {
            Preconditions.checkBuilderRequirement(this.appComponent, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.navigationModule, NavigationModule.class);
            // Only ActivityModule and NavigationModule come from the caller; the other three
            // modules are created new on each build(), so each activity component owns its own.
            return new ActivityComponentImpl(this.parent, this.appComponent, new AnalyticsFactory2(), new ResultChannels(), new NavigationModule2(), this.navigationModule);
        }

        @Override
        public ActivityComponentBuilder2 setConfig(NavigationModule module) {
            // A null argument throws NullPointerException at once; the setter returns this for
            // chaining, and a second call replaces the earlier value.
            this.navigationModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ActivityComponentBuilder2 setModule(ActivityModule component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Activity-level component: builds navigation, analytics, data collection and result-channel
     * objects, and reads the root's flavor, data, state and source providers where needed.
     */
    private static final class ActivityComponentImpl implements Navigator3 {
        private Provider analyticsTrackerProvider;
        private Provider coroutineScopeProvider;
        private Provider scopedServiceProvider;
        private Provider resultChannelProvider;
        private final ActivityComponentImpl self = this;
        private Provider dataCollectorHelperProvider;
        private Provider collectorConfigConsumerProvider;
        private Provider systemUiProvider;
        private Provider viewModelStoreOwnerProvider;
        private Provider sessionDataProvider;
        private Provider statusBarProvider;
        private Provider motionDataCollectorProvider;
        private Provider eventProvider;
        private final CoreComponentImpl parent;
        private Provider errorHandlerProvider;
        private Provider navControllerProvider;
        private Provider navigationCoordinatorProvider;
        private Provider sessionProvider;
        private Provider collectorConfigProvider;
        private Provider contextProvider;
        private Provider resourceHandleProvider;
        private Provider resultSourceProvider;
        private Provider navHostControllerProvider;

        private ActivityComponentImpl(CoreComponentImpl parent, ActivityModule appComponent, AnalyticsFactory2 analyticsModule, ResultChannels resultChannels, NavigationModule2 navigationModule2, NavigationModule navigationModule) {
            this.parent = parent;
            // parent is set first because initialize reads the root's providers through it.
            initialize(appComponent, analyticsModule, resultChannels, navigationModule2, navigationModule);
        }

        static Provider getErrorHandlerProvider(ActivityComponentImpl component) {
            return component.errorHandlerProvider;
        }

        static Provider getContextProvider(ActivityComponentImpl component) {
            return component.contextProvider;
        }

        static Provider getViewModelStoreOwnerProvider(ActivityComponentImpl component) {
            return component.viewModelStoreOwnerProvider;
        }

        static Provider getCoroutineScopeProvider(ActivityComponentImpl component) {
            return component.coroutineScopeProvider;
        }

        static Provider getScopedServiceProvider(ActivityComponentImpl component) {
            return component.scopedServiceProvider;
        }

        static Provider getResultChannelProvider(ActivityComponentImpl component) {
            return component.resultChannelProvider;
        }

        static Provider getEventProvider(ActivityComponentImpl component) {
            return component.eventProvider;
        }

        /**
         * The assignment order is a dependency order: each factory receives provider fields that
         * must already be set, or it would hold null.
         */
        private void initialize(ActivityModule appComponent, AnalyticsFactory2 analyticsModule, ResultChannels resultChannels, NavigationModule2 navigationModule2, NavigationModule navigationModule) {
            // The error handler uses the root's data provider and is set first because the
            // coordinator and the resource handle below take it.
            this.errorHandlerProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(appComponent, CoreComponentImpl.getDataProvider(this.parent)));

            this.navHostControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModule));
            // The NavController factory takes the NavHostController provider, so both resolve to
            // the same NavHostController for each activity component.
            this.navControllerProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModule, this.navHostControllerProvider));
            this.systemUiProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModule));

            // The status bar controller needs the system UI provider assigned just above.
            this.statusBarProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModule, this.systemUiProvider));

            this.analyticsTrackerProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(analyticsModule, CoreComponentImpl.getFlavorComponentProvider(this.parent)));
            // The session takes the analytics tracker and the root's FlowContext, so the tracker
            // must already be assigned.
            this.sessionProvider = DoubleCheck.provider(SessionProvider.create(analyticsModule, this.analyticsTrackerProvider, CoreComponentImpl.getFlavorComponentProvider(this.parent)));

            // The coordinator combines five providers assigned above; moving this line earlier
            // would pass null providers into ProcessFactory.
            this.navigationCoordinatorProvider = DoubleCheck.provider(ProcessFactory.create(navigationModule, CoreComponentImpl.getFlavorComponentProvider(this.parent), this.errorHandlerProvider, this.navControllerProvider, this.statusBarProvider, this.sessionProvider));

            // Popup communications and the result channel further down are built from the same
            // ResultChannels instance but through separate providers.
            this.resultSourceProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(resultChannels));

            this.contextProvider = DoubleCheck.provider(ContextFactory2.create(appComponent));

            this.viewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(appComponent));
            // The coroutine scope is derived from the view model owner, so the owner provider must
            // be assigned before it.
            this.coroutineScopeProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(appComponent, this.viewModelStoreOwnerProvider));

            this.resourceHandleProvider = DoubleCheck.provider(ResourceHandleFactory.create(appComponent, this.contextProvider, this.errorHandlerProvider, this.coroutineScopeProvider));

            // Needs the context and the coroutine scope, both assigned above.
            this.dataCollectorHelperProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(
                    navigationModule2,
                    this.contextProvider,
                    this.coroutineScopeProvider));

            this.sessionDataProvider = DoubleCheck.provider(SessionDataFactory.create(navigationModule2));
            this.collectorConfigProvider = DoubleCheck.provider(CollectorConfigFactory.create(navigationModule2, CoreComponentImpl.getFlavorComponentProvider(this.parent)));
            // The consumer wraps the collector config, which in turn reads the root's FlowContext.
            this.collectorConfigConsumerProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(navigationModule2, this.collectorConfigProvider));

            // Built from the helper, the session data and the config consumer assigned above;
            // getMotionDataCollector returns this memoized instance.
            this.motionDataCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(
                    navigationModule2,
                    this.dataCollectorHelperProvider,
                    this.sessionDataProvider,
                    this.collectorConfigConsumerProvider));
            // The scoped service takes the navigation coordinator and the coroutine scope; the NFC
            // helper reads it through getScopedServiceProvider.
            this.scopedServiceProvider = DoubleCheck.provider(ScopedServiceFactory2.create(
                    navigationModule,
                    this.navigationCoordinatorProvider,
                    this.coroutineScopeProvider));

            // NFC components read the result channel and event providers through the static
            // accessors; both are assigned inside the constructor, so they are set before any
            // getRouteBuilder() call can happen.
            this.resultChannelProvider = DoubleCheck.provider(EventSourceFactory.create(resultChannels));
            // The event provider wraps the same analytics tracker that the session and the
            // coordinator use.
            this.eventProvider = DoubleCheck.provider(TrackingHandlerFactory.create(resultChannels, this.analyticsTrackerProvider));
        }

        @Override
        public PopupCommunications getPopupCommunications() {
            return (PopupCommunications) this.resultSourceProvider.get();
        }

        @Override
        public NavHostController getNavHostController() {
            return (NavHostController) this.navHostControllerProvider.get();
        }

        @Override
        public FlowContext getFlavorComponent() {
            // Delegates to the root, so it returns the same FlowContext as the root's own getter.
            return (FlowContext) CoreComponentImpl.getFlavorComponentProvider(this.parent).get();
        }

        public FlowNavigationConfig getFlowNavigationConfig() {
            // Returns the root's memoized FlowNavigationConfig, the same instance the NFC config
            // factory receives.
            return (FlowNavigationConfig) CoreComponentImpl.getStateProvider(this.parent).get();
        }

        @Override
        public SystemBarsController getSystemBarsController() {
            return (SystemBarsController) this.statusBarProvider.get();
        }

        @Override
        public NavigationDestination getNavigationDestination() {
            // Served from the root's source provider, which is shared by all activity components
            // under that root.
            return (NavigationDestination) CoreComponentImpl.getSourceProvider(this.parent).get();
        }

        @Override
        public MotionDataCollector getMotionDataCollector() {
            return (MotionDataCollector) this.motionDataCollectorProvider.get();
        }

        @Override
        public NavigationCoordinator4 getNavigationCoordinator() {
            return (NavigationCoordinator4) this.navigationCoordinatorProvider.get();
        }

        @Override
        public ResourceHandle getResourceHandle() {
            return (ResourceHandle) this.resourceHandleProvider.get();
        }

        @Override
        public NfcSubcomponent.Builder getRouteBuilder() {
            // Each call returns a new NFC builder bound to this activity and its root.
            return new FragmentComponentBuilder2(this.parent, this.self);
        }
    }
}
