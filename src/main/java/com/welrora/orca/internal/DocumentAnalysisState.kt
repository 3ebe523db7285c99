/*
 * Holds immutable per-workflow analysis state: a required workflow id, plus an optional document
 * id and last step error.
 */
package com.welrora.orca.internal

private data class DocumentAnalysisState(
    val workflowId: String,
    val documentId: String? = null,
    val lastStepError: ScanException? = null,
)
