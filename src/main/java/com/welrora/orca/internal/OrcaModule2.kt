/*
 * A Dagger module that wires the NFC, TIN and result screens of the flow. FlowController and
 * NfcPresenter are each built from the same parts: a StateHolder over a state provider, an
 * EffectHandler on the shared coroutine scope, a RetryPolicy that ends in FinishFlow, and a popup
 * handler from PopupHandlerBuilder. The repositories wrap the DocumentFlowDataBundle, and
 * navigation goes through NfcNavigationCoordinator2 over the OutboundChannel. Functions without
 * @Provides are plain factories that Dagger ignores; callers must invoke them directly.
 */
package com.welrora.orca.internal

import android.content.Context
import android.nfc.NfcAdapter
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import com.welrora.orca.kyc.KycTinFlowConfig

@Module
internal class OrcaModule2 {

    /**
     * The state provider wraps the DefaultScreenConfig that provideInitialState supplies.
     */
    @Provides
    fun createStateProvider(initialStateProvider: DefaultScreenConfig): StateProvider = StateProvider(initialStateProvider)

    @Provides
    fun createController(
        stateProvider: StateProvider,
        repository: DocumentSession,
        analytics: NfcFlowAnalytics,
        flowCoordinator: NfcNavigationCoordinator2,
        coroutineScope: CoroutineScope,
        popupHandlerBuilder: PopupHandlerBuilder
    ): FlowController {
        // Each call builds its own EffectHandler, StateHolder and RetryPolicy, so controllers
        // never share them; only the coroutine scope comes from outside.
        val actionHandler = EffectHandler<FlowStepCommand>(coroutineScope)
        val reducer = StateHolder(stateProvider)
        // PopupEffectFilter gets the same action handler the controller gets, so the popup
        // dispatcher and the controller work with one EffectHandler instance.
        val dispatcher = popupHandlerBuilder.build(PopupEffectFilter(actionHandler))
        // stateProvider is both the reducer's source and initialStateProvider, so both read the
        // same instance.
        return FlowController(
            stateHolder = reducer,
            actionHandler = actionHandler,
            initialStateProvider = stateProvider,
            popupEventHandler = dispatcher,
            documentSession = repository,
            retryPolicy = RetryPolicy(FlowFinishEffect.FinishFlow()),
            tracker = analytics,
            viewNavigator = flowCoordinator,
            scope = coroutineScope
        )
    }

    /**
     * Results are backed by the flow's data bundle.
     */
    @Provides
    fun createResultRepository(bundle: DocumentFlowDataBundle): ResultRepository = BundleResultRepository(bundle)

    @Provides
    fun createFlowCoordinator(
        navigationChannel: OutboundChannel,
        nfcSupportedUseCase: () -> Boolean,
        nfcCanFlowUseCase: () -> Boolean
    ): NfcNavigationCoordinator2 = NfcNavigationCoordinator2(navigationChannel) {
        // The NFC flow is offered only when the device supports NFC and the flow may use it. The
        // && skips the second check when the first is false. The lambda runs whenever the
        // coordinator calls it, so both checks reflect the state at that moment, not the state at
        // injection.
        nfcSupportedUseCase() && nfcCanFlowUseCase()
    }

    /**
     * taxationCountry is null when no TIN flow is configured, because config is nullable.
     */
    @Provides
    fun createTinRepository(
        bundle: DocumentFlowDataBundle,
        tinFlowConfiguration: KycTinConfigProvider
    ): CaptureScanner = TaxFlowInteractor(
        bundle = bundle,
        taxationCountry = tinFlowConfiguration.config?.taxationCountry,
        keyFactory = DocumentKeySourceFactory()
    )

    @Provides
    fun createNfcPresenter(
        context: Context,
        viewNavigator: Observer2,
        repository: CaptureScanner,
        nfcErrorHandler: NfcErrorHandler,
        analytics: TinAnalytics,
        popupHandlerBuilder: PopupHandlerBuilder,
        coroutineScope: CoroutineScope
    ): NfcPresenter {
        val nfcAdapterWrapper = NfcAdapterWrapper(context)
        // Combines the TIN repository with a wrapper around the device's NFC adapter.
        val nfcRepositoryAdapter = NfcRepositoryAdapter(repository, nfcAdapterWrapper)
        // One adapter instance feeds the StateHolder and also serves as nfcStateProvider, so the
        // presenter and its state holder see the same NFC state.
        val consumer = StateHolder(nfcRepositoryAdapter)
        val actionHandler = EffectHandler<FlowStepCommand>(coroutineScope)
        val interceptor = RetryPolicy(FlowFinishEffect.FinishFlow())
        // Unlike the dispatcher in createController, this one is built from NfcRequirementRule and
        // ErrorRule, not from a PopupEffectFilter around the action handler.
        val dispatcher = popupHandlerBuilder.build(NfcRequirementRule(), ErrorRule())
        return NfcPresenter(
            stateHolder = consumer,
            actionHandler = actionHandler,
            nfcStateProvider = nfcRepositoryAdapter,
            viewNavigator = viewNavigator,
            retryPolicy = interceptor,
            documentSession = repository,
            nfcErrorHandler = nfcErrorHandler,
            popupEventHandler = dispatcher,
            tracker = analytics,
            scope = coroutineScope
        )
    }

    /**
     * Exposes the coordinator as Observer2, the navigator type that NfcPresenter takes.
     */
    @Provides
    fun provideViewNavigator(flowCoordinator: NfcNavigationCoordinator2): Observer2 = flowCoordinator

    @Provides
    fun provideInitialState(): DefaultScreenConfig = DefaultScreenConfig()

    @Provides
    fun createAnalytics(
        tracker: AnalyticsDispatcher
    ): NfcResultAnalytics = NfcResultAnalytics(tracker)

    @Provides
    fun provideAnalytics(tracker: AnalyticsDispatcher): NfcFlowAnalytics = NfcFlowAnalytics(tracker)

    /**
     * NfcFlowSelector receives the same two checks that createFlowCoordinator combines with &&.
     */
    @Provides
    fun createNfcFlowSelector(
        nfcSupportedUseCase: () -> Boolean,
        nfcCanFlowUseCase: () -> Boolean
    ): NfcFlowSelector = NfcFlowSelector(nfcSupportedUseCase, nfcCanFlowUseCase)

    @Provides
    fun createActionStateProvider(
        repository: ResultRepository
    ): ActionStateProvider = ActionStateProvider(repository)

    @Provides
    fun createResultPresenter(
        stateProvider: ActionStateProvider,
        resultRepository: StringCallback,
        analytics: NfcResultAnalytics,
        flowCoordinator: NfcNavigationCoordinator2
    ): ResultPresenter {
        // stateProvider feeds the StateHolder and is also passed to the presenter, so both read
        // one instance.
        val consumer = StateHolder(stateProvider)
        return ResultPresenter(consumer, stateProvider, resultRepository, flowCoordinator, analytics)
    }

    /**
     * adapter is nullable, and the repository receives it as it comes.
     */
    @Provides
    fun createNfcRepository(
        bundle: DocumentFlowDataBundle,
        adapter: NfcAdapter?
    ): DocumentSession = BundleNfcRepository(bundle, adapter)

    /**
     * The StringCallback that createResultPresenter uses is a CanNumberStore over the same bundle.
     */
    @Provides
    fun createResultRepositoryFromBundle(
        bundle: DocumentFlowDataBundle
    ): StringCallback = CanNumberStore(bundle)

    @Provides
    fun createTinAnalytics(): TinAnalytics = TinAnalytics()

    @Provides
    fun createFlowAnalytics(tracker: AnalyticsDispatcher): NfcFlowAnalytics {
        return NfcFlowAnalytics(tracker)
    }

    @Provides
    fun provideTinNavigationHandler(navigationChannel: OutboundChannel): TinNavigationHandler =
        TinNavigationHandler(navigationChannel)

    /**
     * Both error handlers below wrap a TinNavigationHandler, which is built on the
     * OutboundChannel.
     */
    @Provides
    fun createViewNavigationErrorHandler(tinNavigationHandler: TinNavigationHandler): ViewNavigationErrorHandler =
        ViewNavigationErrorHandler(tinNavigationHandler)

    @Provides
    fun createErrorHandler(tinNavigationHandler: TinNavigationHandler): ViewNavigatorErrorHandler =
        ViewNavigatorErrorHandler(tinNavigationHandler)

    @Provides
    fun createTinDocumentsProvider(): TinDocumentsProvider = TinDocumentsProvider()

    /**
     * The TIN format of the taxation country: Spain's NIF (nine letters or digits), or the Dutch
     * BSN (nine digits).
     */
    @Provides
    fun provideStatusParser(tinFlowConfig: KycTinFlowConfig): StatusParser = when (tinFlowConfig.taxationCountry) {
        // The when is an expression over the enum, so adding a TaxationCountry fails to compile
        // until it gets a validator here.
        KycTinFlowConfig.TaxationCountry.ESP -> TinValidator()
        KycTinFlowConfig.TaxationCountry.NLD -> TinFormatValidator()
    }

    /** The TIN given so far, read on every call, and the country it is for. */
    @Provides
    fun createKycTinOptions(mainRepository: KycMainRepository, tinFlowConfig: KycTinFlowConfig): KycTinOptions =
        object : KycTinOptions {
            // Null when kycInfo holds no taxInfo.
            override fun getTaxId(): String? = mainRepository.kycInfo.taxInfo?.number

            override fun getTaxationCountry(): KycTinFlowConfig.TaxationCountry = tinFlowConfig.taxationCountry
        }

    /** Uploads the TIN documents, then asks which flow comes next. */
    @Provides
    fun createViewCompletionHandler(
        flowActionProvider: ItemsSource,
        uploadDataRequestBuilder: TinDocumentsProvider,
        uploadDataManager: UploadDataManager,
        whatsNextWorker: FlowSelector,
    ): ViewCompletionHandler = UploadActionFlow(
        flowActionProvider = flowActionProvider,
        uploadDataRequestBuilder = uploadDataRequestBuilder,
        uploadDataManager = uploadDataManager,
        whatsNextWorker = whatsNextWorker
    )

    companion object

    fun createConnection(flowContext: FlowContext): Connection = Connection(flowContext)

    /** The TIN screens are skipped when the product has no TIN flow. */
    fun createDestination(skipChecker: TinFlowSkipChecker, tinConfigProvider: KycTinConfigProvider): Destination =
        Destination { tinConfigProvider.config == null }

    /**
     * The NFC product's coordinator: its screens' navigation goes to [navigationChannel], and its
     * NFC flow runs while the device's NFC is on.
     */
    fun createNfcHelper(navigationChannel: OutboundChannel, context: Context): NfcNavigationCoordinator2 =
        NfcNavigationCoordinator2(navigationChannel) { NfcAdapter.getDefaultAdapter(context)?.isEnabled == true }

    /** The chip the NFC product reads: the document and key it was configured with. */
    fun createNfcScanner(config: FlowNavigationConfig): CaptureScanner = NfcProductScanner(config.nfcConfig)

    /** As [createNfcPresenter], its popups shown through the session's popup channel. */
    fun createNfcProductPresenter(
        context: Context,
        viewNavigator: Observer2,
        repository: CaptureScanner,
        nfcErrorHandler: NfcErrorHandler,
        analytics: TinAnalytics,
        errorPopupPresenter: ErrorPopupPresenter2,
        popupAnalytics: Analytics,
        coroutineScope: CoroutineScope
    ): NfcPresenter = createNfcPresenter(
        context,
        viewNavigator,
        repository,
        nfcErrorHandler,
        analytics,
        PopupHandlerBuilder(errorPopupPresenter, popupAnalytics, coroutineScope),
        coroutineScope
    )

    /**
     * Passes its arguments straight through, in the order TinController's constructor declares
     * them.
     */
    fun createTinController(
        tinScreen: TinScreen,
        analytics: TinAnalytics,
        kycTinOptions: KycTinOptions,
        eventHandler: EventHandler2,
        flowCoordinator: TinFlowCoordinator,
        tinValidator: StatusParser,
        viewCompletionHandler: ViewCompletionHandler,
        popupHandler: PopupHandler,
        coroutineScope: CoroutineScope,
    ): TinController = TinController(
        tinScreen, analytics, kycTinOptions, eventHandler, flowCoordinator, tinValidator,
        viewCompletionHandler, popupHandler, coroutineScope
    )

    /** The TIN step's flow, the first flow of a product that starts with it. */
    fun provideKycConfiguration(): TinFlowConfig = TinFlowConfig()
}
