/*
 * Shows a popup for an error and forwards the user's button choice, with the error, its source and
 * a retry callback. The work runs on the coroutine scope it is given. handle is for
 * non-recoverable errors: its retry callback throws IllegalStateException if it is ever called.
 */
package com.welrora.orca.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ErrorPopupHandler(
    private val errorPopupStateBuilder: ErrorMapper2,
    private val popupPresenter: ErrorPopupPresenter2,
    private val clicksHandler: ErrorReporter2,
    private val coroutineScope: CoroutineScope
) : NfcErrorHandler, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun handle(error: Throwable, source: String) {
        handleWithRetry(
            error = error,
            source = source,
            onRetry = {
                kotlin.error("Developer error. `onRetry` block was called for non-recoverable error: $error")
            }
        )
    }

    override fun handleWithRetry(error: Throwable, source: String, onRetry: () -> Unit) {
        error.toString()
        // Mapping and presenting the popup run in a launched coroutine, so this returns before the
        // user responds. A dismissal does nothing; the primary button goes to reportError and the
        // secondary button to logError.
        launch {
            val popup = errorPopupStateBuilder.mapError(error)
            when (val result = popupPresenter.present(popup)) {
                is PopupResult.Dismissed -> Unit
                is PopupResult.Primary -> {
                    clicksHandler.reportError(result.intent, error, source, onRetry)
                }
                is PopupResult.Secondary -> {
                    clicksHandler.logError(result.intent, error, source, onRetry)
                }
            }
        }
    }
}
