/*
 * Runs one document analysis screen, from the start event to navigation onward or back. The start
 * event reports analytics, arms two timers and registers a result callback with the analysis
 * bridge before awaiting its suspending evaluation. A result, a thrown failure or the deadline
 * each end the run, after cancelJobs has stopped both timers and swapped the callback for a no-op.
 * A clean document is saved and shown briefly before moving on. Validation errors instead raise a
 * popup, and only some of them let the user continue.
 */
package com.welrora.orca.internal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DocumentAnalysisPresenterCoordinator(
    val presenter: StateHolder2<LoadingOrDoneState>,
    val stateProvider: HelpScreenConfigProvider,
    private val effectHandler: EffectHandler<*>,
    private val popupHandler: PopupHandler,
    private val analytics: Analytics,
    private val viewNavigator: Observer2,
    private val coroutineScope: CoroutineScope,
    private val documentAnalysisManager: ScriptBridge,
    private val repository: TimedLabel,
) : Handler2, CoroutineScope by coroutineScope {

    companion object

    /**
     * Read once at construction and used as the key for every evaluate call, so later changes to
     * repository.label are not seen.
     */
    private val documentId: String = repository.label

    private val exceptionHandler = ErrorHandler()

    /**
     * Both job fields are kept only so cancelJobs can stop them; nulling them there lets a later
     * start arm fresh timers.
     */
    private var timeoutJob: Job? = null
    private var pollJob: Job? = null

    private fun cancelJobs() {
        // Replaces the result callback with one that ignores further results
        documentAnalysisManager.evaluate(documentId) {}
        timeoutJob?.cancel()
        timeoutJob = null
        pollJob?.cancel()
        pollJob = null
    }

    private fun saveAndNavigate(document: AnalysisResult.AnalysedDocument) {
        repository.register(document)
        // This coroutine is kept in neither job field, so cancelJobs does not stop it; the
        // secondary state stays on screen for 2 seconds before moving on.
        launch {
            presenter.update(stateProvider.secondaryMapper)
            delay(2.seconds)
            analytics.onEvent(AnalyticsEvent.DocumentAnalysis.Finished)
            goToNextScreen()
        }
    }

    private fun handleAnalysisResult(result: AnalysisResult) {
        // Cancelling first stops the deadline from navigating a second time. A result that is
        // neither type only stops the timers and leaves the screen where it is.
        cancelJobs()
        if (result is AnalysisResult.AnalysedDocument) {
            handleAnalysisSuccess(result)
        } else if (result is AnalysisResult.Failure) {
            analytics.onEvent(AnalyticsEvent.DocumentAnalysis.Finished)
            goToNextScreen()
        }
    }

    private fun handleAnalysisSuccess(document: AnalysisResult.AnalysedDocument) {
        analytics.onEvent(
            AnalyticsEvent.DocumentAnalysis.ResultReceived(
                document.documentRecognitionData,
                document.ocr,
                document.validationErrors
            )
        )
        if (document.validationErrors.isNotEmpty()) {
            // Only the first error picks the popup. For [DocumentBlurred, other], the popup's
            // callback saves the document and navigates. Any other first error gets a popup with
            // no callback, so nothing here moves the screen on.
            val firstError = document.validationErrors.first()
            val popup = PopupInfo.PopupType(firstError, "")
            // For these errors the user may continue with the document after the popup
            if (firstError is DocumentErrorType.DocumentUnsupported
                || firstError is DocumentErrorType.DocumentTooLarge
                || firstError is DocumentErrorType.DocumentWrongType
                || firstError is DocumentErrorType.DocumentBlurred
            ) {
                popupHandler.showPopup(popup, { saveAndNavigate(document) })
            } else {
                popupHandler.showPopup(popup)
            }
        } else {
            saveAndNavigate(document)
        }
    }

    private fun goToNextScreen() {
        cancelJobs()
        viewNavigator.register(DocumentAnalysisDestination.Next)
    }

    private fun goBack() {
        cancelJobs()
        viewNavigator.register(DocumentAnalysisDestination.Back)
    }

    private fun startTimers() {
        analytics.onEvent(AnalyticsEvent.DocumentAnalysis.Started(repository.analysisStartData))
        launchTimeoutJobs()
        startPolling()
    }

    private fun launchTimeoutJobs() {
        // Shows a waiting state after 5 seconds and gives up once the repository's timeout has passed
        timeoutJob = launch {
            delay(5.seconds)
            presenter.update(stateProvider.primaryMapper)
        }
        pollJob = launch {
            // With a timestamp of 30000, the waiting state appears at 5 s and TimedOut plus
            // navigation follow at 30 s, unless a result cancels them first.
            delay(repository.timestamp.milliseconds)
            analytics.onEvent(AnalyticsEvent.DocumentAnalysis.TimedOut)
            goToNextScreen()
        }
    }

    private fun startPolling() {
        // The error handler is attached only here. An exception from either evaluate call is
        // reported as Failed and then leads to the next screen. The callback is registered before
        // the suspending evaluation begins.
        coroutineScope.launch(exceptionHandler) {
            documentAnalysisManager.evaluate(documentId, ::handleAnalysisResult)
            documentAnalysisManager.evaluateSuspend(documentId)
        }
    }

    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a Sentinel fails this cast with a ClassCastException.
        handleEvent(event as Sentinel)
    }

    private inner class ErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            analytics.onEvent(AnalyticsEvent.DocumentAnalysis.Failed(e))
            goToNextScreen()
        }
    }

    fun handleEvent(event: Sentinel) {
        when (event) {
            is Sentinel.NullSentinel -> {
                startTimers()
            }

            is Sentinel.DefaultSentinel -> {
                goBack()
            }
        }
    }
}

/** What the analysis start is reported with: the document analysed and when it was scanned. */
private val TimedLabel.analysisStartData: Map<String, Any?>
    get() = mapOf("document_id" to label, "timestamp" to timestamp)
