package com.welrora.orca.internal

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import java.util.Locale

/**
 * The signature (QES) product's session: what every product session offers, plus the component of its flow's
 * screens ([newScreensComponent]), which [qesFlowGraph] registers.
 */
internal class QesSessionComponent(
    private val session: ProductSessionComponent,
    private val configuration: FlowConfiguration,
) : ComponentAccessors by session {
    fun newScreensComponent(): QesScreensComponent = QesScreensComponent(session, configuration)
}

/**
 * The signature flow's screens (intro, location, selfie, agreements, PDF viewer, one-time code) on the flow's
 * coordinator ([KycSession]), built with [OrcaModule]; their workers talk to the workflow's servers
 * ([NetworkQesWorkers.kt]) with the session's token. Each screen's view model is built anew when asked for; the
 * coordinator and the flow's data are shared.
 */
internal class QesScreensComponent(
    private val session: ProductSessionComponent,
    private val configuration: FlowConfiguration,
) : AppComponent5 {
    private val module = OrcaModule()
    private val context = session.activityModule.provideContext()
    private val bundle = module.createFlowDataBundle(configuration)
    private val pdfBundle = module.createEmptyBundle()
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    private val coordinator: KycSession = module.createFlowCoordinator(
        navigationChannel,
        module.createSelfieIntroCoordinator(navigationChannel, DocumentFlowModule().createFeatureGate(context), session.popupHandlerBuilder),
        QesSelfieScannerCoordinator(),
        QesAgreementCoordinator(),
        QesPdfRendererCoordinator(),
        NavigationEffectMapper(),
        configuration,
        session.popupHandlerBuilder,
    )

    private val network: NetworkService by lazy {
        val config = configuration.navigation
        module.createTokenAuthService(createNetworkApi(config.baseUrl, config.networkEnvironment)) { config.workflowToken.orEmpty() }
    }

    private val statusWorker by lazy { NetworkStatusWorker(network) }

    private val startSignatureWorker by lazy { NetworkQesSignatureStartWorker(network) }

    private val settings: FeatureConfigService = ItemModule().createFeatureConfigService(context)

    private fun errorHandler(): NfcErrorHandler = ErrorPopupModule2().let { errors ->
        errors.createErrorPopup(
            NavigationErrorHandler(coordinator), errors.createErrorPopupStateBuilder(), session.channels.createEventSource(),
            session.channels.createTrackingHandler(session.tracker), session.coroutineScope,
        )
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = session.activityModule.provideViewModelStoreOwner()

    override fun getFeatureConfigService(): FeatureConfigService = settings

    override fun getKycSession(): KycSession = coordinator

    override fun getScreenFlowController(): BavStartIntroPresenter {
        val introState = module.createIntroStateProvider()
        return module.createIntroScreen(
            module.createQesAnalytics(session.tracker), coordinator, introState,
            module.createIntroLocationHandler(
                configuration, bundle, introState, session.activityModule.locationProvider(), startSignatureWorker,
                errorHandler(), Locale.getDefault(), session.coroutineScope,
            ),
        )
    }

    override fun getLocationScannerViewModel(): LocationScannerViewModel = module.createLocationScreen(
        module.createLocationHolder(), module.createStateProvider(), session.popupHandlerBuilder, coordinator,
        module.createSignatureViewHandler(startSignatureWorker, module.createSignDataRepository(bundle, configuration)),
        session.activityModule.locationProvider(), module.createLocationAnalytics(session.tracker), session.coroutineScope,
        bundle, session.orcaDestroyer,
    )

    override fun getKycFlow(): SelfieIntroViewModel = module.createSelfieScanScreen(
        coordinator, module.createKycOptions(session.tracker), module.createSelfieState(),
        module.createPopupHandler(session.popupHandlerBuilder, session.orcaDestroyer),
    )

    override fun getSelfieScannerViewModel(): SelfieScannerViewModel = module.createSelfiePresenter(
        bundle, module.createUiStateProvider(), module.createSelfieScannerState(configuration),
        module.createSelfieUploadHandler(module.createRepository(bundle), NetworkQesSelfieUploadWorker(network)),
        errorHandler(), coordinator, module.createSelfieAnalytics(session.tracker), session.popupHandlerBuilder,
        session.coroutineScope, session.orcaDestroyer,
    )

    /** The documents are downloaded into the app's cache, where the PDF viewer reads them. */
    override fun getAgreementsViewModel(): AgreementsViewModel = module.createQesResultController(
        coordinator, module.createBundleStore(bundle), module.createResultRepository(bundle), module.createActivePdfRepository(pdfBundle),
        NetworkQesRetrieveSigningDetailsWorker(
            network, NetworkQesDownloadWorker(::qesDocumentEndpoint, network, module.createDataSender(File(context.cacheDir, "qes"))),
        ),
        NetworkQesUserAuthorizationWorker(network),
        errorHandler(), module.createSessionAnalytics(session.tracker), session.coroutineScope,
    )

    override fun getResultActionHandler(): ResultActionHandler {
        val document = module.createBundleRepository(pdfBundle)
        return module.createPdfPresenter(
            module.createPdfViewerStateProvider(document), coordinator, document,
            module.createFileDownloader(context.contentResolver, session.activityModule.getActivityResultRegistry()),
            module.createFileSharer(context), module.createContextRenderer(context), module.createFileAnalytics(session.tracker),
        )
    }

    /**
     * The one-time code: confirmed on the servers, which then sign (the status polled until it is), and the flow
     * ends ([QesFinishFlowSource]) with the next flow the status names (none once signed).
     */
    override fun getCoroutineEffectHandler(): CoroutineEffectHandler = module.createQesSignController(
        coordinator, module.createSignRepository(bundle),
        QesUserConfirmationWithPolling(NetworkQesUserConfirmationWorker(network), NetworkQesPollStatusWorker(statusWorker)),
        NetworkQesResendOtpWorker(network), errorHandler(), errorHandler(),
        UploadActionFlow(
            QesFinishFlowSource(), EmptyRequestsProvider(), ProgressTicker(coroutineScope = session.coroutineScope),
            NextFlowUseCaseImpl(configuration, { configuration.navigation.workflowId.orEmpty() }, statusWorker),
        ),
        module.createQesSignAnalytics(session.tracker), module.createPopupHandler(session.popupHandlerBuilder, session.orcaDestroyer),
        session.coroutineScope,
    )
}

/** The signature flow's end: the one action its sign screen's coordinator accepts ([Flow2]), with the flow after it. */
internal class QesFinishFlowSource : ItemsSource {
    override fun getItems(): List<Action> = listOf(Flow2.FinishFlow())
}
