/*
 * Builds the objects of the QES signing flow: screens, coordinators, analytics and data adapters.
 * Nearly every factory method returns a new object made from its arguments, so the caller decides
 * which instances are shared; asNavigator only passes its argument back. Flow state lives in two
 * mutable bundles. Input2 carries the workflow id, the token and the signing details, and
 * FlowBundle holds the active PDF document. Small private adapters read and write the bundle
 * fields, so one step's writes become a later step's reads when both get the same bundle. Some
 * factories copy bundle values when they run, so they must be called only after the earlier step
 * has stored its data.
 */
package com.welrora.orca.internal

import android.content.ContentResolver
import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.welrora.core.location.Coordinate
import com.welrora.core.location.LocationProvider
import com.welrora.orca.selfie.SelfieConfig
import com.welrora.sdk.R
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerResult
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Locale

internal class OrcaModule {

    /**
     * The returned function reads bundle.key at each invoke and holds no copy of it, so callers
     * get the bundle's key as it is at the time of the call, not at creation.
     */
    fun createKeyProvider(bundle: Input2): () -> String {
        return BundleKeyProvider(bundle)
    }

    /**
     * The token is not read here; the provider is handed to the wrapper as a function, and
     * fetching the token through it is left to the wrapper.
     */
    fun createTokenAuthService(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String,
    ): NetworkService {
        return NetworkServiceWrapper(publicNetworkService, tokenProvider)
    }

    /**
     * Title, subtitle and document are read from the live FlowBundle. When ActivePdfRepositoryImpl
     * is given the same bundle, they follow whatever document it last stored.
     */
    fun createBundleRepository(bundle: FlowBundle): LabelSource {
        return FlowBundleLabelSource(bundle)
    }

    /**
     * The selfie config and the randomness config both come from this one FlowConfiguration, and
     * SelfieScannerState reads them once, while it is being constructed.
     */
    fun createSelfieScannerState(mainRepository: FlowConfiguration): SelfieScanner {
        return SelfieScannerState(mainRepository, mainRepository.selfieConfig)
    }

    /**
     * Each call returns a separate holder. The location screen gets one as its dataStorage, and
     * only code given that same instance sees the coordinate stored in it.
     */
    fun createLocationHolder(): LocationListener {
        return LocationHolder()
    }

    /**
     * The metadata flow's coordinator; its popup is the exit-confirmation dialog.
     */
    fun createMetadataCoordinator(
        navigationChannel: OutboundChannel,
        popupHandlerBuilder: PopupHandlerBuilder,
    ): MetadataCoordinator = MetadataCoordinator(
        navigationChannel = navigationChannel,
        popupHandler = popupHandlerBuilder.build(ExitConfirmationPresenter())
    )

    fun createContextRenderer(context: Context): PdfRendererApi {
        return ContextPdfRenderer(context)
    }

    fun createSessionAnalytics(tracker: AnalyticsDispatcher): QesAgreementsAnalytics {
        return QesAgreementsAnalytics(tracker)
    }

    /**
     * Like the key provider, this reads the bundle's title at each invoke, not once.
     */
    fun createTitleProvider(bundle: Input2): () -> String {
        return BundleTitleProvider(bundle)
    }

    fun createBundleStore(bundle: Input2): NameProvider {
        return BundleNameProvider(bundle)
    }

    /**
     * A new BavAnalytics on each call, always labelled with the fixed "qes" string as well as the
     * tracker.
     */
    fun createQesAnalytics(tracker: AnalyticsDispatcher): BavAnalytics {
        return BavAnalytics("qes", tracker)
    }

    fun createStateProvider(): LocationStateProvider {
        return DefaultLocationStateProvider()
    }

    /**
     * Writes the signing details into the given Input2, and createSignRepository reads them back
     * from a bundle. When both get the same instance, this is how the agreements step passes its
     * data to the signing step.
     */
    fun createResultRepository(bundle: Input2): ResultListener {
        return BundleResultListener(bundle)
    }

    fun createFileAnalytics(tracker: AnalyticsDispatcher): QesPdfAnalytics {
        return QesPdfAnalytics(tracker)
    }

    /**
     * Each FlowBundle made here is separate, so the label source and the active PDF repository
     * must be given the same one to see each other's writes.
     */
    fun createEmptyBundle(): FlowBundle {
        return FlowBundle()
    }

    fun createUiStateProvider(): SelfieScannerStateTransformer {
        // Every call starts from a new transformer.
        return DefaultSelfieScannerStateTransformer()
    }

    fun createRepository(bundle: Input2): StringValue {
        return BundleValueSource(bundle)
    }

    fun createQesSignAnalytics(tracker: AnalyticsDispatcher): QesSignAnalytics {
        return QesSignAnalytics(tracker)
    }

    fun createKycOptions(tracker: AnalyticsDispatcher): KycOptions {
        return KycOptions(tracker)
    }

    fun createSelfieState(): KycTheme {
        return KycTheme()
    }

    /**
     * The returned view reads the bundle at each call, but createQesSignController copies its
     * values once. The signing details must therefore be stored before that controller is built.
     */
    fun createSignRepository(bundle: Input2): ReviewData {
        return BundleReviewData(bundle)
    }

    fun createSelfieAnalytics(tracker: AnalyticsDispatcher): SelfieAnalytics {
        return SelfieAnalytics(tracker)
    }

    fun createQesSignController(
        flowCoordinator: KycSession,
        qesSignRepository: ReviewData,
        qesUserConfirmationWorker: QesUserConfirmationWorker,
        qesResendOtpWorker: QesResendOtpWorker,
        errorHandler: NfcErrorHandler,
        qesSignErrorHandler: NfcErrorHandler,
        viewCompletionHandler: ViewCompletionHandler,
        analytics: QesSignAnalytics,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): CoroutineEffectHandler {
        // Copies the signing details when the controller is built, so later bundle changes do not
        // reach this CodeEntry. Items that are not strings are dropped: for example, the items
        // ["contract.pdf", 7] give signDocumentNames ["contract.pdf"]. With BundleReviewData,
        // codeLength comes from a Status built from bundle.codeLength.
        val status = CodeEntry(
            partialPhoneNumber = qesSignRepository.description,
            signDocumentNames = qesSignRepository.items.filterIsInstance<String>(),
            codeLength = qesSignRepository.status.code,
        )

        // The same status object seeds the StateHolder and is also given as stateProvider.
        return CoroutineEffectHandler(
            presenter = StateHolder(status),
            effectHandler = EffectHandler(coroutineScope),
            stateProvider = status,
            viewNavigator = flowCoordinator,
            viewCompletionHandler = viewCompletionHandler,
            qesSignRepository = qesSignRepository,
            qesUserConfirmationWorker= qesUserConfirmationWorker,
            qesResendOtpWorker= qesResendOtpWorker,
            errorHandler = errorHandler,
            qesSignErrorHandler = qesSignErrorHandler,
            popupHandler = popupHandler,
            analytics = analytics,
            coroutineScope = coroutineScope
        )
    }

    /**
     * The session id is the bundle's workflow id, and the settings take the flavor's identifier.
     * Both are copied into SignDataRepository when it is built, so later bundle changes are not
     * seen.
     */
    fun createSignDataRepository(bundle: Input2, mainRepository: FlowContext): SignatureRepository {
        return SignDataRepository(bundle.flowId, mainRepository.flavor.identifier)
    }

    fun createFlowCoordinator(
        navigationChannel: OutboundChannel,
        qesSelfieIntroCoordinator: QesSelfieIntroCoordinator,
        qesSelfieScannerCoordinator: QesSelfieScannerCoordinator,
        qesAgreementCoordinator: QesAgreementCoordinator,
        qesPdfRendererCoordinator: QesPdfRendererCoordinator,
        qesSignCoordinator: NavigationEffectMapper,
        mainRepository: FlowConfiguration,
        popupHandlerBuilder: PopupHandlerBuilder,
    ): KycSession {
        // The session's exit popup gives ExitConfirmationPresenter a text resource, while the
        // metadata coordinator builds it with no argument. The starting status comes from the flow
        // configuration.
        return KycSession(
            navigationChannel = navigationChannel,
            qesSelfieIntroCoordinator = qesSelfieIntroCoordinator,
            qesSelfieScannerCoordinator = qesSelfieScannerCoordinator,
            qesAgreementCoordinator = qesAgreementCoordinator,
            qesPdfRendererCoordinator = qesPdfRendererCoordinator,
            qesSignCoordinator = qesSignCoordinator,
            popupHandler = popupHandlerBuilder.build(ExitConfirmationPresenter(TextResource.StringRef(R.string.t7))),
            initialStatus = mainRepository.initialStatus,
        )
    }

    fun createIntroStateProvider(): IntroStateProvider {
        return IntroStateProvider()
    }

    fun createFlowDataBundle(mainRepository: FlowConfiguration): Input2 {
        // Input2 takes the workflow id and token from the navigation config. Its other values are
        // not set here.
        return with(mainRepository.navigation) {
            // With orEmpty, a missing workflow id or token becomes an empty string instead of
            // null, so the Input2 fields are never null.
            Input2(
                flowId = workflowId.orEmpty(),
                key = workflowToken.orEmpty(),
            )
        }
    }

    /**
     * Builds the same NetworkServiceWrapper as createTokenAuthService. Each call
     * returns a separate instance.
     */
    fun createTokenAuthServiceCopy(
        publicNetworkService: NetworkService,
        tokenProvider: () -> String,
    ): NetworkService {
        return NetworkServiceWrapper(publicNetworkService, tokenProvider)
    }

    fun createQesResultController(
        flowCoordinator: KycSession,
        repository: NameProvider,
        resultRepository: ResultListener,
        activePdfRepository: KeyValueSink,
        qesRetrieveSigningDetailsWorker: QesRetrieveSigningDetailsWorker,
        qesUserAuthorizationWorker: QesUserAuthorizationWorker,
        qesErrorHandler: NfcErrorHandler,
        analytics: QesAgreementsAnalytics,
        coroutineScope: CoroutineScope,
    ): AgreementsViewModel {

        // One snapshot object is both the StateHolder's seed and the view model's initialState, so
        // both start from the same instance.
        val snapshot = SigningDetailsHolder()

        return AgreementsViewModel(
            viewState = StateHolder(snapshot),
            initialState = snapshot,
            flowCoordinator = flowCoordinator,
            qesAgreementsRepository = repository,
            qesSignDetailsRepository = resultRepository,
            activePdfRepository = activePdfRepository,
            qesRetrieveSigningDetailsWorker = qesRetrieveSigningDetailsWorker,
            qesUserAuthorizationWorker= qesUserAuthorizationWorker,
            networkErrorHandler = qesErrorHandler,
            analytics = analytics,
            coroutineScope = coroutineScope,
        )
    }

    fun createSelfiePresenter(
        qesFlowDataBundle: Input2,
        uiStateProvider: SelfieScannerStateTransformer,
        repository: SelfieScanner,
        viewCompletionHandler: ViewCompletionHandler,
        selfieErrorHandler: NfcErrorHandler,
        flowCoordinator: KycSession,
        analytics: SelfieAnalytics,
        popupHandlerBuilder: PopupHandlerBuilder,
        coroutineScope: CoroutineScope,
        orcaDestroyer: OrcaDestroyer,
    ): SelfieScannerViewModel {
        // uiStateProvider also seeds the StateHolder and is passed again as initialState, so both
        // refer to one transformer. The effect handler is built on the caller's coroutineScope.
        return SelfieScannerViewModel(
            viewState = StateHolder(uiStateProvider),
            effectHandler = EffectHandler(coroutineScope),
            initialState = uiStateProvider,
            needsSimulator = false,
            flowCoordinator = flowCoordinator,
            viewCompletionHandler = viewCompletionHandler,
            selfieScanner = repository,
            networkErrorHandler = selfieErrorHandler,
            popupHandler = with(popupHandlerBuilder) {
                // Passes the extra handlers first and the navigation handler last, spread into the
                // vararg build.
                build(
                    *(
                            buildExtraHandlers(qesFlowDataBundle,orcaDestroyer) +
                                    listOf(
                                        NavigationPopupHandler(flowCoordinator)
                                    )
                            ).toTypedArray()
                )
            },
            analytics = analytics,
            coroutineScope = coroutineScope
        )

    }

    fun createPopupHandler(popupHandlerBuilder: PopupHandlerBuilder, orcaDestroyer: OrcaDestroyer): PopupHandler {
        // Only the destroyer's error popup and the default dialog. This is unlike the longer
        // handler lists used by the location and selfie screens.
        return popupHandlerBuilder.build(
            OrcaErrorPopupPresenter(orcaDestroyer),
            ScreenPresenter()

        )
    }

    /**
     * Reads the subtitle once. A PDF made active later does not change this provider. With
     * FlowBundleLabelSource, the subtitle is the active document's name at the time of this call.
     */
    fun createPdfViewerStateProvider(repository: LabelSource): PdfViewerStateProvider {
        return PdfViewerStateProvider(repository.subtitle)
    }

    fun createPdfPresenter(
        stateProvider: PdfViewerStateProvider,
        flowCoordinator: KycSession,
        repository: LabelSource,
        fileDownloader: FileDownloader,
        fileSharer: FileSharer,
        renderer: PdfRendererApi,
        analytics: QesPdfAnalytics,
    ): ResultActionHandler {

        // As in the sign controller, the state provider both seeds the StateHolder and is also
        // handed over as stateProvider, so both share one instance.
        return ResultActionHandler(
            presenter = StateHolder(stateProvider),
            stateProvider = stateProvider,
            viewNavigator = flowCoordinator,
            renderer = renderer,
            repository = repository,
            fileDownloader = fileDownloader,
            fileSharer = fileSharer,
            analytics = analytics,
        )
    }

    fun createSignatureViewHandler(
        startSignatureWorker: SignatureStartWorker,
        repository: SignatureRepository,
    ): ViewCompletionHandler {
        return SignatureStartFlow(startSignatureWorker, repository)
    }


    fun createSelfieUploadHandler(
        repository: StringValue,
        uploadSelfieWorker: DelayStep<Result<SelfieUploadOutcome>>
    ): ViewCompletionHandler {
        return SelfieUploadHandler(
            repository = repository,
            uploadSelfieWorker = uploadSelfieWorker
        )
    }


    fun createWhatsNextHandler(
        coroutineScope: CoroutineScope,
        whatsNextWorker: FlowSelector
    ): ViewCompletionHandler {
        // Each call builds its own ProgressTicker on the given coroutineScope, together with an
        // empty request provider and a FlowActionProvider given false.
        return UploadActionFlow(
            flowActionProvider = FlowActionProvider(false),
            uploadDataRequestBuilder = EmptyRequestsProvider(),
            uploadDataManager = ProgressTicker(coroutineScope = coroutineScope),
            whatsNextWorker = whatsNextWorker
        )
    }

    fun createFileDownloader(
        contentResolver: ContentResolver,
        registry: ActivityResultRegistry
    ): FileDownloader {
        return ContentFileDownloader(contentResolver, registry)
    }

    fun createDataSender(directory: File): DataSender = FileDataSender(directory)

    fun createFileSharer(context: Context): FileSharer {
        return ContextFileSharer(context)
    }

    fun createLocationAnalytics(tracker: AnalyticsDispatcher): LocationAnalytics {
        return LocationAnalytics(tracker)
    }

    fun createSelfieIntroCoordinator(
        navigationChannel: OutboundChannel,
        permissionChecker: FeatureGate,
        popupHandlerBuilder: PopupHandlerBuilder,
    ): QesSelfieIntroCoordinator {
        // The permission check wraps the given FeatureGate. The intro's only popup handler is the
        // plain ScreenPresenter, with no flow-ending screens.
        return QesSelfieIntroCoordinator(
            navigationChannel = navigationChannel,
            isPermissionDenied = PermissionDeniedCheck(permissionChecker),
            popupHandler = popupHandlerBuilder.build(ScreenPresenter()),
        )
    }

    /**
     * Returns the same KycSession instance, so navigation through Observer2 acts on that
     * session and not on a copy.
     */
    fun asNavigator(flowCoordinator: KycSession): Observer2 {
        return flowCoordinator
    }

    /**
     * The flow id and the language are copied into the handler when it is built. Bundle or locale
     * changes after this call are not seen.
     */
    fun createIntroLocationHandler(
        mainRepository: FlowConfiguration,
        bundle: Input2,
        introStateProvider: IntroStateProvider,
        locationProvider: LocationProvider,
        startSignatureWorker: SignatureStartWorker,
        errorHandler: NfcErrorHandler,
        locale: Locale,
        coroutineScope: CoroutineScope,
    ): BavStartIntroPresenter.FinishScreenHandler {
        // locale.language is the lowercase language code only, with no region. For example, a
        // German-Germany locale gives "de". Without the location screen, the intro starts the
        // signature itself.
        return IntroLocationHandler(
            introStateProvider = introStateProvider,
            locationProvider = locationProvider,
            flowId = bundle.flowId,
            language = locale.language,
            needSignature = mainRepository.qesConfig.skipGeolocation,
            startSignatureWorker = startSignatureWorker,
            coroutineScope = coroutineScope,
            errorHandler = errorHandler,
        )
    }

    fun createIntroScreen(
        analytics: BavAnalytics,
        flowCoordinator: KycSession,
        introStateProvider: IntroStateProvider,
        finishIntroScreenHandler: BavStartIntroPresenter.FinishScreenHandler,
    ): BavStartIntroPresenter {
        // When both factories get the same instance, introStateProvider is shared with the intro
        // location handler, so the handler's updates reach this presenter's StateHolder. The
        // destinations are the fixed IntroDefaults.
        return BavStartIntroPresenter(
            analytics = analytics,
            viewNavigator = flowCoordinator,
            navigationDestinations = IntroDefaults,
            finishScreenHandler = finishIntroScreenHandler,
            presenter = StateHolder(introStateProvider)
        )
    }

    fun createLocationScreen(
        repository: LocationListener,
        stateProvider: LocationStateProvider,
        popupHandlerBuilder: PopupHandlerBuilder,
        flowCoordinator: KycSession,
        viewCompletionHandler: ViewCompletionHandler,
        locationProvider: LocationProvider,
        analytics: LocationAnalytics,
        coroutineScope: CoroutineScope,
        qesFlowDataBundle: Input2,
        orcaDestroyer: OrcaDestroyer,
    ): LocationScannerViewModel {
        // This one effect handler goes to the view model and also to StepEffectHandler and
        // ConfirmPopupPresenter in the popup list. Actions those popups emit therefore reach the
        // handler the view model holds.
        val effectHandler = EffectHandler<PermissionNavigationAction>(coroutineScope)
        return LocationScannerViewModel(
            viewState = StateHolder(stateProvider),
            effectHandler = effectHandler,
            flowCoordinator = flowCoordinator,
            handler = viewCompletionHandler,
            initialState = stateProvider,
            popupHandler = with(popupHandlerBuilder) {
                // The spread list has thirteen entries, in this order: four location-screen
                // popups, the six base handlers, then the three extra handlers.
                // OrcaErrorPopupPresenter comes from buildBaseHandlers, and SessionPopupHandler
                // from buildExtraHandlers.
                build(
                    *(
                            listOf(
                                ExitScreen(),
                                ScreenPresenter(),
                                StepEffectHandler(effectHandler = effectHandler),
                                ConfirmPopupPresenter(effectHandler),
                            ) + buildBaseHandlers(orcaDestroyer) + buildExtraHandlers(qesFlowDataBundle ,orcaDestroyer)
                            ).toTypedArray(),
                )
            },
            locationProvider = locationProvider,
            dataStorage = repository,
            analytics = analytics,
            coroutineScope = coroutineScope
        )
    }

    fun createSelfieScanScreen(
        flowCoordinator: KycSession,
        analytics: KycOptions,
        stateProvider: KycTheme,
        popupHandler: PopupHandler,
    ): SelfieIntroViewModel {
        // The KycTheme seeds the StateHolder. Unlike the other screens, this one gets its popup
        // handler already built and does not build it here.
        return SelfieIntroViewModel(
            viewState = StateHolder(stateProvider),
            flowCoordinator = flowCoordinator,
            popupHandler = popupHandler,
            analytics = analytics,
        )
    }

    /**
     * Writes go straight into the given FlowBundle; createBundleRepository builds the matching
     * reader.
     */
    fun createActivePdfRepository(bundle: FlowBundle): KeyValueSink {
        return ActivePdfRepositoryImpl(bundle)
    }

    private class LocationHolder : LocationListener {
        private var location: Coordinate? = null

        /**
         * Replaces any earlier coordinate with whatever arrives, including null, and keeps no
         * history.
         */
        override fun onLocationChanged(coordinate: Coordinate?) {
            location = coordinate
        }

        override fun getLocation(): Coordinate? {
            return location
        }
    }

    private class SelfieScannerState(
        mainRepository: FlowConfiguration,
        selfieConfig: SelfieConfig,
    ) : SelfieScanner {
        /**
         * Read once, at construction, and never changed, so getState returns this same value on
         * every call.
         */
        private val state: PageSource? = mainRepository.qesConfig.randomnessConfig
        /**
         * Built once, from a fixed false and the recording and liveness types of selfieConfig.
         * getConfig returns this same instance every time.
         */
        private val config = SelfieScannerConfig(
            false,
            selfieConfig.recordingType,
            selfieConfig.livenessCheckType,
        )
        /**
         * Null until setResult is called; setResult(null) clears it again.
         */
        private var result: SelfieScannerResult? = null

        override fun getState(): PageSource? = state

        override fun getConfig(): SelfieScannerConfig = config

        override fun getResult(): SelfieScannerResult? = result

        override fun setResult(selfieScannerResult: SelfieScannerResult?) {
            result = selfieScannerResult
        }
    }

    private class BundleKeyProvider(
        private val bundle: Input2,
    ) : () -> String {
        /**
         * Reads the key on every invoke and holds no copy, so it follows changes to the bundle.
         */
        override fun invoke(): String {
            return bundle.key
        }
    }

    private class BundleTitleProvider(
        private val bundle: Input2,
    ) : () -> String {
        override fun invoke(): String {
            return bundle.title
        }
    }

    /**
     * Returns new handler instances on each call. All of them share the given OrcaDestroyer, and
     * ErrorPopupPresenter also gets the bundle.
     */
    private fun buildExtraHandlers(bundle: Input2, orcaDestroyer: OrcaDestroyer) = listOf(
        PopupDismissHandler(orcaDestroyer),
        SessionPopupHandler(orcaDestroyer),
        ErrorPopupPresenter(bundle, orcaDestroyer),
    )

    private fun buildBaseHandlers(orcaDestroyer: OrcaDestroyer) = listOf(
        ExitConfirmationScreen(orcaDestroyer),
        ErrorPopupScreen(orcaDestroyer),
        ConfirmPopupScreen(orcaDestroyer),
        ResultPopupScreen(orcaDestroyer),
        OrcaErrorPopupPresenter(orcaDestroyer),
        PopupResultHandler(orcaDestroyer),
    )

    /**
     * Shows the active PDF document: its name, as title and subtitle, and its file.
     */
    private class FlowBundleLabelSource(private val bundle: FlowBundle) : LabelSource {
        // Title and subtitle are both the stored name, so they always match.
        override fun getTitle(): String = bundle.name

        override fun getSubtitle(): String = bundle.name

        // The path ActivePdfRepositoryImpl last stored as the document.
        override fun getDocument(): String = bundle.document
    }

    /**
     * Makes the document named [key], stored at the path [value], the active PDF document.
     */
    private class ActivePdfRepositoryImpl(private val bundle: FlowBundle) : KeyValueSink {
        /**
         * Each put replaces both fields. For example, put("b", "/p/b") after put("a", "/p/a")
         * leaves the name "b" and the document "/p/b".
         */
        override fun put(key: String, value: String) {
            bundle.name = key
            bundle.document = value
        }
    }

    /** The QES session the agreements belong to, by its workflow id. */
    private class BundleNameProvider(private val bundle: Input2) : NameProvider {
        override fun getName(): String = bundle.flowId
    }

    /**
     * Stores the signing details into the bundle: the phone number the code goes to, the names of
     * the documents to sign, and the last event for error reports.
     */
    private class BundleResultListener(private val bundle: Input2) : ResultListener {
        override fun onEvent(event: capture.result.event.CaptureEvent) {
            // Keeps only the latest event; each call replaces the one before.
            bundle.lastResponse = event
        }

        override fun onText(text: String) {
            bundle.phoneNumber = text
        }

        override fun onItems(items: List<*>) {
            // Drops every item that is not a String. For example, ["a.pdf", null, 2] stores
            // ["a.pdf"].
            bundle.documentNames = items.filterIsInstance<String>()
        }
    }

    /**
     * The signing step's data, read from the bundle at each call: the workflow id, the code
     * length, the phone number and the documents to sign.
     */
    private class BundleReviewData(private val bundle: Input2) : ReviewData {
        override fun getLabel(): String = bundle.flowId

        /**
         * Builds a new Status on each call from the bundle's current code length.
         */
        override fun getStatus(): ReviewState.Content.Entry.Status =
            ReviewState.Content.Entry.Status(bundle.codeLength)

        override fun getDescription(): String = bundle.phoneNumber

        /**
         * Returns the stored names typed as List<*>, so readers such as createQesSignController
         * filter them back to strings.
         */
        override fun getItems(): List<*> = bundle.documentNames
    }

    private class SignDataRepository(
        override val sessionId: String,
        languageCode: String,
    ) : SignatureRepository {
        /**
         * The settings are built once, at construction, from the languageCode argument.
         */
        override val settings = SignatureRepository.Settings(languageCode)
    }

    /**
     * The exit confirmation of the location screen.
     */
    private class ExitScreen : PresentationScreen.DialogScreen {
        override val popup: PopupInfo = PopupInfo.ExitPopup
        /**
         * Built once for each ExitScreen, and createLocationScreen makes a new ExitScreen for each
         * screen it builds.
         */
        override val state: ErrorPresentation = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.e8),
            primary = UxIntent.Exit(),
            secondary = UxIntent.Cancel(),
        )
    }

    /**
     * Asks to grant the location permission in the settings; accepting opens them.
     */
    private class StepEffectHandler(
        private val effectHandler: EffectHandler<PermissionNavigationAction>,
    ) : PresentationScreen.DialogScreen {
        override val popup: PopupInfo = PopupInfo.SettingsPopup
        override val state: ErrorPresentation = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.k8),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.z7)),
            secondary = UxIntent.Cancel(),
        )

        /**
         * Emits OpenPermissionSettings through the effect handler shared with the location view
         * model, which is how that view model receives the request to open the settings.
         */
        override fun dismiss() {
            effectHandler.emit { PermissionNavigationAction.OpenPermissionSettings }
        }
    }

    /**
     * A popup for errors of the [input]'s kind that ends the flow with the popup's error.
     */
    private open class FinishingPopupScreen(
        override val input: RetryableThrowable,
        private val orcaDestroyer: OrcaDestroyer,
    ) : PresentationScreen.PopupScreen {
        /**
         * Every subclass uses this same exit-only presentation; only the input error kind differs
         * between them.
         */
        override val state: ErrorPresentation = ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.D8),
            UxIntent.Exit(),
        )

        /**
         * The failure carries popupType.error, not input, so the flow ends with whatever error the
         * popup type holds.
         */
        override fun showPopup(popupType: PopupInfo.PopupType) {
            orcaDestroyer.finish(Result.failure(popupType.error))
        }
    }

    /**
     * Each of the five subclasses below only fixes its input error kind. All of them end the flow
     * the same way, through FinishingPopupScreen.showPopup and the given OrcaDestroyer.
     */
    private class SessionPopupHandler(orcaDestroyer: OrcaDestroyer) :
        FinishingPopupScreen(OrcaError.AuthenticationFailed, orcaDestroyer)

    private class ExitConfirmationScreen(orcaDestroyer: OrcaDestroyer) :
        FinishingPopupScreen(OrcaError.UserCanceled, orcaDestroyer)

    private class ErrorPopupScreen(orcaDestroyer: OrcaDestroyer) :
        FinishingPopupScreen(NetworkError.Fatal(""), orcaDestroyer)

    private class ConfirmPopupScreen(orcaDestroyer: OrcaDestroyer) :
        FinishingPopupScreen(UploadError.Fatal(""), orcaDestroyer)

    private class ResultPopupScreen(orcaDestroyer: OrcaDestroyer) :
        FinishingPopupScreen(OrcaError.Rejected, orcaDestroyer)

    /** No step handler reports to analytics: the chain is empty, so the scanner moves on. */
    fun provideHandlerChain(tracker: AnalyticsDispatcher): HandlerChain = HandlerChain(emptyList())
}
