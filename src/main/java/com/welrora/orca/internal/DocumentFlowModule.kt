/*
 * Builds the document flow's collaborators, mostly by wrapping injected dependencies in new
 * objects. Results feed one another through parameters: the feature gate from createFeatureGate
 * goes to the flow coordinator, and that coordinator goes to the navigator error handler and the
 * state analytics, as well as being a parameter of the presenter. Several inputs are passed on as
 * small () -> Boolean or () -> Int objects that read their source on every call rather than
 * holding a value computed here. The module itself holds no state, so each call returns a newly
 * built object unless it simply returns its argument.
 */
package com.welrora.orca.internal

import android.content.Context
import com.google.common.base.Optional
import com.welrora.core.CountryNetworkModel
import com.welrora.core.internal.TimestampProvider
import com.welrora.vision.document.DocumentScannerConfig
import kotlinx.coroutines.CoroutineScope

internal class DocumentFlowModule {

    fun provideFlowAnalytics(tracker: AnalyticsDispatcher): DocumentFlowAnalytics {
        return DocumentFlowAnalytics(tracker)
    }

    /**
     * Returns the argument itself, so whatever receives this IdentityRecord holds the very object
     * passed in as KycDocumentStep.
     */
    fun provideDocumentFlowRepository(documentFlowRepository: KycDocumentStep): IdentityRecord {
        return documentFlowRepository
    }

    fun provideAnalytics(tracker: AnalyticsDispatcher): HelpAnalytics {
        return HelpAnalytics(tracker)
    }

    fun provideContentProvider(repository: KycDocumentStep): DocumentContentProvider {
        return DocumentContentProviderImpl(repository)
    }

    fun provideDocumentStateProvider(
        documentScannerConfig: DocumentScannerConfig,
        repository: IdentityRecord,
        contentProvider: DocumentContentProvider,
        dateFormatter: DateFormatter
    ): ViewCallbacks {
        // The page limit is passed as a provider that reads config.validationConfig.maxPages each
        // time it is invoked, so the callbacks see the config's current value rather than one
        // captured here.
        return DocumentViewCallbacks(
            repository,
            contentProvider,
            dateFormatter,
            ScannerPageLimitProvider(documentScannerConfig)
        )
    }

    fun provideFlowPresenter(
        flowCoordinator: DocumentFlowCoordinator,
        repository: KycDocumentStep,
        stateProvider: ViewCallbacks,
        analytics: DocumentFlowAnalytics,
        timestampProvider: TimestampProvider,
        viewCompletionHandler: ViewCompletionHandler,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope
    ): WorkflowPresenter {
        // The same stateProvider is used twice: once wrapped in a new StateHolder as the first
        // argument, and once passed directly.
        return WorkflowPresenter(
            StateHolder(stateProvider),
            flowCoordinator,
            repository,
            stateProvider,
            analytics,
            timestampProvider,
            viewCompletionHandler,
            popupHandler,
            coroutineScope
        )
    }

    fun provideViewCompletionHandler(
        flowActionProvider: StartStepsResolver,
        uploadDataRequestsBuilder: DocumentTypeProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: SkippableStepUseCase
    ): ViewCompletionHandler {
        return UploadActionFlow(
            flowActionProvider,
            uploadDataRequestsBuilder,
            uploadDataManager,
            whatsNextWorker
        )
    }

    fun provideFlowActionProvider(
        mainRepository: FlowContext,
        configuration: DocumentFlowConfiguration,
        dataBundle: DocumentFlowDataBundle,
        skipDocumentDetailsUseCase: () -> Boolean,
        nfcCanFlowUseCase: () -> Boolean,
        skipNfcScannerUseCase: () -> Boolean,
        flowRepository: KycDocumentStep
    ): StartStepsResolver {
        // The skip-NFC rule passed here is true when NFC can flow, when the skip use case says so,
        // or when the config lacks NFC enablement. For example, canFlow false, skip false and
        // isNfcEnabled true give false; a null kycDocumentFlowConfig gives true whatever the use
        // cases return.
        return StartStepsResolver(
            isEnabled = FlowActionFactory.create(mainRepository),
            config = configuration,
            dataBundle = dataBundle,
            skipDocumentDetailsUseCase = skipDocumentDetailsUseCase,
            skipNfcScannerUseCase = SkipNfcScannerCondition(
                nfcCanFlowUseCase = nfcCanFlowUseCase,
                skipNfcScannerUseCase = skipNfcScannerUseCase,
                configuration = configuration
            ),
            flowRepository = flowRepository
        )
    }

    /**
     * The gate's isEnabled is read inverted by PermissionDeniedCheck in the flow coordinator.
     */
    fun createFeatureGate(context: Context): FeatureGate = CameraPermissionChecker(context)

    fun provideFlowCoordinator(
        navigationChannel: OutboundChannel,
        nfcSupportedUseCase: () -> Boolean,
        nfcCanFlowUseCase: () -> Boolean,
        permissionChecker: FeatureGate,
        popupHandler: PopupHandler,
        analyticsContext: AnalyticsContext2
    ): DocumentFlowCoordinator {
        // NFC counts as available only when both use cases return true, so supported true and
        // canFlow false give false. The permission check returns true when the feature gate
        // reports disabled.
        return DocumentFlowCoordinator(
            navigationChannel,
            NfcSupportedAndCanFlow(nfcSupportedUseCase, nfcCanFlowUseCase),
            PermissionDeniedCheck(permissionChecker),
            popupHandler,
            analyticsContext
        )
    }

    fun provideNavigatorErrorHandler(flowCoordinator: DocumentFlowCoordinator): ViewNavigatorErrorHandler =
        ViewNavigatorErrorHandler(flowCoordinator)

    /**
     * Each call builds a separate DefaultHelpState; the help screen fallback below builds its own
     * instead of calling this.
     */
    fun provideFlowState(): DefaultHelpState {
        return DefaultHelpState()
    }

    /**
     * The help screen's state provider bound for the product when there is one, else the default.
     */
    fun provideHelpScreenStateSource(
        stateProvider: Optional<InitialStateProvider<HelpScreenState>>
    ): InitialStateProvider<HelpScreenState> = stateProvider.or(DefaultHelpState())

    fun provideStateAnalytics(
        flowCoordinator: DocumentFlowCoordinator,
        stateProvider: DefaultHelpState,
        analytics: HelpAnalytics
    ): StateAnalytics {
        // The analytics read state through a new StateHolder around the DefaultHelpState passed
        // in, not around the one chosen for the help screen source.
        return StateAnalytics(
            StateHolder(stateProvider),
            flowCoordinator,
            analytics
        )
    }

    /**
     * The selected issuing country is kept in the bundle; the countries are those offered.
     */
    fun provideDocumentStateHolder(
        bundle: DocumentFlowDataBundle,
        countries: List<CountryNetworkModel>
    ): DocumentStateHolder = CountrySettings(bundle, countries)

    /**
     * The returned check reads the bundle when invoked, so it reflects whichever scan result is
     * present at that moment.
     */
    fun provideMrtdEmptyCheck(bundle: DocumentFlowDataBundle): () -> Boolean {
        return MrtdListEmptyCheck(bundle)
    }

    companion object
}
