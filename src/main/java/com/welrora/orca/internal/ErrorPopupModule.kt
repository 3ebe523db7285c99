package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The provide functions build a new instance on every call, so callers sharing one must keep it
 * themselves.
 */
internal class ErrorPopupModule {
    /**
     * Provides an instance of [NfcErrorHandler] with the given dependencies.
     */
    fun createErrorPopup(
        errorPopupClicksHandler: ExceptionErrorHandler,
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupStateBuilder: ErrorStateMapper,
        analytics: Analytics,
        coroutineScope: CoroutineScope
    ): NfcErrorHandler =
        ErrorPopupFactory.create(
            errorPopupPresenter,
            errorPopupStateBuilder,
            errorPopupClicksHandler,
            analytics,
            coroutineScope
        )

    /**
     * Provides an instance of [ExceptionErrorHandler].
     */
    fun provideErrorPopupClicksHandler(orcaDestroyer: OrcaDestroyer): ExceptionErrorHandler =
        ExceptionErrorHandler(orcaDestroyer)

    /**
     * Provides an instance of [ErrorStateMapper].
     */
    fun provideErrorPopupStateBuilder(): ErrorStateMapper =
        ErrorStateMapper()
}
