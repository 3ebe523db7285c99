package com.welrora.orca.internal

/**
 * Where the document flow goes once the document is scanned (see [StartStepsResolver]).
 */
internal sealed interface DocumentStep : Action

/** The scan mode is to be chosen first. */
internal data object ScanModeStep : DocumentStep, Action.FlowCompletion

/** The document details are to be entered by hand. */
internal data object DocumentDetailsStep : DocumentStep, Action.FlowCompletion

/** The NFC scan follows, with the MRZ read from the scanned document. */
internal class ImportMrz : DocumentStep, Action.FlowCompletion

/** No NFC scan: the document flow ends and the servers name the next flow. */
internal data object NfcSkippedStep : DocumentStep, Action.FlowNavigation {
    override var nextFlow: FirstFlow? = null
}
