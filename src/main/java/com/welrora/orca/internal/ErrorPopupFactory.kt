/*
 * Bundles a presenter, a mapper, a clicks handler and analytics into one NfcErrorHandler that
 * works in a coroutine on the given scope. For each error it maps the error to a popup, logs an
 * event, waits for the user's answer and routes that answer to the clicks handler.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the error handler of a flow: it maps an error to its popup, shows it, and hands the
 * button the user chose to the clicks handler.
 */
internal object ErrorPopupFactory {

    fun create(
        errorPopupPresenter: ErrorPopupPresenter2,
        errorPopupStateBuilder: ErrorMapper2,
        errorPopupClicksHandler: ErrorReporter2,
        analytics: Analytics,
        coroutineScope: CoroutineScope,
    ): NfcErrorHandler = PopupErrorHandler(
        errorPopupPresenter, errorPopupStateBuilder, errorPopupClicksHandler, analytics, coroutineScope
    )

    private class PopupErrorHandler(
        private val presenter: ErrorPopupPresenter2,
        private val mapper: ErrorMapper2,
        private val clicksHandler: ErrorReporter2,
        private val analytics: Analytics,
        private val coroutineScope: CoroutineScope,
    ) : NfcErrorHandler {

        // handle is handleWithRetry with an empty retry block.
        override fun handle(error: Throwable, source: String) = handleWithRetry(error, source) {}

        // Returns at once, because the popup and the routing happen later in the launched
        // coroutine, so onRetry has not run yet when this returns.
        override fun handleWithRetry(error: Throwable, source: String, onRetry: () -> Unit) {
            coroutineScope.launch {
                val presentation = mapper.mapError(error)
                // The event carries the source and the error's simple class name; for example, an
                // OrcaError.Timeout is logged as "Timeout".
                analytics.onEvent(
                    Analytics.Event.Custom(mapOf("source" to source, "error" to error::class.java.simpleName))
                )
                // present suspends until the user answers, and either button goes to reportError
                // with the intent it carries.
                when (val result = presenter.present(presentation)) {
                    is PopupResult.Primary -> clicksHandler.reportError(result.intent, error, source, onRetry)
                    is PopupResult.Secondary -> clicksHandler.reportError(result.intent, error, source, onRetry)
                    // A dismissed popup is treated as a Cancel intent and goes to logError
                    // instead.
                    PopupResult.Dismissed -> clicksHandler.logError(UxIntent.Cancel(), error, source, onRetry)
                }
            }
        }
    }
}
