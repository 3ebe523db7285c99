package com.welrora.orca.internal

import android.content.Context
import android.nfc.NfcAdapter
import com.welrora.core.DocumentType
import com.welrora.nfc.ExtraNfcScannerConfig
import com.welrora.nfc.NfcScannerCallback
import com.welrora.nfc.NfcScannerConfig
import com.welrora.nfc.NfcScannerError
import com.welrora.nfc.NfcScannerResult
import com.welrora.nfc.NfcScannerStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Completes a step with a fixed [flowAction], with no work to wait for.
 */
internal class RetryPolicy(private val flowAction: Any) : ViewCompletionHandler {
    override suspend fun execute(marker: Marker): Flow<FlowState> = flowOf(FlowState.Completed(flowAction))
}

/**
 * The NFC step's document session over the flow's data: the issuing country and the chosen
 * document; it is ready when NFC is on, and a reset drops the chip data read so far.
 */
internal class BundleNfcRepository(
    private val bundle: DocumentFlowDataBundle,
    private val adapter: NfcAdapter?,
) : DocumentSession {
    override fun getStep(): CommandPayload? = bundle.documentIssuingCountry

    override fun getDocumentType(): DocumentType? = bundle.selectedDocument?.documentType

    override fun isReady(): Boolean = adapter?.isEnabled == true

    override fun reset() {
        bundle.nfcScannerResult = null
    }
}

/** Whether the device has NFC and whether it is turned on. */
internal class NfcAdapterWrapper(context: Context) {
    private val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    val isSupported: Boolean get() = adapter != null

    val isEnabled: Boolean get() = adapter?.isEnabled == true
}

/**
 * The NFC scanner's view of the document flow: the chip's key and document, and the state the
 * scanner starts in (Success when the chip was read before).
 */
internal class NfcRepositoryAdapter(
    private val repository: CaptureScanner,
    private val adapterWrapper: NfcAdapterWrapper,
) : InitialStateProvider<NfcScanState> {

    override val initialState: NfcScanState
        get() = repository.nfcScannerResult?.let { NfcScanState.Success(it) } ?: NfcScanState.Idle

    val isNfcEnabled: Boolean get() = adapterWrapper.isEnabled

    /** Throws when the flow has no chip key yet. */
    val scannerConfig: NfcScannerConfig
        get() = NfcScannerConfig(securityKey = checkNotNull(repository.flowState) { "No NFC key in the flow" }.key)

    /** Throws when no document was chosen. */
    val extraConfig: ExtraNfcScannerConfig
        get() = ExtraNfcScannerConfig(
            documentType = checkNotNull(repository.selectedDocument) { "No document chosen" },
            issueCountry = repository.selectedCountry?.countryCode,
        )
}

/** What the user does on the NFC scanner screen. */
internal sealed interface NfcScannerEvent : UiEvent {
    data object Back : NfcScannerEvent
    data object Skip : NfcScannerEvent
}

/**
 * The NFC scanner: receives the chip reader's steps, result and errors. A result is stored in the
 * flow and, once [retryPolicy] completes, the scan ends with the flow action it gives; a disabled
 * NFC shows its popup, other errors go to [nfcErrorHandler], which may retry.
 */
internal class NfcPresenter(
    val stateHolder: StateHolder<NfcScanState>,
    private val actionHandler: EffectHandler<FlowStepCommand>,
    private val nfcStateProvider: NfcRepositoryAdapter,
    private val viewNavigator: Observer2,
    private val retryPolicy: ViewCompletionHandler,
    private val documentSession: CaptureScanner,
    private val nfcErrorHandler: NfcErrorHandler,
    private val popupEventHandler: PopupHandler,
    private val tracker: Analytics,
    private val scope: CoroutineScope,
) : Handler2, NfcScannerCallback, CoroutineScope by scope {

    val effects: Flow<FlowStepCommand> get() = actionHandler.effects

    fun scannerConfig(): NfcScannerConfig = nfcStateProvider.scannerConfig

    fun extraConfig(): ExtraNfcScannerConfig = nfcStateProvider.extraConfig

    override fun handle(event: UiEvent) = handleEvents(event as NfcScannerEvent)

    fun handleEvents(event: NfcScannerEvent) {
        when (event) {
            is NfcScannerEvent.Back -> {
                tracker.onEvent(AnalyticsEvent.Flow.Close)
                viewNavigator.register(FlowStepCommand.FlowStepResult.Cancel)
            }
            is NfcScannerEvent.Skip -> {
                tracker.onEvent(Analytics.Event.Custom(mapOf("action" to "skip")))
                viewNavigator.register(FlowStepCommand.FlowStepResult.Skip(FlowAction.ForwardableAction.Skip))
            }
        }
    }

    override fun onStep(step: NfcScannerStep) {
        tracker.onEvent(Analytics.Event.Custom(mapOf("step" to step.name.lowercase())))
    }

    override fun onResult(result: NfcScannerResult) {
        documentSession.setNfcScannerResult(result)
        stateHolder.update { NfcScanState.Success(result) }
        complete()
    }

    override fun onError(error: NfcScannerError) {
        when (error) {
            NfcScannerError.NFC_NOT_ENABLED -> popupEventHandler.showPopup(
                PopupInfo.PopupType(OrcaError.NfcNotEnabled, "nfc"),
                onConfirm = { actionHandler.emit { FlowStepCommand.Continue } },
            )
            else -> nfcErrorHandler.handleWithRetry(error.toOrcaError(), "nfc") {
                stateHolder.update { NfcScanState.Idle }
            }
        }
    }

    private fun complete() {
        launch {
            retryPolicy.execute(NoOpCallbacks).collect { state ->
                when (state) {
                    is FlowState.Completed -> viewNavigator.register(
                        FlowStepCommand.FlowStepResult.Skip(
                            (state.flowAction as? FlowAction)
                                ?: FlowAction.ForwardableAction.Forward(state.flowAction as BaseFlow)
                        )
                    )
                    is FlowState.Error -> nfcErrorHandler.handleWithRetry(state.error, "nfc", ::complete)
                    else -> Unit
                }
            }
        }
    }

    private fun NfcScannerError.toOrcaError(): OrcaError = when (this) {
        NfcScannerError.CONNECTION_LOST -> OrcaError.ConnectionLost
        NfcScannerError.AUTHENTICATION_FAILED -> OrcaError.AuthenticationFailed
        NfcScannerError.NFC_NOT_SUPPORTED -> OrcaError.NfcNotSupported
        NfcScannerError.NFC_NOT_ENABLED -> OrcaError.NfcNotEnabled
        NfcScannerError.UNKNOWN -> OrcaError.Generic
    }
}

/**
 * The NFC intro: going on proceeds to the scan when the document session is ready (NFC on), and
 * otherwise asks the screen to open the NFC settings (Continue); skipping ends the step with the
 * flow action [retryPolicy] gives; back cancels it.
 */
internal class FlowController(
    private val stateHolder: StateHolder<ScreenConfig2>,
    private val actionHandler: EffectHandler<FlowStepCommand>,
    private val initialStateProvider: StateProvider,
    private val popupEventHandler: PopupHandler,
    private val documentSession: DocumentSession,
    private val retryPolicy: ViewCompletionHandler,
    private val tracker: Analytics,
    private val viewNavigator: Observer2,
    private val scope: CoroutineScope,
) : Handler2, CoroutineScope by scope {

    val state: StateHolder<ScreenConfig2> get() = stateHolder

    /** What the screen acts on itself: opening the NFC settings. */
    fun instructions(): Flow<FlowStepCommand> = actionHandler.effects

    override fun handle(event: UiEvent) = handleEvents(event as InstructionsEvent)

    fun handleEvents(event: InstructionsEvent) {
        when (event) {
            is InstructionsEvent.OnDismissed -> tracker.onEvent(AnalyticsEvent.Flow.ScreenView)
            // Back from the NFC settings: the intro starts over.
            is InstructionsEvent.OnPageLoaded -> stateHolder.update { initialStateProvider.initialState }
            is InstructionsEvent.OnPageUnloaded -> Unit
            is InstructionsEvent.OnBackButtonClicked -> {
                tracker.onEvent(AnalyticsEvent.Flow.Close)
                viewNavigator.register(FlowStepCommand.FlowStepResult.Cancel)
            }
            is InstructionsEvent.OnNextButtonClicked -> {
                tracker.onEvent(Analytics.Intro.Next)
                if (documentSession.isReady) {
                    viewNavigator.register(FlowStepCommand.FlowStepResult.Proceed)
                } else {
                    actionHandler.emit { FlowStepCommand.Continue }
                }
            }
            is InstructionsEvent.OnSkipButtonClicked -> skip()
            is InstructionsEvent.OnInstructionsButtonClicked -> stateHolder.update(showInstructions())
            is InstructionsEvent.OnInstructionsPopupPrimaryButtonClicked,
            is InstructionsEvent.OnInstructionsPopupSecondaryButtonClicked ->
                stateHolder.update { it.copy(popup = null) }
            is InstructionsEvent.OnInstructionViewed -> tracker.onEvent(
                Analytics.Event.Custom(mapOf("index" to event.currentIndex, "total" to event.totalNumberOfInstructions))
            )
            else -> Unit
        }
    }

    /** The "learn how to scan" popup, built from the intro's own card and description. */
    private fun showInstructions(): (ScreenConfig2) -> ScreenConfig2 = {
        it.copy(
            popup = LearnHowToScanState(
                instructions = listOf(ScanInstruction(it.header.resId, it.header.text, it.description)),
                primaryButtonText = it.mainButtonText,
                secondaryButtonText = it.extraButtonText,
            )
        )
    }

    private fun skip() {
        tracker.onEvent(Analytics.Event.Custom(mapOf("action" to "skip")))
        launch {
            retryPolicy.execute(NoOpCallbacks).collect { state ->
                when (state) {
                    is FlowState.Completed -> viewNavigator.register(
                        FlowStepCommand.FlowStepResult.Skip(
                            (state.flowAction as? FlowAction)
                                ?: FlowAction.ForwardableAction.Forward(state.flowAction as BaseFlow)
                        )
                    )
                    is FlowState.Error -> popupEventHandler.showPopup(
                        PopupInfo.PopupType(state.error, "nfc_intro"),
                        onConfirm = ::skip,
                    )
                    else -> Unit
                }
            }
        }
    }
}
