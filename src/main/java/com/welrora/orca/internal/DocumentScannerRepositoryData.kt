/*
 * Immutable DocumentScannerRepository value holding the scanner config and two flags;
 * issuingCountry defaults to null when omitted.
 */
package com.welrora.orca.internal

import com.welrora.vision.document.DocumentScannerConfig

internal data class DocumentScannerRepositoryData(
    override val documentScannerConfig: DocumentScannerConfig,
    override val issuingCountry: CommandPayload? = null,
    override val isDocumentAnalysisEnabled: Boolean,
    override val isAutomaticStartEnabled: Boolean
) : DocumentScannerRepository
