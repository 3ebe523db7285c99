package com.welrora.orca.internal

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
        coroutineScope: CoroutineScope
    ): SelfieScannerViewModel {
        // Builds a new StateHolder, EffectHandler and StateObserver per call; the holder and the
        // view model share the same uiStateProvider.
        return SelfieScannerViewModel(
            StateHolder(uiStateProvider),
            EffectHandler(coroutineScope),
            uiStateProvider,
            true,
            viewNavigator,
            viewCompletionHandler,
            repository,
            selfieErrorHandler,
            StateObserver(),
            analytics,
            coroutineScope
        )
    }

    fun createAnalytics(
        tracker: AnalyticsDispatcher
    ): SelfieScannerAnalytics {
        return SelfieScannerAnalytics(tracker)
    }
}
