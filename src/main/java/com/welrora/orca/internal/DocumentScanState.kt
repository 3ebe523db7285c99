package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerResult

/**
 * isAutoDetectResultAvailable is read-only here; only the result, the analysis result and its id
 * can be set.
 */
internal interface DocumentScanState {
    var documentScannerResult: DocumentScannerResult?

    var documentAnalysisResult: AnalysisResult.AnalysedDocument?

    var documentAnalysisId: String?

    val isAutoDetectResultAvailable: Boolean
}
