package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.vision.document.DocumentScannerConfig

/**
 * The document step's scan state: whether video is recorded, whether the scan is done and the
 * scanner config.
 */
internal interface DocumentScanState2 {
    val isVideoEnabled: Boolean
    val isScanCompleted: Boolean
    val scannerConfig: DocumentScannerConfig

    /** The shared default: the ready popup's standard delay. */
    val delegateState: DocumentReadyPopupConfig
        get() = DocumentReadyPopupConfig.DEFAULT

    /** The scanned type; like scannerConfig, this throws when no type was chosen. */
    val documentType: DocumentType
        get() = scannerConfig.type
}
