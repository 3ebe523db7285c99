package com.welrora.orca.internal

import androidx.navigation.NavHostController
import com.welrora.core.internal.devicedata.MotionDataCollector

/**
 * The QES product's graph: its flow configuration lives as long as the product.
 */
internal class ComponentFactory2 private constructor(private val appModule: AppModule2) : ProductComponent {
    private val flowConfiguration: FlowContext = appModule.createFlowContext()

    override val flavorComponent: FlowContext
        get() = flowConfiguration

    override fun newSessionBuilder(): ComponentBuilder = QesSessionBuilder(appModule, flowConfiguration)

    /**
     * The app module must be set before [build].
     */
    class Builder internal constructor() {
        private var appModule: AppModule2? = null

        fun appModule(appModule: AppModule2): Builder = apply { this.appModule = appModule }

        fun build(): ProductComponent = ComponentFactory2(checkNotNull(appModule) { "AppModule2 must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/**
 * Both modules must be set before [build].
 */
internal class QesSessionBuilder(
    private val appModule: AppModule2,
    private val flowConfiguration: FlowContext,
) : ComponentBuilder {
    private var activityModule: ActivityModule? = null
    private var navigationModule: NavigationModule? = null

    override fun setModule(module: ActivityModule): QesSessionBuilder = apply { activityModule = module }

    override fun setConfig(config: NavigationModule): QesSessionBuilder = apply { navigationModule = config }

    override fun build(): ComponentAccessors = QesSessionComponent(
        appModule,
        flowConfiguration,
        checkNotNull(activityModule) { "ActivityModule must be set" },
        checkNotNull(navigationModule) { "NavigationModule must be set" },
    )
}

/**
 * The QES product's graph for one activity: navigation, system bars, popups and device data.
 * The QES screens' subgraph (AppComponent5) is not built here.
 */
internal class QesSessionComponent(
    appModule: AppModule2,
    private val flowConfiguration: FlowContext,
    activityModule: ActivityModule,
    private val navigationModule: NavigationModule,
) : ComponentAccessors {
    private val orcaDestroyer = activityModule.provideOrcaDestroyer(appModule.createInteractor())
    private val systemBars = navigationModule.createSystemBarsController(navigationModule.systemUiController)
    private val coroutineScope = activityModule.createCoroutineScope(activityModule.provideViewModelStoreOwner())
    private val popups = ResultChannels().createResultSource()
    private val sessionResources = activityModule.createResourceHandle(activityModule.provideContext(), orcaDestroyer, coroutineScope)

    private val sessionNavigationCoordinator: NavigationCoordinator4 by lazy {
        val analytics = AnalyticsFactory2()
        navigationModule.createMainCoordinator(
            flowConfiguration,
            orcaDestroyer,
            navigationModule.createNavigator(navigationModule.navHostController),
            systemBars,
            analytics.createHandler(analytics.createTracker(flowConfiguration), flowConfiguration)
        )
    }

    private val sessionMotionDataCollector: MotionDataCollector by lazy {
        val deviceData = NavigationModule2()
        deviceData.createMotionDataCollector(
            deviceData.createDataCollectorHelper(activityModule.provideContext(), coroutineScope),
            deviceData.createSessionData(),
            deviceData.createCollectorConfigConsumer(deviceData.createCollectorConfig(flowConfiguration))
        )
    }

    override fun getPopupCommunications(): PopupCommunications = popups

    override fun getNavHostController(): NavHostController = navigationModule.navHostController

    override fun getFlavorComponent(): FlowContext = flowConfiguration

    override fun getSystemBarsController(): SystemBarsController = systemBars

    override fun getNavigationDestination(): NavigationDestination =
        NavigationDestination("NavigationDestination.QesFlow::class.java")

    override fun getMotionDataCollector(): MotionDataCollector = sessionMotionDataCollector

    override fun getNavigationCoordinator(): NavigationCoordinator4 = sessionNavigationCoordinator

    override fun getResourceHandle(): ResourceHandle = sessionResources
}
