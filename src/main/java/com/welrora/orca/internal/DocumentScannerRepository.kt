package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerConfig

/**
 * What the document scanner is started with: its config, the issuing country once chosen, and
 * whether analysis and automatic start are on.
 */
internal interface DocumentScannerRepository {
    val documentScannerConfig: DocumentScannerConfig
    val issuingCountry: CommandPayload?
    val isDocumentAnalysisEnabled: Boolean
    val isAutomaticStartEnabled: Boolean
}
