/*
 * Wires the KYC document selection flow. KycSessionComponent builds a DocumentSelectionComponent,
 * and the selfie, person, address, contacts, location and proof-of-address components it builds
 * take that component's upload manager and status checker, so all their uploads share one queue.
 * DocumentSelectionComponent builds the document type coordinator, the scanner controller and the
 * details presenter. All three navigate through one flow coordinator and read or write the
 * repository's docFlowData. The navigation graph at the end gets each of them from a
 * ViewModelHolder on its back stack entry, keyed by class name, and draws its screen from it.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.welrora.core.CountryNetworkModel
import com.welrora.core.DocumentType
import com.welrora.sdk.R
import com.google.common.base.Optional
import com.welrora.orca.core.internal.capabilities.documentrecognition.DocumentScannerFeatureConfig
import com.welrora.vision.RecordingType
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentValidationConfig
import com.welrora.vision.document.MrzValidationPolicy
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig

/**
 * The KYC product's session: what every product session offers, plus the components of its flows'
 * screens.
 */
internal class KycSessionComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
) : ComponentAccessors by session {
    /**
     * Each call builds a new component with its own lazy upload queue, status checker and flow
     * coordinator. The selfie and other flows share uploads only if they are given this same
     * instance.
     */
    fun newDocumentSelectionComponent(): DocumentSelectionComponent = DocumentSelectionComponent(session, repository)

    /**
     * The NFC CAN component gets only the session and repository, so it does not share the
     * document component's upload state.
     */
    fun newNfcCanComponent(): NfcCanComponent = NfcCanComponent(session, repository)

    /** The selfie flow, whose uploads go with the document's. */
    fun newSelfieComponent(documents: DocumentSelectionComponent): KycSelfieComponent = KycSelfieComponent(
        session, repository, documents.uploadManager, documents.selfieData, documents.deviceData, documents.statusChecker,
    )

    /** The person flow (personal details), whose upload goes with the document's. */
    fun newPersonComponent(documents: DocumentSelectionComponent): KycPersonComponent =
        KycPersonComponent(session, repository, documents.uploadManager, documents.statusChecker)

    /** The address flow, whose upload goes with the document's. */
    fun newAddressComponent(documents: DocumentSelectionComponent): KycAddressComponent =
        KycAddressComponent(session, repository, documents.uploadManager, documents.statusChecker)

    /** The contacts flow, whose upload goes with the document's. */
    fun newContactsComponent(documents: DocumentSelectionComponent): KycContactsComponent =
        KycContactsComponent(session, repository, documents.uploadManager, documents.statusChecker)

    /** The location flow, whose metadata upload goes with the document's. */
    fun newLocationComponent(documents: DocumentSelectionComponent): KycLocationComponent =
        KycLocationComponent(session, repository, documents.uploadManager, documents.statusChecker)

    /** The proof-of-address flow, whose upload goes with the document's. */
    fun newPoaComponent(documents: DocumentSelectionComponent): KycPoaComponent =
        KycPoaComponent(session, repository, documents.uploadManager, documents.statusChecker)
}

/**
 * The document selection flow's screens: the document type choice, whose coordinator saves the
 * chosen document in the flow's data and hands on to the document flow ([flowCoordinator]).
 */
internal class DocumentSelectionComponent(
    private val session: ProductSessionComponent,
    private val repository: KycMainRepository,
) {
    /**
     * One channel per component, passed to both the popup handler and the flow coordinator, so
     * their navigation goes through the same session coordinator.
     */
    private val navigationChannel = session.navigationModule.createCoordinatorChannel(session.navigationCoordinator, session.coroutineScope)

    /**
     * Declared above flowCoordinator because that initializer reads it. Kotlin runs property
     * initializers from top to bottom, so moving this line below would hand null to the
     * coordinator.
     */
    private val popupHandler = OrcaModule3().providePopupHandler(repository, navigationChannel, session.orcaDestroyer, session.popupHandlerBuilder)

    /**
     * The NFC lambda reads documentFlowConfig on every call, so a config set after construction is
     * seen. A missing config counts as NFC off.
     */
    val flowCoordinator: DocumentFlowCoordinator = DocumentFlowModule().let { module ->
        val activity = session.activityModule
        module.provideFlowCoordinator(
            navigationChannel,
            activity.createNfcCheck(activity.nfcAdapter(activity.provideContext())),
            { repository.documentFlowConfig?.isNfcEnabled == true },
            module.createFeatureGate(activity.provideContext()),
            popupHandler,
            AnalyticsContext2("document"),
        )
    }

    /** The features' settings: none are served to a product built on the device. */
    val settings: FeatureConfigService = ItemModule().createFeatureConfigService(session.activityModule.provideContext())

    /**
     * One bundle given to the document step, to each scan flow and to the selfie component, so all
     * of them work on the same device data.
     */
    val deviceData = DeviceDataBundle()

    /** The selfie flow's data that its liveness upload reads. */
    val selfieData = EmptyState()

    // The KYC document step takes the scan's result into the collected data (the document and its pages) that is
    // uploaded; the document details screen reviews what it holds.
    private val documentStep: KycDocumentStep by lazy {
        // Lazy and shared: the first of the scanner, the scan completion or the details presenter
        // to need it creates it. The two trailing arguments are fixed at false.
        ScreenDependencyFactory().createKycDocumentStep(repository, repository.docFlowData, deviceData, { false }, false)
    }

    /** The chosen document's scanner, as the document flow's first screen: the scan is kept in the flow's data. */
    fun createDocumentScannerController(): DocumentScannerController {
        // Reads the document saved by the type screen. The !! below throws if no document, or no
        // type, was saved, so a scanner must only be created after a selection.
        val bundle = repository.docFlowData
        // Angled steps are on only when the config says so; a missing config means off. The
        // supported countries list holds the issuing country's code, or is empty when no issuing
        // country is set.
        val config = DocumentScannerConfig(
            type = bundle.selectedDocument?.documentType!!,
            includeAngledSteps = repository.documentFlowConfig?.isAngledStepsEnabled == true,
            recordingType = RecordingType.NONE,
            mrzValidationPolicy = MrzValidationPolicy.NORMAL,
            validationConfig = DocumentValidationConfig(minPersonAge = repository.minPersonAge, supportedCountries = listOfNotNull(bundle.documentIssuingCountry?.code)),
            autoDetectStepDuration = 10L,
        )
        // This scan's state over the shared bundle and device data. The error popup's page store,
        // the feature state and the analytics below all get this same instance, so they follow one
        // scan.
        val scanState = DocumentScanFlow(bundle, deviceData, config, false, false, bundle.documentIssuingCountry)
        val module = DocumentScannerModule()
        val errors = ErrorModule()
        // The popup's click handler gets three loaders bound to the flow coordinator. Its state
        // builder gets a page store over this scan's state. Optional.absent() leaves each optional
        // part unset.
        val errorHandler = module.provideDocumentErrorHandler(
            module.provideErrorPopupClicksHandler(
                errors.createCacheLoader(flowCoordinator, Optional.absent()),
                errors.createStoreLoader(flowCoordinator, Optional.absent()),
                errors.createRemoteLoader(flowCoordinator, Optional.absent()),
            ),
            session.channels.createEventSource(),
            module.provideErrorPopupStateBuilder(
                errors.createPageSource(Optional.absent()),
                errors.createPageStore(scanState, Optional.absent()),
                errors.createPageQueue(Optional.absent()),
            ),
            session.channels.createErrorPopupAnalytics(session.tracker),
            session.coroutineScope,
        )
        // Each call makes a new scan state and error handler. The shared document step, flow
        // coordinator and scope tie the controller to the rest of the flow.
        return module.provideDocumentScannerController(
            scanState,
            documentStep,
            flowCoordinator,
            createScanCompletion(),
            StateProvider2(module.provideVisionDocumentScannerFeatureConfig(settings), scanState, errors.createResultFactory(Optional.absent())),
            module.provideStepConfirmationHandler(Optional.absent()),
            errorHandler,
            module.provideDocumentScannerAnalytics(session.tracker, scanState),
            session.coroutineScope,
        )
    }

    /**
     * The scan's completion, the document flow's (DocumentFlowModule): the step StartStepsResolver names after the
     * scan, the document details when the scan's data doesn't pass its checks.
     */
    private fun createScanCompletion(): ViewCompletionHandler {
        val module = DocumentFlowModule()
        val factory = ScreenDependencyFactory()
        // Read on each call. The negated lambdas below become true when NFC is disabled or the
        // config is missing.
        val nfcEnabled = { repository.documentFlowConfig?.isNfcEnabled == true }
        // Reading uploadManager and statusChecker here starts their lazy chain (queue, network,
        // config). That chain fails if the workflow network config is absent.
        return module.provideViewCompletionHandler(
            module.provideFlowActionProvider(repository, repository, repository.docFlowData, { false }, { false }, { !nfcEnabled() }, documentStep),
            factory.createDocumentTypeProvider(repository.docFlowData),
            uploadManager,
            factory.createSkippableStepUseCase(statusChecker, repository, { false }, { !nfcEnabled() }, { true }),
        )
    }

    /** The document details screen: the review of the scan's data, whose Continue uploads the document. */
    fun createDocumentDetailsPresenter(): WorkflowPresenter {
        // Reading documentStep here creates the shared step if no scanner has done so yet.
        val module = DocumentFlowModule()
        val callbacks = module.provideDocumentStateProvider(
            documentStep.scannerConfig, documentStep, module.provideContentProvider(documentStep), FormattingModule().provideDateFormatter(repository),
        )
        // Completion is the upload handler from createDocumentCompletion. The popup handler and
        // flow coordinator are the same ones the other screens use.
        return module.provideFlowPresenter(
            flowCoordinator, documentStep, callbacks, module.provideFlowAnalytics(session.tracker),
            session.activityModule.provideTimestampProvider(), createDocumentCompletion(), popupHandler, session.coroutineScope,
        )
    }

    /**
     * Lazy and required: first use throws IllegalArgumentException if the repository has no
     * workflow network config. That happens at the first upload or status check, not when the
     * component is built.
     */
    private val config by lazy { requireNotNull(repository.workflowNetworkConfig) }

    private val network by lazy {
        // The token is passed as a lambda, so it is read when the service calls it rather than
        // fixed here. A null token is replaced by an empty one.
        ProductModule().createNetworkServiceWithToken(createNetworkApi(config.baseUrl, config.networkEnvironment)) { config.workflowToken.orEmpty() }
    }

    /**
     * Shared with every flow component KycSessionComponent builds from this one. The workflow id
     * is read through a lambda, so it is taken from config when the checker asks.
     */
    val statusChecker by lazy { UploadStatusChecker(repository, { config.workflowId }, NetworkStatusWorker(network)) }

    /** The uploads' progress, the one listener of [uploads]. */
    val uploadManager by lazy { UploadIdvPartsController(uploads, session.coroutineScope) }

    /**
     * One queue holds all twelve upload steps, from the document to contacts, so every flow's
     * parts go through it. IDV results go to the repository's workflow data delegate, or nowhere
     * when that is null.
     */
    private val uploads by lazy {
        val steps = OnboardingStepFactory()
        val context = session.activityModule.provideContext()
        OrcaModule3().provideUploadIdvPartsQueue(
            repository, session.navigationCoordinator,
            steps.createDocumentStep(repository, network), steps.createDocumentVideoStep(repository, network, repository.docFlowData),
            steps.createNfcPictureStep(repository, network), steps.createPersonStep(repository, network),
            steps.createTinDocumentStep(repository, network), steps.createTaxInfoStep(repository, network),
            steps.createSelfieStep(repository, network), steps.createMetadataStep(context, repository, network),
            steps.createLivenessStep(repository, network, selfieData), steps.createProofOfAddressStep(repository, network),
            steps.createAddressStep(repository, network), steps.createContactsStep(repository, network),
            IdvUploadManager.IdvListener { repository.workflowDataDelegate?.onIdvResult(it) },
            session.coroutineScope,
        )
    }

    /**
     * The review's completion: the document's parts (DocumentTypeProvider) uploaded to the workflow's servers with
     * the session's token, then the next flow the workflow's status names (UploadStatusChecker).
     */
    private fun createDocumentCompletion(): ViewCompletionHandler {
        // A new handler on each call. It shares uploadManager and statusChecker with the other
        // flows' components, and its parts come from DocumentTypeProvider over docFlowData.
        return UploadActionFlow(
            FeatureFlagSource(FlowActionFactory.create(repository)),
            DocumentTypeProvider(repository.docFlowData),
            uploadManager,
            statusChecker,
        )
    }

    /**
     * The same DocumentTypeStateProvider instance backs both the StateHolder presenter and the
     * coordinator's stateProvider argument.
     */
    fun createDocumentCoordinator(): DocumentCoordinator {
        val stateProvider = DocumentTypeStateProvider()
        return DocumentCoordinator(
            presenter = StateHolder(stateProvider),
            viewNavigator = flowCoordinator,
            // The chosen document goes on to the flow NfcFlowSelector names: the CAN flow when the device's NFC is on
            // and the workflow reads chips, else the document's scan.
            viewCompletionHandler = session.activityModule.let { activity ->
                NextFlowCompletion(OrcaModule2().createNfcFlowSelector(activity.createNfcCheck(activity.nfcAdapter(activity.provideContext())), { repository.documentFlowConfig?.isNfcEnabled == true }))
            },
            repository = BundleDocumentRepository(repository.docFlowData, repository.supportedCountries, repository.preselectedCountryCodes),
            stateProvider = stateProvider,
            analytics = ScreenTracker("document_type", session.tracker),
            popupHandler = popupHandler,
            coroutineScope = session.coroutineScope,
        )
    }
}

/**
 * The documents of the issuing country, which the preselected country codes name, else the first
 * country offered; the chosen document is kept in the flow's [bundle].
 */
internal class BundleDocumentRepository(
    private val bundle: DocumentFlowDataBundle,
    private val countries: List<CountryNetworkModel>,
    preselectedCountryCodes: List<String>,
) : DocumentRepository {
    /**
     * Example: with countries [DE, FR] and preselected codes [FR, AT], FR is picked. With no
     * match, DE, the first, is picked. An empty country list gives null.
     */
    private val country = countries.firstOrNull { it.code in preselectedCountryCodes } ?: countries.firstOrNull()

    /**
     * Decided once, at construction. An issuing country already in the bundle wins. Otherwise the
     * picked country is written back to the bundle, where the scanner's config later reads it.
     * With no countries the code is empty.
     */
    override val issuingCountry: CommandPayload = bundle.documentIssuingCountry
        ?: CommandPayload(country?.code.orEmpty(), TextResource.Plain(country?.code.orEmpty())).also { bundle.documentIssuingCountry = it }

    /**
     * Recomputed on each read from the issuing country's code. A code matching no country gives an
     * empty list.
     */
    override val documents: List<CountryNetworkModel.Document>
        get() = countries.firstOrNull { it.code == issuingCountry.code }?.documents.orEmpty()

    /**
     * Overwrites any earlier choice. The scanner reads this value back from the bundle.
     */
    override fun save(document: CountryNetworkModel.Document) {
        bundle.selectedDocument = document
    }

    override fun currentDocument(): CountryNetworkModel.Document? = bundle.selectedDocument
}

/** The document type screen's states: an option per identity document, the chosen one checked. */
internal class DocumentTypeStateProvider : DocumentStateProvider, InitialStateProvider<TermsScreenState> {
    /**
     * A new state on each read, with no options. The options arrive later through documentsUpdate.
     */
    override val initialState: TermsScreenState
        get() = TermsScreenState(
            title = TextResource.Empty,
            description = TextResource.Empty,
            hint = TextResource.Empty,
            primaryButtonText = TextResource.Plain("Submit"),
            secondaryButtonText = TextResource.Plain("Back"),
            options = emptyList(),
            linkButton = TermsScreenState.LinkButtonState(TextResource.Empty, TextResource.Empty),
        )

    /**
     * Keeps only documents that have a type, dropping proof of address and TIN reference
     * documents.
     */
    override fun filterDocuments(documents: List<CountryNetworkModel.Document>, countryCode: String): List<CountryNetworkModel.Document> =
        documents.filter { it.documentType != null && it.documentType != DocumentType.PROOF_OF_ADDRESS && it.documentType != DocumentType.TIN_REFERENCE_DOCUMENT }

    /**
     * Replaces all options. A document without a type is skipped, and every option starts
     * unchecked, so an earlier check mark is not kept.
     */
    override fun documentsUpdate(documents: List<CountryNetworkModel.Document>): (TermsScreenState) -> TermsScreenState = { state ->
        state.copy(options = documents.mapNotNull { document ->
            document.documentType?.let {
                TermsScreenState.DocumentOptionPresentation(TermsScreenState.DocumentOptionState.UNCHECKED, TextResource.Plain(it.name), R.drawable.orca_ic_document, it)
            }
        })
    }

    /**
     * Options of the given type become checked and all others unchecked, and Submit is enabled.
     * With a type that is not among the options, nothing is checked but the button is still
     * enabled.
     */
    override fun selectDocumentUpdate(documentType: DocumentType): (TermsScreenState) -> TermsScreenState = { state ->
        state.copy(
            options = state.options.map {
                it.copy(state = if (it.type == documentType) TermsScreenState.DocumentOptionState.CHECKED else TermsScreenState.DocumentOptionState.UNCHECKED)
            },
            isPrimaryButtonEnabled = true,
        )
    }
}

/**
 * The type screen sits in a nested graph whose start destination it is. The scanner and details
 * screens are registered at the enclosing level.
 */
internal fun NavGraphBuilder.documentSelectionFlowGraph(subcomponent: DocumentSelectionComponent) {
    navigation(
        startDestination = NavigationDestination.DocumentSelectionFlow.DocumentType.route,
        route = "NavigationDestination.DocumentSelectionFlow::class.java",
    ) {
        composable(NavigationDestination.DocumentSelectionFlow.DocumentType.route) {
            DocumentTypeDestination(subcomponent, it)
        }
    }
    composable(CoordinatorElement.Scanner.Destination().route) {
        KycDocumentScannerDestination(subcomponent, it)
    }
    composable(CoordinatorElement.Editor.Destination().route) {
        // The presenter comes from the ViewModelHolder on this back stack entry, keyed by
        // WorkflowPresenter's class name.
        val presenter = ViewModelProvider(it)[ViewModelHolder::class]
            .getOrCreate(WorkflowPresenter::class.java.name) { subcomponent.createDocumentDetailsPresenter() }
        // The cast assumes the details presenter's state is a DocumentInputState; any other state
        // type throws here.
        DocumentDetailsScreen(state = presenter.presenter.viewStateValue() as DocumentInputState, onEventSent = presenter::handleEvent)
    }
}

@Composable
private fun KycDocumentScannerDestination(subcomponent: DocumentSelectionComponent, backStackEntry: NavBackStackEntry) {
    // Keyed by DocumentScannerController's class name. The vision and scanner feature configs
    // below are extracted from settings under their string keys on each composition.
    val controller = ViewModelProvider(backStackEntry)[ViewModelHolder::class]
        .getOrCreate(DocumentScannerController::class.java.name) { subcomponent.createDocumentScannerController() }
    DocumentScannerScreen(
        visionFeatureConfig = subcomponent.settings.extractConfig<VisionDocumentScannerFeatureConfig>("vision.document"),
        scannerFeatureConfig = subcomponent.settings.extractConfig<DocumentScannerFeatureConfig>("sdk.document.scanner"),
        dataSource = controller,
        callback = controller,
        events = controller.effectHandler.effects,
        documentType = controller.config.type,
        state = controller.presenter.viewStateValue(),
        navigationEvents = controller.navigationEvents,
        onEventSent = controller::handle,
    )
}

@Composable
private fun DocumentTypeDestination(subcomponent: DocumentSelectionComponent, backStackEntry: NavBackStackEntry) {
    // Keyed by DocumentCoordinator's class name on this entry's holder. The screen draws the
    // coordinator's presenter state and sends its events to the coordinator.
    val coordinator = ViewModelProvider(backStackEntry)[ViewModelHolder::class]
        .getOrCreate(DocumentCoordinator::class.java.name) { subcomponent.createDocumentCoordinator() }
    DocumentTypeScreen(
        state = coordinator.presenter.viewStateValue(),
        onEventSent = coordinator::handle,
    )
}
