/*
 * Wires a three-level dependency graph: a session component built from one
 * instructionAndFaqLinksProvider, screen components created from a session, and scope components
 * created from a screen. Each level fills its providers in initialize, and child levels reach
 * parent providers through static accessors rather than copying them, so an object cached at one
 * level is shared by every child below it. Most bindings are wrapped in DoubleCheck and so are
 * created at most once per component instance; the two left unwrapped are resolved anew on each
 * get(). Callers go Builder.setModule, build, newScreenBuilder with setModule and setConfig,
 * build, then getDelegate().build().
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Serves only as the entry point through newBuilder; the nested types do all the work.
 */
public abstract class DaggerServerSession {
    public static DaggerServerSession.Builder newBuilder() {
        return new DaggerServerSession.Builder();
    }

    public static final class Builder {
        /**
         * Required; it stays null until setModule is called, and build refuses to run without it.
         */
        private instructionAndFaqLinksProvider module;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the earlier
         * module.
         */
        public Builder setModule(instructionAndFaqLinksProvider loanScreenModule) {
            this.module = (instructionAndFaqLinksProvider) Preconditions.checkNotNull(loanScreenModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when setModule was never called.
         * Each build returns a new session whose cached objects are separate from those of any
         * other session.
         */
        public ServerSession build() {
            Preconditions.checkBuilderRequirement(this.module, instructionAndFaqLinksProvider.class);
            return new SessionComponentImpl(this.module);
        }
    }

    /**
     * Session-level component. Its four providers are cached per session and read by the screen
     * and scope levels through the static getters below, so every screen created from one session
     * sees the same four objects.
     */
    private static final class SessionComponentImpl implements ServerSession {

        private Provider repositoryProvider;

        private Provider serviceProvider;

        private Provider storeProvider;

        private Provider clientProvider;
        /**
         * Handed to each ScreenComponentBuilder so that screens keep a reference back to this
         * session.
         */
        private final SessionComponentImpl self = this;

        /**
         * Static accessors let nested components read this session's private providers; they
         * return populated values only after initialize has run, which the constructor ensures
         * before the object is handed out.
         */
        static Provider getRepositoryProvider(SessionComponentImpl component) {
            return component.repositoryProvider;
        }

        static Provider getServiceProvider(SessionComponentImpl component) {
            return component.serviceProvider;
        }

        static Provider getStoreProvider(SessionComponentImpl component) {
            return component.storeProvider;
        }

        static Provider getClientProvider(SessionComponentImpl component) {
            return component.clientProvider;
        }

        /**
         * All four bindings depend only on the session module, so their order here does not
         * matter; each is wrapped in DoubleCheck, so the first get() builds the object and later
         * calls return that same object.
         */
        private void initialize(final instructionAndFaqLinksProvider loanScreenModule) {
            this.repositoryProvider = DoubleCheck.provider(RootFlowContextFactory.create(loanScreenModule));
            this.serviceProvider = DoubleCheck.provider(ScannerFactory.create(loanScreenModule));
            this.storeProvider = DoubleCheck.provider(StoreFactory.create(loanScreenModule));
            this.clientProvider = DoubleCheck.provider(RootDestinationFactory.create(loanScreenModule));
        }

        /**
         * Each call yields a new builder, and therefore a new screen with its own screen-level
         * cache, all sharing this session.
         */
        @Override
        public ReviewScreen.Builder newScreenBuilder() {
            return new ScreenComponentBuilder(self);
        }

        private SessionComponentImpl(final instructionAndFaqLinksProvider loanScreenModule) {
            initialize(loanScreenModule);
        }

        /**
         * Returns the object built by RootFlowContextFactory, cast to FlowContext; the same
         * instance comes back on every call for this session.
         */
        @Override
        public FlowContext provideState() {
            return (FlowContext) repositoryProvider.get();
        }
    }

    /**
     * Screen-level component. It depends on its parent session for the store, repository, service
     * and client bindings, and exposes its own providers to scope components through the static
     * getters.
     */
    private static final class ScreenComponentImpl implements ReviewScreen {

        private Provider contextProvider;

        private Provider sessionProvider;

        private Provider eventProvider;

        private Provider navControllerProvider;

        private Provider dispatcherProvider;

        private Provider statusBarProvider;

        private Provider analyticsProvider;

        private Provider consentProvider;

        private Provider stateProvider;

        private Provider reducerProvider;

        private Provider stateStoreProvider;

        private Provider handlerProvider;

        private Provider uiStateProvider;
        private Provider scopeProvider;

        private Provider viewModelProvider;

        private Provider presenterProvider;

        private Provider repositoryProvider;

        private Provider dataSourceProvider;
        private Provider cacheProvider;


        private Provider validatorProvider;

        private Provider motionCollectorProvider;

        private Provider actionProvider;

        private Provider loggerProvider;

        private Provider mapperProvider;

        private Provider clockProvider;
        private Provider formatterProvider;

        private final ScreenComponentImpl self = this;
        private final SessionComponentImpl parent;

        /**
         * Order of assignment is required here: each create call receives the current value of the
         * provider fields passed to it, which is still null if that field has not been assigned
         * yet. For example navControllerProvider is set before eventProvider, and handlerProvider
         * before scopeProvider, which in turn precedes viewModelProvider, presenterProvider,
         * actionProvider and formatterProvider. Moving a line above one of its inputs would hand a
         * null provider to a factory.
         */
        private void initialize(final ActivityModule applicationModule, final DocumentFlowModule networkModule, final AnalyticsFactory2 analyticsModule, final SessionModule sessionModule, final ItemModule loanModule, final ResultChannels consentModule, final NavigationModule2 leaveModule, final NavigationModule navigationModule) {
            contextProvider = DoubleCheck.provider(ProvideOrcaDestroyerFactory.create(applicationModule, SessionComponentImpl.getStoreProvider(parent)));
            navControllerProvider = DoubleCheck.provider(NavHostControllerFactory.create(navigationModule));
            eventProvider = DoubleCheck.provider(NavControllerFactory.create(navigationModule, navControllerProvider));
            dispatcherProvider = DoubleCheck.provider(SystemUiFactory.create(navigationModule));
            statusBarProvider = DoubleCheck.provider(StatusBarFactory.create(navigationModule, dispatcherProvider));
            sessionProvider = DoubleCheck.provider(ProvideAnalyticsDispatcherFactory.create(analyticsModule, SessionComponentImpl.getRepositoryProvider(parent)));
            // Takes sessionProvider from the line above together with the session repository, so
            // this binding and sessionProvider both draw on the session's single repository
            // object.
            stateProvider = DoubleCheck.provider(SessionProvider.create(analyticsModule, sessionProvider, SessionComponentImpl.getRepositoryProvider(parent)));
            // Combines five earlier screen bindings plus the session repository; this is the
            // object returned by getNavigationCoordinator and fed into actionProvider.
            reducerProvider = DoubleCheck.provider(ProcessFactory.create(navigationModule, SessionComponentImpl.getRepositoryProvider(parent), contextProvider, eventProvider, statusBarProvider, stateProvider));
            stateStoreProvider = DoubleCheck.provider(PopupCommunicationsFactory.create(consentModule));
            uiStateProvider = DoubleCheck.provider(ContextFactory2.create(applicationModule));
            handlerProvider = DoubleCheck.provider(ViewModelStoreOwnerFactory.create(applicationModule));
            scopeProvider = DoubleCheck.provider(ProvideCoroutineScopeFactory.create(applicationModule, handlerProvider));
            viewModelProvider = DoubleCheck.provider(ResourceHandleFactory.create(applicationModule, uiStateProvider, contextProvider, scopeProvider));
            presenterProvider = DoubleCheck.provider(AndroidDataCollectorFactory.create(leaveModule, uiStateProvider, scopeProvider));
            repositoryProvider = DoubleCheck.provider(SessionDataFactory.create(leaveModule));
            dataSourceProvider = DoubleCheck.provider(CollectorConfigFactory.create(leaveModule, SessionComponentImpl.getRepositoryProvider(parent)));
            cacheProvider = DoubleCheck.provider(CollectorConfigConsumerFactory.create(leaveModule, dataSourceProvider));
            motionCollectorProvider = DoubleCheck.provider(MotionDataCollectorFactory.create(leaveModule, presenterProvider, repositoryProvider, cacheProvider));
            validatorProvider = DoubleCheck.provider(FeatureConfigServiceFactory.create(loanModule, uiStateProvider));
            actionProvider = DoubleCheck.provider(ScopedServiceFactory2.create(navigationModule, reducerProvider, scopeProvider));
            // Not wrapped in DoubleCheck, so nothing is cached here and each get() goes back to
            // ProvideFeatureGateFactory; scope components that ask for it receive whatever that
            // factory returns at that moment.
            loggerProvider = ProvideFeatureGateFactory.create(networkModule, uiStateProvider);
            mapperProvider = DoubleCheck.provider(EventSourceFactory.create(consentModule));
            clockProvider = DoubleCheck.provider(TrackingHandlerFactory.create(consentModule, sessionProvider));
            // Also uncached: its inputs mapperProvider and clockProvider are cached per screen,
            // but this binding is resolved again on every get(), including once for each
            // scope-level view model that takes it.
            formatterProvider = PopupHandlerBuilderFactory.create(sessionModule, mapperProvider, clockProvider, scopeProvider);
            analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(consentModule, sessionProvider));
            consentProvider = DoubleCheck.provider(LocationProviderFactory.create(applicationModule));
        }

        /**
         * Accessors for scope components; they return the provider rather than the object, so the
         * screen-level cache still applies to whatever a scope component builds from them.
         */
        static Provider getAnalyticsProvider(ScreenComponentImpl component) {
            return component.analyticsProvider;
        }

        static Provider getConsentProvider(ScreenComponentImpl component) {
            return component.consentProvider;
        }

        static Provider getSessionProvider(ScreenComponentImpl component) {
            return component.sessionProvider;
        }

        static Provider getHandlerProvider(ScreenComponentImpl component) {
            return component.handlerProvider;
        }

        static Provider getScopeProvider(ScreenComponentImpl component) {
            return component.scopeProvider;
        }

        static Provider getValidatorProvider(ScreenComponentImpl component) {
            return component.validatorProvider;
        }

        static Provider getActionProvider(ScreenComponentImpl component) {
            return component.actionProvider;
        }

        static Provider getLoggerProvider(ScreenComponentImpl component) {
            return component.loggerProvider;
        }

        static Provider getMapperProvider(ScreenComponentImpl component) {
            return component.mapperProvider;
        }

        static Provider getFormatterProvider(ScreenComponentImpl component) {
            return component.formatterProvider;
        }

        /**
         * parent must be stored before initialize runs, because initialize reads the session's
         * providers through it; the reverse order would dereference a null parent.
         */
        private ScreenComponentImpl(SessionComponentImpl parent, final ActivityModule applicationModule, final DocumentFlowModule networkModule, final AnalyticsFactory2 analyticsModule, final SessionModule sessionModule, final ItemModule loanModule, final ResultChannels consentModule, final NavigationModule2 leaveModule, final NavigationModule navigationModule) {
            this.parent = parent;
            initialize(applicationModule, networkModule, analyticsModule, sessionModule, loanModule, consentModule, leaveModule, navigationModule);
        }

        @Override
        public PopupCommunications getPopupCommunications() {
            return (PopupCommunications) stateStoreProvider.get();
        }

        @Override
        public NavHostController getNavHostController() {
            return (NavHostController) navControllerProvider.get();
        }

        /**
         * Delegates to the session-level ScannerFactory binding, so every screen of one session
         * returns the same object here.
         */
        @Override
        public FlowContext getFlavorComponent() {
            return (FlowContext) SessionComponentImpl.getServiceProvider(parent).get();
        }

        /**
         * Also session-level, from RootDestinationFactory, and shared by all screens of the
         * session.
         */
        @Override
        public NavigationDestination getNavigationDestination() {
            return (NavigationDestination) SessionComponentImpl.getClientProvider(parent).get();
        }

        /**
         * Each call returns a new builder bound to this screen and its session; the scope
         * components it builds share this screen's cached bindings.
         */
        @Override
        public ScopeComponent.Builder getDelegate() {
            return new ScreenSubcomponentBuilder(parent, self);
        }

        @Override
        public MotionDataCollector getMotionDataCollector() {
            return (MotionDataCollector) motionCollectorProvider.get();
        }

        @Override
        public NavigationCoordinator4 getNavigationCoordinator() {
            return (NavigationCoordinator4) reducerProvider.get();
        }

        @Override
        public ResourceHandle getResourceHandle() {
            return (ResourceHandle) viewModelProvider.get();
        }

        @Override
        public SystemBarsController getSystemBarsController() {
            return (SystemBarsController) statusBarProvider.get();
        }
    }

    /**
     * Scope-level component. It builds its own view models and coordinator from two modules and
     * reuses screen and session bindings through their accessors, so several scope components
     * under one screen share the screen's coroutine scope, view-model store owner and feature
     * config service.
     */
    private static final class ScreenSubcomponentImpl implements ScopeComponent {

        private Provider configProvider;

        private Provider tokenProvider;

        private Provider repositoryProvider;

        private Provider apiProvider;

        private Provider dataProvider;

        private Provider stateProvider;

        private Provider actionProvider;

        private Provider storageProvider;

        private Provider networkProvider;
        private Provider controllerProvider;

        private Provider viewModelProvider;

        private Provider presenterProvider;

        private Provider useCaseProvider;
        private Provider listenerProvider;

        private Provider mapperProvider;

        private Provider loggerProvider;

        private Provider collectorProvider;

        private Provider flowProvider;
        private Provider factoryProvider;
        private final ScreenSubcomponentImpl self = this;
        private final SessionComponentImpl parent;
        private final ScreenComponentImpl screen;

        /**
         * As at the screen level, each provider is assigned before it is passed on: tokenProvider
         * feeds repositoryProvider, networkProvider, presenterProvider and collectorProvider, and
         * repositoryProvider must exist before dataProvider, useCaseProvider, stateProvider and
         * actionProvider are created.
         */
        private void initialize(final ScopeModule networkModule, final ErrorPopupModule2 storageModule) {
            tokenProvider = DoubleCheck.provider(ScopeTokenFactory.create(networkModule, SessionComponentImpl.getServiceProvider(parent)));
            // The coordinator returned by ccrNavigationCoordinator, built from this scope's token
            // plus the screen's action, logger and formatter providers.
            repositoryProvider = DoubleCheck.provider(CcrNavigationCoordinatorFactory.create(networkModule, tokenProvider, ScreenComponentImpl.getActionProvider(screen), ScreenComponentImpl.getLoggerProvider(screen), ScreenComponentImpl.getFormatterProvider(screen)));
            apiProvider = DoubleCheck.provider(ScopeApiFactory.create(networkModule, ScreenComponentImpl.getSessionProvider(screen)));
            configProvider = DoubleCheck.provider(ScopeConfigFactory.create(networkModule));
            dataProvider = DoubleCheck.provider(SelfieIntroViewModelFactory.create(networkModule, repositoryProvider, apiProvider, configProvider, ScreenComponentImpl.getFormatterProvider(screen)));
            storageProvider = DoubleCheck.provider(ScopeStorageFactory.create(networkModule));
            networkProvider = DoubleCheck.provider(ScopeNetworkFactory.create(networkModule, tokenProvider));

            useCaseProvider = DoubleCheck.provider(UseCaseFactory.create(storageModule, repositoryProvider));
            listenerProvider = DoubleCheck.provider(ErrorPopupStateBuilderFactory.create(storageModule));
            mapperProvider = DoubleCheck.provider(ProvideNfcErrorHandlerFactory.create(storageModule, useCaseProvider, listenerProvider, ScreenComponentImpl.getMapperProvider(screen), ScreenComponentImpl.getAnalyticsProvider(screen), ScreenComponentImpl.getScopeProvider(screen)));
            presenterProvider = DoubleCheck.provider(CcrFlowActionFactory.create(networkModule, tokenProvider));
            viewModelProvider = DoubleCheck.provider(CcrCompletionHandlerFactory.create(networkModule, presenterProvider, ScreenComponentImpl.getScopeProvider(screen)));
            controllerProvider = DoubleCheck.provider(ControllerFactory.create(networkModule, ScreenComponentImpl.getSessionProvider(screen)));
            // The widest binding at this level, taking eight providers plus the module; it becomes
            // the SelfieScannerViewModel, and because repositoryProvider is cached it shares one
            // coordinator with the intro and location view models of the same scope.
            stateProvider = DoubleCheck.provider(CcrSelfieScannerViewModelFactory.create(networkModule, storageProvider, networkProvider, mapperProvider, viewModelProvider, repositoryProvider, controllerProvider, ScreenComponentImpl.getFormatterProvider(screen), ScreenComponentImpl.getScopeProvider(screen)));
            collectorProvider = DoubleCheck.provider(CollectorFactory.create(networkModule, tokenProvider));
            factoryProvider = DoubleCheck.provider(ScopeFactoryFactory.create(networkModule));
            loggerProvider = DoubleCheck.provider(ScopeLoggerFactory.create(networkModule));
            flowProvider = DoubleCheck.provider(ScopeLocationAnalyticsFactory.create(networkModule, ScreenComponentImpl.getSessionProvider(screen)));
            actionProvider = DoubleCheck.provider(LocationScannerViewModelFactory.create(networkModule, collectorProvider, factoryProvider, ScreenComponentImpl.getFormatterProvider(screen), repositoryProvider, loggerProvider, ScreenComponentImpl.getConsentProvider(screen), flowProvider, ScreenComponentImpl.getScopeProvider(screen)));
        }

        /**
         * parent and screen are assigned before initialize, which reads providers through both
         * references.
         */
        private ScreenSubcomponentImpl(SessionComponentImpl parent, ScreenComponentImpl screen, ScopeModule networkModule, ErrorPopupModule2 storageModule) {
            this.parent = parent;
            this.screen = screen;
            initialize(networkModule, storageModule);
        }

        /**
         * Returns the screen's cached owner, so every scope component of one screen gets the same
         * ViewModelStoreOwner.
         */
        @Override
        public ViewModelStoreOwner viewModelStoreOwner() {
            return (ViewModelStoreOwner) ScreenComponentImpl.getHandlerProvider(screen).get();
        }

        /**
         * Comes from the screen's FeatureConfigServiceFactory binding, cached per screen.
         */
        @Override
        public FeatureConfigService featureConfigService() {
            return (FeatureConfigService) ScreenComponentImpl.getValidatorProvider(screen).get();
        }

        @Override
        public SelfieScannerViewModel selfieScannerViewModel() {
            return (SelfieScannerViewModel) stateProvider.get();
        }

        @Override
        public SelfieIntroViewModel selfieIntroViewModel() {
            return (SelfieIntroViewModel) this.dataProvider.get();
        }

        /**
         * Output of LocationScannerViewModelFactory, cached for the life of this scope component.
         */
        @Override
        public LocationScannerViewModel locationScannerViewModel() {
            return (LocationScannerViewModel) actionProvider.get();
        }

        @Override
        public CcrNavigationCoordinator ccrNavigationCoordinator() {
            return (CcrNavigationCoordinator) repositoryProvider.get();
        }
    }

    /**
     * Each build call creates fresh ScopeModule and ErrorPopupModule2 instances, so scope components
     * built here share no scope-level state.
     */
    private static final class ScreenSubcomponentBuilder implements ScopeComponent.Builder {
        private final SessionComponentImpl parent;
        private final ScreenComponentImpl screen;

        private ScreenSubcomponentBuilder(SessionComponentImpl parent, ScreenComponentImpl screen) {
            this.parent = parent;
            this.screen = screen;
        }

        @Override
        public ScopeComponent build() {
            // Passes both references so the new component can reach screen and session bindings;
            // components built here still share everything cached at those two levels.
            return new ScreenSubcomponentImpl(parent, screen, new ScopeModule(), new ErrorPopupModule2());
        }
    }

    /**
     * Screen builder; the caller must set ActivityModule and NavigationModule, while the six other
     * modules are created fresh on every build.
     */
    private static final class ScreenComponentBuilder implements ReviewScreen.Builder {
        private ActivityModule module;

        private NavigationModule navigation;

        private final SessionComponentImpl parent;

        private ScreenComponentBuilder(SessionComponentImpl parent) {
            this.parent = parent;
        }

        @Override
        public ReviewScreen build() {
            // Each check throws IllegalStateException if the matching setter was never called.
            Preconditions.checkBuilderRequirement(this.module, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.navigation, NavigationModule.class);
            return new ScreenComponentImpl(parent, module, new DocumentFlowModule(), new AnalyticsFactory2(), new SessionModule(), new ItemModule(), new ResultChannels(), new NavigationModule2(), navigation);
        }

        /**
         * Null is rejected at once; a later call overwrites the stored module, and returning this
         * allows chained setters.
         */
        @Override
        public ScreenComponentBuilder setConfig(NavigationModule navigationModule) {
            Preconditions.checkNotNull(navigationModule);
            this.navigation = navigationModule;
            return this;
        }

        @Override
        public ScreenComponentBuilder setModule(ActivityModule applicationModule) {
            Preconditions.checkNotNull(applicationModule);
            this.module = applicationModule;
            return this;
        }
    }
}
