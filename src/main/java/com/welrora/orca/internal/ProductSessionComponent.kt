/*
 * Assembles the per-activity session of a product. ProductSessionBuilder collects an
 * ActivityModule and a NavigationModule and hands both to its create function, and
 * ProductSessionComponent builds the session's objects from them. Most of these objects are made
 * eagerly when the component is constructed, in declaration order, because later ones use earlier
 * ones. For example, the OrcaDestroyer and the coroutine scope feed the resource handle, and the
 * result channels feed the popup source. The navigation coordinator, the motion data collector and
 * the popup handler builder are built lazily on first access and then kept.
 */
package com.welrora.orca.internal

import androidx.navigation.NavHostController
import com.welrora.core.internal.devicedata.MotionDataCollector

/**
 * Both modules must be set before [build]; [create] makes the session from them.
 */
internal class ProductSessionBuilder(
    private val create: (ActivityModule, NavigationModule) -> ComponentAccessors,
) : ComponentBuilder {
    private var activityModule: ActivityModule? = null
    private var navigationModule: NavigationModule? = null

    override fun setModule(module: ActivityModule): ProductSessionBuilder = apply { activityModule = module }

    override fun setConfig(config: NavigationModule): ProductSessionBuilder = apply { navigationModule = config }

    /**
     * build() throws IllegalStateException naming the missing module if either setter was skipped.
     * The setters may be called in any order and repeated; the last value wins.
     */
    override fun build(): ComponentAccessors = create(
        checkNotNull(activityModule) { "ActivityModule must be set" },
        checkNotNull(navigationModule) { "NavigationModule must be set" },
    )
}

/**
 * A product's graph for one activity: navigation, system bars, popups and device data. The
 * product's screen subgraphs are not built here.
 */
internal class ProductSessionComponent(
    private val flowContext: FlowContext,
    resultListener: ResultListener2<*>,
    private val destination: () -> NavigationDestination,
    val activityModule: ActivityModule,
    val navigationModule: NavigationModule,
) : ComponentAccessors {
    val orcaDestroyer = activityModule.provideOrcaDestroyer(resultListener)
    private val systemBars = navigationModule.createSystemBarsController(navigationModule.systemUiController)
    /**
     * The scope comes from the activity module's ViewModelStoreOwner. The popup handler builder,
     * the resource handle and the motion data collector's helper are all given this scope.
     */
    val coroutineScope = activityModule.createCoroutineScope(activityModule.provideViewModelStoreOwner())
    val channels = ResultChannels()
    private val popups = channels.createResultSource()
    val tracker = AnalyticsFactory2().createTracker(flowContext)

    /** The builder the session's screens make their popup handlers with, shown by the session's popups. */
    val popupHandlerBuilder: PopupHandlerBuilder by lazy {
        SessionModule().createPopupHandlerBuilder(channels.createEventSource(), channels.createTrackingHandler(tracker), coroutineScope)
    }
    /**
     * Initialized in declaration order, after orcaDestroyer and coroutineScope, both of which it
     * uses.
     */
    private val sessionResources = activityModule.createResourceHandle(activityModule.provideContext(), orcaDestroyer, coroutineScope)

    private val sessionNavigationCoordinator: NavigationCoordinator4 by lazy {
        // A new AnalyticsFactory2 is made for the handler, but that handler reports to the same
        // tracker that was built once at construction.
        val analytics = AnalyticsFactory2()
        navigationModule.createMainCoordinator(
            flowContext,
            orcaDestroyer,
            navigationModule.createNavigator(navigationModule.navHostController),
            systemBars,
            analytics.createHandler(tracker, flowContext)
        )
    }

    private val sessionMotionDataCollector: MotionDataCollector by lazy {
        val deviceData = NavigationModule2()
        deviceData.createMotionDataCollector(
            deviceData.createDataCollectorHelper(activityModule.provideContext(), coroutineScope),
            deviceData.createSessionData(),
            deviceData.createCollectorConfigConsumer(deviceData.createCollectorConfig(flowContext))
        )
    }

    override fun getPopupCommunications(): PopupCommunications = popups

    override fun getNavHostController(): NavHostController = navigationModule.navHostController

    override fun getFlavorComponent(): FlowContext = flowContext

    override fun getSystemBarsController(): SystemBarsController = systemBars

    /**
     * destination is called on every access, so the NavigationDestination is read each time rather
     * than fixed at construction.
     */
    override fun getNavigationDestination(): NavigationDestination = destination()

    override fun getMotionDataCollector(): MotionDataCollector = sessionMotionDataCollector

    override fun getNavigationCoordinator(): NavigationCoordinator4 = sessionNavigationCoordinator

    override fun getResourceHandle(): ResourceHandle = sessionResources
}
