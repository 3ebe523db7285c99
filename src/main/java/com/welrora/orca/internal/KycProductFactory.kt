package com.welrora.orca.internal

import androidx.navigation.NavHostController
import com.welrora.core.internal.devicedata.MotionDataCollector
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.kyc.KycCustomizationConfig

/**
 * Builds the KYC product's graph from its config: the workflow session it runs in (network
 * config, and the servers' step statuses as its upload state) and the caller's customization.
 */
internal class KycProductFactory : ProductProvider<KycConfig, KycCustomizationConfig> {
    override fun createProduct(
        networkConfig: NetworkConfig?,
        productConfig: KycConfig,
        productCustomization: KycCustomizationConfig,
        customFields: Map<String, Any?>,
        onProductCompleted: OnProductCompleted
    ): ProductComponent {
        val flowSession = FlowSession(networkConfig = networkConfig, uploadState = productConfig.stepStatuses)
        return KycProductComponent(KycFlowModule(flowSession, productConfig, productCustomization, onProductCompleted))
    }
}

/**
 * The KYC product's graph: its main repository lives as long as the product.
 */
internal class KycProductComponent(private val kycFlowModule: KycFlowModule) : ProductComponent {
    override val flavorComponent: FlowContext
        get() = kycFlowModule.coordinator

    override fun newSessionBuilder(): ComponentBuilder = KycSessionBuilder(kycFlowModule)
}

/**
 * Both modules must be set before [build].
 */
internal class KycSessionBuilder(private val kycFlowModule: KycFlowModule) : ComponentBuilder {
    private var activityModule: ActivityModule? = null
    private var navigationModule: NavigationModule? = null

    override fun setModule(module: ActivityModule): KycSessionBuilder = apply { activityModule = module }

    override fun setConfig(config: NavigationModule): KycSessionBuilder = apply { navigationModule = config }

    override fun build(): ComponentAccessors = KycSessionComponent(
        kycFlowModule,
        checkNotNull(activityModule) { "ActivityModule must be set" },
        checkNotNull(navigationModule) { "NavigationModule must be set" },
    )
}

/**
 * The KYC product's graph for one activity: navigation, system bars, popups and device data.
 * The KYC screens' subgraphs (contacts, NFC, NFC-CAN, location) are not built here.
 */
internal class KycSessionComponent(
    private val kycFlowModule: KycFlowModule,
    activityModule: ActivityModule,
    private val navigationModule: NavigationModule,
) : ComponentAccessors {
    private val repository = kycFlowModule.getMainRepository()
    private val orcaDestroyer = activityModule.provideOrcaDestroyer(kycFlowModule.createInteractor())
    private val systemBarsController = navigationModule.createSystemBarsController(navigationModule.systemUiController)
    private val coroutineScope = activityModule.createCoroutineScope(activityModule.provideViewModelStoreOwner())
    private val popupCommunications = ResultChannels().createResultSource()
    private val resourceHandle = activityModule.createResourceHandle(activityModule.provideContext(), orcaDestroyer, coroutineScope)

    private val sessionNavigationCoordinator: NavigationCoordinator4 by lazy {
        val analytics = AnalyticsFactory2()
        navigationModule.createMainCoordinator(
            repository,
            orcaDestroyer,
            navigationModule.createNavigator(navigationModule.navHostController),
            systemBarsController,
            analytics.createHandler(analytics.createTracker(repository), repository)
        )
    }

    private val sessionMotionDataCollector: MotionDataCollector by lazy {
        val deviceData = NavigationModule2()
        deviceData.createMotionDataCollector(
            deviceData.createDataCollectorHelper(activityModule.provideContext(), coroutineScope),
            deviceData.createSessionData(),
            deviceData.createCollectorConfigConsumer(deviceData.createCollectorConfig(repository))
        )
    }

    override fun getPopupCommunications(): PopupCommunications = popupCommunications

    override fun getNavHostController(): NavHostController = navigationModule.navHostController

    override fun getFlavorComponent(): FlowContext = repository

    override fun getSystemBarsController(): SystemBarsController = systemBarsController

    override fun getNavigationDestination(): NavigationDestination = kycFlowModule.createNavigationDestination(repository)

    override fun getMotionDataCollector(): MotionDataCollector = sessionMotionDataCollector

    override fun getNavigationCoordinator(): NavigationCoordinator4 = sessionNavigationCoordinator

    override fun getResourceHandle(): ResourceHandle = resourceHandle

    fun getKycMainRepository(): KycMainRepository = repository
}
