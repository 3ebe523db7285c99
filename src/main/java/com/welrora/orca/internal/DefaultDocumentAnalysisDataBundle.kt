/*
 * Holds document scan state with defaults of null and false, so an empty instance is valid; only
 * the auto-detect flag is read-only.
 */
package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerResult

internal data class DefaultDocumentAnalysisDataBundle(
    override var documentScannerResult: DocumentScannerResult? = null,
    override val isAutoDetectResultAvailable: Boolean = false,
    override var documentAnalysisId: String? = null,
    override var documentAnalysisResult: AnalysisResult.AnalysedDocument? = null
) : DocumentScanState
