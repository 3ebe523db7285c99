package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerResult

/**
 * One finished document scan, as handed to a Listener2.
 */
internal data class ScanResult(val documentResult: DocumentScannerResult)
