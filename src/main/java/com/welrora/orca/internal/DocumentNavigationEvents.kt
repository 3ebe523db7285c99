package com.welrora.orca.internal

/**
 * The navigation effects of the document, TIN and proof-of-address flows and of the document
 * scanner screen. Each flow handles the events it knows and treats the others as developer errors.
 */
internal sealed interface DocumentNavigationEvents : FlowDelegate {

    /** Leaves the current destination. */
    data object ExitDestination : DocumentNavigationEvents

    /** The step is done; [outcome] says where the flow goes next. */
    data class Navigate(val outcome: Any?) : DocumentNavigationEvents

    /** The flow is done with [finishEffect]. */
    data class FlowFinished(val finishEffect: FlowFinishEffect) : DocumentNavigationEvents

    data object Reset : DocumentNavigationEvents

    data object Dismiss : DocumentNavigationEvents

    data object Retry : DocumentNavigationEvents

    /** The scanned document is to be captured again. */
    data object RetakeDocument : DocumentNavigationEvents

    /** Closes the scanner. */
    data object Close : DocumentNavigationEvents

    /** Shows the popup for [error]. */
    data class ShowError(val error: ScanException) : DocumentNavigationEvents

    /** Scanner screen: a toast telling the user what is wrong. */
    data object ShowToast : DocumentNavigationEvents

    /** Scanner screen: opens this app's page in the system settings. */
    data object OpenAppSettings : DocumentNavigationEvents

    /** Scanner screen: asks for the scanner's permissions again. */
    data object RequestPermissions : DocumentNavigationEvents

    /** The scanner ended without a failure. */
    sealed interface Completion : DocumentNavigationEvents {
        data class ScannerCanceled(val error: ScanException) : Completion
    }

    /** The scanner ended with a failure. */
    sealed interface Failure : DocumentNavigationEvents {
        data class PostProcessing(val error: ScanException.PostProcessingFailure) : Failure
    }
}
