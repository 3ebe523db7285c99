package com.welrora.orca.internal

/**
 * Throws IllegalArgumentException when documentAnalysisId is null, so call it only after the id
 * has been set.
 */
internal fun DocumentScanState.requireDocumentAnalysisId(): String {
    return documentAnalysisId ?: throw IllegalArgumentException("FL developer error! The documentAnalysisId must be present by this moment.")
}
