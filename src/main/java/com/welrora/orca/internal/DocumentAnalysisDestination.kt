package com.welrora.orca.internal

/**
 * Where the document analysis screen leads: on to the next step, or back.
 */
internal sealed interface DocumentAnalysisDestination : FlowDelegate {
    data object Next : DocumentAnalysisDestination
    data object Back : DocumentAnalysisDestination
}
