package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerResult

/**
 * This class contains result data of a captured document.
 *
 * @param scannerResult Result of the document scanner.
 * @param rtfResult Optional RTF result.
 */
internal data class DocumentProductResult(
    val scannerResult: DocumentScannerResult,
    val rtfResult: AnalysisResult.AnalysedDocument? = null
)
