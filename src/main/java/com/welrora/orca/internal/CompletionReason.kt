package com.welrora.orca.internal

/**
 * How the signature start ended the location flow; neither names a flow after it.
 */
internal sealed interface CompletionReason : BaseFlow.FlowCompletion {
    data object Timeout : CompletionReason
    data object Cancelled : CompletionReason
}
