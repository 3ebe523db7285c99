package com.welrora.orca.internal

import com.welrora.vision.selfie.SelfieScannerResult
import com.welrora.vision.selfie.SelfieScannerConfig
import kotlinx.coroutines.CoroutineScope

internal class FeatureModule {

    /**
     * The clicks handler moves from first parameter to third factory argument.
     */
    fun createErrorPopupHandler(
        errorPopupClicksHandler: ErrorReporter2,
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupStateBuilder: ErrorMapper2,
        analytics: Analytics,
        coroutineScope: CoroutineScope
    ): NfcErrorHandler = ErrorPopupFactory.create(
        errorPopupPresenter,
        errorPopupStateBuilder,
        errorPopupClicksHandler,
        analytics,
        coroutineScope
    )

    /**
     * A popup's navigation intents go to the biometrics flow's coordinator.
     */
    fun createErrorPopupClicksHandler(flowCoordinator: NavigationCoordinator3): ErrorReporter2 =
        NavigationErrorHandler(flowCoordinator)

    /**
     * The biometrics flow's coordinator, sending its screens to the given channel.
     */
    fun provideNavigationCoordinator3(navigationChannel: OutboundChannel): NavigationCoordinator3 =
        NavigationCoordinator3(navigationChannel)

    fun provideViewNavigator(flowCoordinator: NavigationCoordinator3): Observer2 = flowCoordinator

    /**
     * Returns a new transformer on every call.
     */
    fun createUiStateProvider(): SelfieScannerStateTransformer {
        return DefaultSelfieScannerStateTransformer()
    }

    fun createSelfieViewModel(
        repository: SelfieScanner,
        uiStateProvider: SelfieScannerStateTransformer,
        selfieErrorHandler: NfcErrorHandler,
        viewNavigator: Observer2,
        viewCompletionHandler: ViewCompletionHandler,
        analytics: SelfieScannerAnalytics,
        coroutineScope: CoroutineScope,
        popupHandler: PopupHandler,
    ): SelfieScannerViewModel {
        // Builds a new StateHolder and EffectHandler per call; the holder and the view model share
        // the same uiStateProvider.
        return SelfieScannerViewModel(
            StateHolder(uiStateProvider),
            EffectHandler(coroutineScope),
            uiStateProvider,
            true,
            viewNavigator,
            viewCompletionHandler,
            repository,
            selfieErrorHandler,
            popupHandler,
            analytics,
            coroutineScope
        )
    }

    /**
     * The selfie screen's popups, shown through the session's popup channel; an unknown error
     * ends the flow.
     */
    fun createPopupHandler(
        errorPopupPresenter: ErrorPopupPresenter2,
        analytics: Analytics,
        coroutineScope: CoroutineScope,
        orcaDestroyer: OrcaDestroyer,
    ): PopupHandler = PopupHandlerBuilder(errorPopupPresenter, analytics, coroutineScope)
        .build(OrcaErrorPopupPresenter(orcaDestroyer))

    fun createAnalytics(
        tracker: AnalyticsDispatcher
    ): SelfieScannerAnalytics {
        return SelfieScannerAnalytics(tracker)
    }

    /** The selfie scanner of the biometrics flow, set up from the product's selfie config. */
    fun createSelfieScanner(mainRepository: SelfieMainRepository): SelfieScanner = object : SelfieScanner {
        private val config = SelfieScannerConfig(
            false,
            mainRepository.selfieConfig.recordingType,
            mainRepository.selfieConfig.livenessCheckType,
        )
        private var result: SelfieScannerResult? = null

        override fun getState(): PageSource? = mainRepository.selfieConfig.randomnessConfig

        override fun getConfig(): SelfieScannerConfig = config

        override fun getResult(): SelfieScannerResult? = result

        override fun setResult(selfieScannerResult: SelfieScannerResult?) {
            result = selfieScannerResult
        }
    }
}
