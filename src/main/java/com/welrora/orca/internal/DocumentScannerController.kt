/*
 * Sits between the screen, the vision scanner and the flow. Screen events arrive through handle,
 * scanner callbacks arrive through the DocumentScannerCallback methods, and commands go back to
 * the scanner as VisionScannerEvent effects. The scanner starts only once permissions are granted.
 * Each taken page is confirmed on a coroutine before the next step is requested. The final result
 * is stored first, then the step is completed, with a retry offered through the error handler.
 * Screen-only effects go out on a channel exposed as navigationEvents.
 */
package com.welrora.orca.internal

import android.graphics.Rect
import com.welrora.core.DocumentType
import com.welrora.vision.VisionScannerEvent
import com.welrora.vision.document.DocumentScannerCallback
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerDataSource
import com.welrora.vision.document.DocumentScannerError
import com.welrora.vision.document.DocumentScannerResult
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.document.DocumentScannerStepError
import com.welrora.vision.document.DocumentScannerStepResult
import com.welrora.vision.document.DocumentScannerWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * What a step confirmation handler ([Handler3]) is asked about: the page the scanner just took.
 */
internal data class HandlerContext(
    val issuingCountry: String?,
    val documentType: DocumentType,
    val sideInfo: CompleteFileSide,
    val stepResult: DocumentScannerStepResult,
)

/**
 * Runs the document scanner screen: feeds the scanner its config and commands, turns its callbacks
 * into screen states, has each page confirmed by [stepConfirmationHandler], hands the result to
 * [resultRepository] and completes the step through [viewCompletionHandler].
 */
internal class DocumentScannerController(
    val presenter: StateHolder<DocumentScannerState>,
    val effectHandler: EffectHandler<VisionScannerEvent>,
    private val repository: DocumentScanState2,
    private val resultRepository: Listener2,
    private val stateProvider: StateProvider2,
    private val stepConfirmationHandler: Handler3,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val errorHandler: NfcErrorHandler,
    private val viewNavigator: Observer2,
    private val analytics: DocumentScannerAnalytics,
    private val isVideoEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
) : Handler2, DocumentScannerDataSource, DocumentScannerCallback, CoroutineScope by coroutineScope {

    /**
     * Buffered, so trySend can queue events while nothing collects. Once the buffer is full,
     * trySend fails and the event is lost. receiveAsFlow hands each event to a single collector.
     */
    private val screenEvents = Channel<DocumentNavigationEvents>(Channel.BUFFERED)

    /** What the screen itself does: toasts, the permission request, the app settings. */
    val navigationEvents: Flow<DocumentNavigationEvents> = screenEvents.receiveAsFlow()

    /** The area of the screen the document is to be placed in, as the screen last reported it. */
    override var detectionArea: Rect = Rect()
        /**
         * Only the BoundsChanged branch writes this, so it stays an empty Rect until the screen
         * reports its bounds.
         */
        private set

    override val config: DocumentScannerConfig get() = repository.scannerConfig

    /** The scanner is started by this controller once the permissions are granted. */
    override val shouldStartAutomatically: Boolean = false

    override fun handle(event: UiEvent) {
        // Any UiEvent that is not a DocumentScannerEvent throws ClassCastException.
        when (val screenEvent = event as DocumentScannerEvent) {
            is DocumentScannerEvent.Started -> analytics.started(isVideoEnabled)
            is DocumentScannerEvent.PermissionsChanged -> onPermissionsChanged(screenEvent.granted)
            is DocumentScannerEvent.PermissionsResult -> onPermissionsResult(screenEvent.result)
            is DocumentScannerEvent.BoundsChanged -> detectionArea = screenEvent.bounds.let {
                // Float bounds are truncated toward zero, so a left edge of 10.7 becomes 10.
                Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())
            }
            is DocumentScannerEvent.TakePhoto -> effectHandler.emit { VisionScannerEvent.TakeSnapshot }
            is DocumentScannerEvent.Close -> close()
            is DocumentScannerEvent.Back -> close()
            is DocumentScannerEvent.PrimaryButtonClick,
            is DocumentScannerEvent.SecondaryButtonClick -> presenter.update(stateProvider.withoutPopup())
            // The scanner takes its pages itself; it has no gallery, flash or zoom commands.
            is DocumentScannerEvent.Gallery,
            is DocumentScannerEvent.Flash,
            is DocumentScannerEvent.Zoom,
            is DocumentScannerEvent.BitmapCaptured -> Unit
        }
    }

    private fun onPermissionsChanged(granted: Boolean) {
        // When permissions are granted the scanner starts at once. Otherwise the screen is asked
        // to request them, and the answer returns as PermissionsResult.
        if (granted) {
            effectHandler.emit { VisionScannerEvent.StartScanner }
        } else {
            screenEvents.trySend(DocumentNavigationEvents.RequestPermissions)
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // Keeps only the names mapped to false, so {A=true, B=false} yields [B], and an all-true
        // map starts the scanner.
        val denied = result.filterValues { !it }.keys.toList()
        if (denied.isEmpty()) {
            effectHandler.emit { VisionScannerEvent.StartScanner }
        } else {
            // The retry action opens the app settings and does not start the scanner itself.
            errorHandler.handleWithRetry(ScanException.PermissionsRequired(denied), SOURCE) {
                screenEvents.trySend(DocumentNavigationEvents.OpenAppSettings)
            }
        }
    }

    private fun close() {
        analytics.closed()
        viewNavigator.register(DocumentNavigationEvents.Close)
    }

    override fun onStepChanged(step: DocumentScannerStep) {
        presenter.update(stateProvider.stepChanged(step))
    }

    override fun onStepCompleted(result: DocumentScannerStepResult) {
        analytics.stepCompleted(result)
        presenter.update(stateProvider.pageTaken())
        // Built before launching, so it holds the country and type as they are when the page is
        // taken. The country is null when the repository is not an IdentityRecord.
        val context = HandlerContext(
            // The document step's scan state is also its identity record, which knows the country.
            issuingCountry = (repository as? IdentityRecord)?.documentIssuingCountry?.countryCode,
            documentType = repository.documentType,
            sideInfo = CompleteFileSide(result.metadata.fileSide, result.metadata.isAngled),
            stepResult = result,
        )
        launch {
            // Any other result leaves the scanner on its current step.
            if (stepConfirmationHandler.handle(this@DocumentScannerController, context) == Handler3.Result.MoveToTheNextStep) {
                effectHandler.emit { VisionScannerEvent.MoveToNextStep }
            }
        }
    }

    override fun onStepError(error: DocumentScannerStepError) {
        analytics.stepFailed(error)
    }

    override fun onWarnings(warnings: List<DocumentScannerWarning>) {
        // Empty warning lists are not reported.
        if (warnings.isNotEmpty()) analytics.warnings(warnings)
    }

    override fun onError(error: DocumentScannerError) {
        analytics.failed(error)
        // Scanner failures go to the error handler without a retry action, unlike the permission
        // and completion errors.
        errorHandler.handle(ScanException.ScannerFailure(error), SOURCE)
    }

    override fun onResult(result: DocumentScannerResult) {
        analytics.completed(result)
        // The result is stored before complete runs, so it is in the repository by the time
        // completion starts.
        resultRepository.onEvent(ScanResult(result))
        complete()
    }

    private fun complete() {
        launch {
            // Started and Running are ignored, and Completed navigates with the flow's next
            // action. Error offers a retry that calls complete again, which launches a new
            // collection.
            viewCompletionHandler.execute(DefaultMarker.INSTANCE).collect { state ->
                when (state) {
                    is FlowState.Completed -> viewNavigator.register(DocumentNavigationEvents.Navigate(state.flowAction))
                    is FlowState.Error -> errorHandler.handleWithRetry(state.error, SOURCE) { complete() }
                    is FlowState.Started, is FlowState.Running -> Unit
                }
            }
        }
    }

    private companion object {
        /**
         * Every error this controller reports carries this one source tag.
         */
        const val SOURCE = "document_scanner"
    }
}
