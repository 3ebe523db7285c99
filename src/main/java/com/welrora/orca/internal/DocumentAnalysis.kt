package com.welrora.orca.internal

/**
 * Throws IllegalArgumentException when scanId is null, so call it only after a scan id has been
 * set.
 */
internal fun DocumentScanState.requireDocumentAnalysisId(): String {
    return scanId ?: throw IllegalArgumentException("FL developer error! The documentAnalysisId must be present by this moment.")
}
