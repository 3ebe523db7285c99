package com.welrora.orca.internal

import com.welrora.sdk.R
import com.welrora.vision.document.DocumentScannerStep
import com.welrora.vision.internal.VisionDocumentScannerFeatureConfig

/**
 * Builds the document scanner screen's states: [resultFactory] names each step's page.
 */
internal class StateProvider2(
    private val featureConfig: VisionDocumentScannerFeatureConfig,
    private val repository: DocumentScanState2,
    private val resultFactory: DocumentResultFactory,
) : InitialStateProvider<DocumentScannerState> {

    private val subtitle = TextResource.StringRef(R.string.orca_document_scan_subtitle)

    /** The camera starts: nothing to capture yet. */
    override val initialState: DocumentScannerState
        get() = DocumentScannerState.Scanning.Idle(
            title = TextResource.StringRef(R.string.orca_document_scan_title),
            subtitle = subtitle,
            mask = mask(),
            isLoading = true,
        )

    /**
     * The scanner moved to [step]: it takes the page itself where the step allows it and the text
     * is read, else the user takes it with the trigger.
     */
    fun stepChanged(step: DocumentScannerStep): (DocumentScannerState) -> DocumentScannerState = {
        val title = resultFactory.createResult(step, repository.documentType)
        if (step.isAutoDetectAvailable && featureConfig.ocrEnabled) {
            DocumentScannerState.Scanning.Idle(title = title, subtitle = subtitle, mask = mask())
        } else {
            DocumentScannerState.Scanning.Capture(
                title = title,
                subtitle = subtitle,
                mask = mask(),
                triggerLabel = TextResource.StringRef(R.string.orca_document_scan_take_photo),
                isTriggerEnabled = true,
            )
        }
    }

    /** A page was taken and is being checked. */
    fun pageTaken(): (DocumentScannerState) -> DocumentScannerState = { state ->
        when (state) {
            is DocumentScannerState.Scanning ->
                DocumentScannerState.Scanning.Preview(state.title, state.subtitle, state.mask, isLoading = true)
            is DocumentScannerState.Confirmation -> state
        }
    }

    /** The popup is closed. */
    fun withoutPopup(): (DocumentScannerState) -> DocumentScannerState = { state ->
        when (state) {
            is DocumentScannerState.Scanning.Idle -> state.copy(popup = null)
            is DocumentScannerState.Scanning.Capture -> state.copy(popup = null)
            is DocumentScannerState.Scanning.Preview -> state.copy(popup = null)
            is DocumentScannerState.Confirmation -> state.copy(popup = null)
        }
    }

    private fun mask() = VisionScannerMaskState(
        maskId = R.drawable.ic_scanner_overlay,
        animationOrientation = AnimationOrientation.LANDSCAPE,
        overlay = null,
    )
}
