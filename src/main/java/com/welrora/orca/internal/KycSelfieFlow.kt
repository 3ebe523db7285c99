/*
 * Builds the selfie step's objects and registers its two Compose destinations. KycSelfieComponent
 * makes one navigation channel and one coordinator from the product session, and both the intro
 * and the scanner view models receive that same coordinator. kycSelfieFlowGraph maps the initial
 * route to the intro screen and the scanner route to the scanner screen. Each destination gets its
 * view model through a ViewModelHolder scoped to its back-stack entry. The scanner's feature
 * config comes from the component's settings.
 */
package com.welrora.orca.internal

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.welrora.orca.selfie.SelfieScannerFeatureConfig
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.json.Json

/**
 * The KYC product's selfie flow (the biometrics flow, which the workflow's status names after the document): its
 * intro and the selfie scanner, whose photo, once confirmed, is uploaded with the document's uploads before the
 * next flow is asked of the status ([statusChecker]).
 */
internal class KycSelfieComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
    private val uploads: UploadDataManager,
    private val selfieData: EmptyState,
    private val deviceData: DeviceDataBundle,
    private val statusChecker: FlowSelector,
) {
    /**
     * Created once per component; the coordinator and its navigation handler below both receive
     * this same channel.
     */
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    /**
     * One SelfieModule serves both view model builders.
     */
    private val module = SelfieModule()

    private val context = session.activityModule.provideContext()

    val flowCoordinator: SelfieNavigationCoordinator = module.createSelfieNavigationCoordinator(
        navigationChannel,
        module.provideNavigationHandler(navigationChannel, DocumentFlowModule().createFeatureGate(context), session.popupHandlerBuilder),
        ActionStateMapper(),
    )

    val settings: FeatureConfigService = ItemModule().createFeatureConfigService(context)

    /**
     * Builds a new view model on each call; the graph keeps the result per back-stack entry.
     */
    fun createIntroViewModel(): SelfieIntroViewModel =
        module.provideViewModel(flowCoordinator, module.provideAnalytics(session.tracker), module.provideStateProvider(), session.popupHandlerBuilder)

    fun createScannerViewModel(): SelfieScannerViewModel {
        val features = FeatureModule()
        val errors = ErrorPopupModule2()
        // The scanner state reads its config and selfie from the repository, alongside the
        // captured selfie data and the device data.
        val scanner = module.provideSelfieState(module.provideSelfieConfig(repository), module.provideSelfie(repository), selfieData, deviceData, true)
        // The completion step gets its actions from the repository through a feature flag source,
        // plus a liveness provider.
        val completion = UploadActionFlow(FeatureFlagSource(FlowActionFactory.create(repository)), module.createSelfieLivenessProvider(), uploads, statusChecker)
        return features.createSelfieViewModel(
            scanner,
            features.createUiStateProvider(),
            errors.createErrorPopup(
                NavigationErrorHandler(flowCoordinator), errors.createErrorPopupStateBuilder(), session.channels.createEventSource(),
                session.channels.createTrackingHandler(session.tracker), session.coroutineScope,
            ),
            flowCoordinator,
            completion,
            features.createAnalytics(session.tracker),
            session.coroutineScope,
            features.createPopupHandler(session.channels.createEventSource(), session.channels.createTrackingHandler(session.tracker), session.coroutineScope, session.orcaDestroyer),
        )
    }
}

internal fun NavGraphBuilder.kycSelfieFlowGraph(subcomponent: KycSelfieComponent) {
    composable(CoordinatorElement.Screens.Initial.route) {
        // The back-stack entry is the ViewModelStoreOwner, so the ViewModelHolder lives as long as
        // that entry; the view model is looked up there by its class name.
        val viewModel = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(SelfieIntroViewModel::class.java.name) { subcomponent.createIntroViewModel() }
        SelfieIntroScreen(state = viewModel.state.viewStateValue(), onEvent = viewModel::handleEvents)
    }
    composable(NavigationDestination.Selfie.SelfieScanner().route) {
        val viewModel = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(SelfieScannerViewModel::class.java.name) { subcomponent.createScannerViewModel() }
        // The scanner's features as the server gives them, else their defaults.
        val config = try {
            Json.decodeFromJsonElement(SelfieScannerFeatureConfig.serializer(), subcomponent.settings.featureConfigJson("sdk.selfie.scanner"))
        } catch (e: Exception) {
            // Reached on any exception from reading the JSON or from decoding it; the config then
            // comes from the class's no-argument constructor.
            SelfieScannerFeatureConfig::class.java.newInstance()
        }
        // Modifiers from settings are applied on top of whichever config was chosen above.
        SelfieScannerScreen(
            viewModel = viewModel,
            config = subcomponent.settings.applyModifiers(config),
            state = viewModel.viewState.viewStateValue(),
            effects = viewModel.effects.asFlow(),
            onEvent = viewModel::handleEvents,
        )
    }
}
