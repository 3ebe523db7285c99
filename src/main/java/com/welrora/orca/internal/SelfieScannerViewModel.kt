/*
 * Runs the selfie step between the screen, the vision selfie scanner and the rest of the flow.
 * Screen actions arrive through handleEvents, scanner callbacks through onWarnings, onStep,
 * onResult and onError. Each one becomes a new FaceScanState built by initialState, or a command
 * on the events flow the scanner reads. The taken photo lives in selfieScanner.result, which
 * Enlarge, Confirm and retake all use. upload runs in the injected scope and forwards a completed
 * flow to flowCoordinator.
 */
package com.welrora.orca.internal

import android.graphics.Rect
import com.welrora.vision.VisionScannerEvent
import com.welrora.vision.selfie.LivenessStep
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerError
import com.welrora.vision.selfie.SelfieScannerResult
import com.welrora.vision.selfie.SelfieScannerStep
import com.welrora.vision.selfie.VisionSelfieScannerViewModel
import com.welrora.vision.selfie.Warning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The selfie scanner: drives the vision selfie scanner (as its callback and data source), shows
 * its warnings and steps through [initialState]'s transforms, then lets the user confirm or
 * retake the photo. A confirmed selfie goes to the view completion handler; its outcome goes to
 * the flow coordinator.
 */
internal class SelfieScannerViewModel(
    val viewState: StateHolder<FaceScanState>,
    effectHandler: EffectHandler<SelfieScannerEvent>,
    private val initialState: SelfieScannerStateTransformer,
    needsSimulator: Boolean,
    private val flowCoordinator: Observer2,
    private val viewCompletionHandler: ViewCompletionHandler,
    private val selfieScanner: SelfieScanner,
    private val networkErrorHandler: NfcErrorHandler,
    private val popupHandler: PopupHandler,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope,
) : VisionSelfieScannerViewModel, Handler2, CoroutineScope by coroutineScope {

    val state: StateHolder<FaceScanState> get() = viewState

    /**
     * There is no replay, so a command emitted before the scanner collects is not delivered later.
     * Up to 8 lists can wait for a slow collector; past that, tryEmit returns false.
     */
    private val scannerEvents = MutableSharedFlow<List<VisionScannerEvent>>(extraBufferCapacity = 8)

    override val events: Flow<List<VisionScannerEvent>> = scannerEvents

    /** No randomness steps are added to the scanner's own liveness check. */
    override val effects: List<LivenessStep> = emptyList()

    override val config: SelfieScannerConfig get() = selfieScanner.config

    /** Where the face mask lies on screen, as the screen last reported it. */
    override var contentDetectionRect: Rect = Rect()
        /**
         * Written only by MaskPositioned; until the first report it keeps its initial Rect().
         */
        private set

    /**
     * Any UiEvent that is not a SelfieScannerEvent fails this cast with ClassCastException.
     */
    override fun handle(event: UiEvent) = handleEvents(event as SelfieScannerEvent)

    fun handleEvents(event: SelfieScannerEvent) {
        when (event) {
            is SelfieScannerEvent.ScreenShown -> {
                analytics.onEvent(AnalyticsEvent.Flow.ScreenView)
                // ScreenShown logs the view, resets to the idle state and only then tells the
                // scanner to start.
                viewState.update { initialState.getIdleState() }
                scannerEvents.tryEmit(listOf(VisionScannerEvent.StartScanner))
            }
            is SelfieScannerEvent.MaskPositioned -> contentDetectionRect = event.rect
            is SelfieScannerEvent.TakePhoto -> scannerEvents.tryEmit(listOf(VisionScannerEvent.TakeSnapshot))
            is SelfieScannerEvent.Enlarge -> selfieScanner.result?.let { result ->
                viewState.update(initialState.createEnlargeHandler(result.image.bitmap))
            }
            is SelfieScannerEvent.CloseEnlarged -> viewState.update(initialState.getCloseTransform())
            is SelfieScannerEvent.Retake -> retake()
            is SelfieScannerEvent.Confirm -> upload()
            is SelfieScannerEvent.Back -> {
                analytics.onEvent(AnalyticsEvent.Flow.Close)
                // The Back effect is registered only from the popup's confirm action.
                popupHandler.showPopup(PopupInfo.ExitPopup, onConfirm = {
                    flowCoordinator.register(Effects.StartEffect.Back)
                })
            }
        }
    }

    override fun onWarnings(warnings: List<Warning>) {
        // Only the first warning is shown; an empty list returns the screen to the capture state.
        val warning = warnings.firstOrNull()
        viewState.update { if (warning != null) initialState.withWarning(warning) else initialState.getCaptureState() }
    }

    override fun onStep(step: SelfieScannerStep) {
        viewState.update {
            when (step) {
                // SELFIE is the capture step. Any other step shows progress by its enum position;
                // for example, a step with ordinal 2 calls createProgressState(2).
                SelfieScannerStep.SELFIE -> initialState.getCaptureState()
                else -> initialState.createProgressState(step.ordinal)
            }
        }
    }

    override fun onResult(result: SelfieScannerResult?) {
        if (result == null) {
            // A null result counts as an internal failure, and the handler's retry action is
            // retake.
            networkErrorHandler.handleWithRetry(ScanResultError.InternalFailure("No selfie"), SOURCE, ::retake)
            return
        }
        // The result is stored before the state changes, so Enlarge and Confirm find this photo.
        selfieScanner.result = result
        viewState.update { initialState.withImage(result.image) }
    }

    override fun onError(error: SelfieScannerError) {
        networkErrorHandler.handleWithRetry(ScanResultError.InternalRejection(error), SOURCE, ::retake)
    }

    /**
     * With the result cleared, a Confirm before a new photo calls retake again, and an Enlarge
     * does nothing.
     */
    private fun retake() {
        selfieScanner.result = null
        viewState.update(initialState.getRetakeTransform())
        scannerEvents.tryEmit(listOf(VisionScannerEvent.RestartScanner))
    }

    private fun upload() {
        val result = selfieScanner.result ?: return retake()
        // Runs in coroutineScope through delegation, and each retry after an Error launches a new
        // upload. Completed hands flowAction, cast to BaseFlow, to the coordinator as a Load
        // effect; any state other than Completed or Error shows the loading state.
        launch {
            viewCompletionHandler.execute(SelfieScanStep(result)).collect { state ->
                when (state) {
                    is FlowState.Completed ->
                        flowCoordinator.register(Effects.StartEffect.Load(state.flowAction as BaseFlow))
                    is FlowState.Error -> networkErrorHandler.handleWithRetry(state.error, SOURCE, ::upload)
                    else -> viewState.update { initialState.getLoadingState() }
                }
            }
        }
    }

    private companion object {
        /**
         * Source tag passed with each handleWithRetry call in this class.
         */
        const val SOURCE = "selfie"
    }
}

/**
 * What the user and the selfie screen do.
 */
internal sealed interface SelfieScannerEvent : UiEvent {
    data object ScreenShown : SelfieScannerEvent
    /**
     * The rect is in pixels of the root layout, as the screen reports it.
     */
    data class MaskPositioned(val rect: Rect) : SelfieScannerEvent
    data object TakePhoto : SelfieScannerEvent
    data object Enlarge : SelfieScannerEvent
    data object CloseEnlarged : SelfieScannerEvent
    data object Retake : SelfieScannerEvent
    data object Confirm : SelfieScannerEvent
    data object Back : SelfieScannerEvent
}
