/*
 * Builds and wires the objects of an NFC and tax-number flow; the module keeps no state, and most
 * methods just construct a new object from their arguments. Callers are expected to chain the
 * results: createInitialState feeds createStateProvider, whose result goes into createPresenter
 * together with the effect handler, popup handler, completion handler and coordinator built by the
 * other methods. The tax-number presenter path differs in that it builds its own adapter wrapper,
 * state holder, effect handler and popup handler internally from a context.
 */
package com.welrora.orca.internal

import android.content.Context
import android.nfc.NfcAdapter

import kotlinx.coroutines.CoroutineScope

@Suppress("TooManyFunctions")
internal class PresentationModule {

    fun createInitialState(): ScreenContentProvider {
        return ScreenContentProvider()
    }

    fun createNfcRepository(
        bundle: DocumentFlowDataBundle,
        adapter: NfcAdapter?,
    ): DocumentSession {
        return BundleNfcRepository(bundle, adapter)
    }

    fun createStateProvider(initialStateProvider: ScreenContentProvider): StateProvider {
        return StateProvider(initialStateProvider)
    }

    fun createAnalytics(tracker: AnalyticsDispatcher): Analytics {
        // The tracker is always given the fixed identifier "nfc_intro", whatever tracker is passed
        // in.
        return ScreenTracker("nfc_intro", tracker)
    }

    fun createPresenter(
        stateProvider: StateProvider,
        repository: DocumentSession,
        effectHandler: EffectHandler<FlowStepCommand>,
        analytics: Analytics,
        flowCoordinator: NfcNavigationCoordinator,
        viewCompletionHandler: UploadActionFlow,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): FlowController {
        // The same stateProvider reaches the presenter twice: wrapped in a new StateHolder as the
        // first argument and unwrapped as the third.
        return FlowController(
            StateHolder(stateProvider),
            effectHandler,
            stateProvider,
            popupHandler,
            repository,
            viewCompletionHandler,
            analytics,
            flowCoordinator,
            coroutineScope
        )
    }

    fun createEffectHandler(coroutineScope: CoroutineScope): EffectHandler<FlowStepCommand> {
        return EffectHandler(coroutineScope)
    }

    fun createUploadDataRequestsBuilder(): DocumentTypesProvider {
        return DocumentTypesProvider()
    }

    fun createViewCompletionHandler(
        flowActionProvider: FlowActionProvider,
        uploadDataManager: UploadDataManager,
        uploadDataRequestsBuilder: DocumentTypesProvider,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler {
        // Same construction as createCompletionHandler, but returned under the
        // ViewCompletionHandler type; note the constructor takes the requests builder before the
        // upload manager, the reverse of this method's parameter order.
        return UploadActionFlow(
            flowActionProvider,
            uploadDataRequestsBuilder,
            uploadDataManager,
            whatsNextWorker,
        )
    }

    fun createFlowCoordinator(
        navigationChannel: OutboundChannel,
        nfcScannerRepository: CaptureScanner,
        nfcCanFlowUseCase: () -> Boolean,
        skipNfcScannerUseCase: () -> Boolean,
    ): NfcNavigationCoordinator =
        NfcNavigationCoordinator(navigationChannel, nfcCanFlowUseCase) {
            // This lambda runs whenever the coordinator invokes it, not at creation, so it reads
            // the scanner's flowState at that moment; e.g. skip false and flowState null gives
            // true, skip false and a non-null flowState gives false.
            val hasScannerState = nfcScannerRepository.flowState != null
            skipNfcScannerUseCase() || !hasScannerState
        }

    fun createWhatsNextWorker(
        skipPersonFlowUseCase: () -> Boolean,
        delegate: FlowSelector,
    ): FlowSelector {
        // Of the two lambdas handed over, only skipPersonFlowUseCase can change; the middle one
        // always returns true.
        return SkippableStepUseCase(delegate, { true }, skipPersonFlowUseCase)
    }

    fun provideViewNavigator(flowCoordinator: NfcNavigationCoordinator): Observer2 {
        // Returns the coordinator itself under the Observer2 type, so navigator and coordinator
        // are one object.
        return flowCoordinator
    }

    fun createFlowActionProvider(mainRepository: FlowContext): FlowActionProvider {
        val factory = FlowActionFactory.create(mainRepository)
        return FlowActionProvider(factory)
    }

    fun createPopupHandler(
        mainRepository: FlowContext,
        effectHandler: EffectHandler<FlowStepCommand>,
        popupHandlerBuilder: PopupHandlerBuilder,
        orcaDestroyer: OrcaDestroyer,
        navigationChannel: OutboundChannel,
    ): PopupHandler = popupHandlerBuilder.build(
        *(PopupRules.createPopupScreens(navigationChannel, orcaDestroyer) + PopupEffectFilter(effectHandler))
            .toTypedArray(),
    )

    fun createCompletionHandler(
        flowActionProvider: FlowActionProvider,
        uploadDataManager: UploadDataManager,
        uploadDataRequestsBuilder: DocumentTypesProvider,
        whatsNextWorker: FlowSelector,
    ): UploadActionFlow =
        UploadActionFlow(
            flowActionProvider,
            uploadDataRequestsBuilder,
            uploadDataManager,
            whatsNextWorker
        )

    /**
     * If the config is null, the interactor receives null as the taxation country.
     */
    fun createTinRepository(
        bundle: DocumentFlowDataBundle,
        tinFlowConfiguration: KycTinConfigProvider,
    ): CaptureScanner = TaxFlowInteractor(
        bundle,
        tinFlowConfiguration.config?.taxationCountry,
        DocumentKeySourceFactory()
    )

    fun createTinFlowPresenter(
        context: Context,
        viewNavigator: Observer2,
        repository: CaptureScanner,
        nfcErrorHandler: NfcErrorHandler,
        viewCompletionHandler: ViewCompletionHandler,
        analytics: TinAnalytics,
        popupHandlerBuilder: PopupHandlerBuilder,
        coroutineScope: CoroutineScope
    ): NfcPresenter {
        // Unlike createPresenter, this path creates its own effect handler and a popup handler
        // with just two fixed rules, so it shares neither with the ones from createEffectHandler
        // or createPopupHandler.
        val adapterWrapper = NfcAdapterWrapper(context)
        // The scanner is passed to the presenter both wrapped in this adapter and on its own.
        val nfcRepository = NfcRepositoryAdapter(repository, adapterWrapper)
        val stateProvider = StateHolder(nfcRepository)
        val effectHandler = EffectHandler<FlowStepCommand>(coroutineScope)
        val popupHandler: PopupHandler =
            popupHandlerBuilder.build(NfcRequirementRule(), ErrorRule())
        return NfcPresenter(
            stateProvider,
            effectHandler,
            nfcRepository,
            viewNavigator,
            viewCompletionHandler,
            repository,
            nfcErrorHandler,
            popupHandler,
            analytics,
            coroutineScope
        )
    }

    fun createUploadAnalytics(): TinAnalytics {
        return TinAnalytics()
    }

    private companion object
}
