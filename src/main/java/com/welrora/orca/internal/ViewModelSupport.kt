package com.welrora.orca.internal

import com.google.common.base.Optional

/**
 * Navigates the standalone document product: from the scanner to the analysis of the scanned
 * document when the tenant has it on and the document was sent for analysis, and from there out
 * of the product with the scan's result. Closing or a scan failure ends the product with its error.
 */
internal class ViewModelSupport(
    private val navigationChannel: OutboundChannel,
    private val scanState: DocumentScanState,
    private val documentSettings: Optional<DocumentSettings>,
) : Observer2 {

    override fun register(observer: FlowDelegate) {
        navigationChannel.trySend(createStep(observer))
    }

    private fun createStep(effect: FlowDelegate): CoordinatorElement = when (effect) {
        is DocumentNavigationEvents.Navigate -> if (isAnalysisDue()) CoordinatorElement.Editor.Destination() else finish()
        DocumentAnalysisDestination.Next -> finish()
        DocumentAnalysisDestination.Back -> CoordinatorElement.NavigationBack()
        DocumentNavigationEvents.RetakeDocument -> CoordinatorElement.Scanner.Destination()
        DocumentNavigationEvents.Close,
        DocumentNavigationEvents.ExitDestination -> CoordinatorElement.NavigateBackIntent(ScanException.Canceled)
        is DocumentNavigationEvents.ShowError -> CoordinatorElement.NavigateBackIntent(effect.error)
        is DocumentNavigationEvents.Failure.PostProcessing -> CoordinatorElement.NavigateBackIntent(effect.error)
        is DocumentNavigationEvents.Completion.ScannerCanceled -> CoordinatorElement.NavigateBackIntent(effect.error)
        // The popup itself is on screen; its buttons decide what follows.
        is PopupEvents -> CoordinatorElement.NavigationPopup()
        else -> throw IllegalStateException("$effect is not supported by this coordinator")
    }

    private fun finish(): CoordinatorElement = CoordinatorElement.NavigateToIntent(
        Destinations.Success(DocumentProductResult(checkNotNull(scanState.documentScannerResult), scanState.documentAnalysisResult))
    )

    /**
     * As for the scanner config: the tenant's validation policy wins over the "document-analysis"
     * feature, and both are off without settings.
     */
    private fun isAnalysisDue(): Boolean {
        if (scanState.documentAnalysisId == null || scanState.documentAnalysisResult != null) return false
        val settings = documentSettings.orNull() ?: return false
        return settings.nextFlowSettings.uploadStatusInfo?.validationPolicy?.analysis?.enabled
            ?: FeatureLookup.lookup(settings, "document-analysis")?.enabled
            ?: false
    }
}
