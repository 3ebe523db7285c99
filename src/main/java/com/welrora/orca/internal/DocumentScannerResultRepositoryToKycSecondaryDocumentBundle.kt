/*
 * When a scan finishes, the kycInfo's secondary documents lose every entry of the configured type.
 * A new document, filled from the scan's document result, is then appended.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.kyc.KycInfo
import com.welrora.kyc.SecondaryDocument
import com.welrora.orca.document.fillSecondaryDocument

internal data class DocumentScannerResultRepositoryToKycSecondaryDocumentBundle(
    private val kycInfo: KycInfo,
    private val secondaryDocumentType: DocumentType,
): Listener2 {
    override fun onEvent(result: ScanResult) {
        val repo = kycInfo
        // Replaces any existing secondary document of the same type
        val collection = repo.secondaryDocuments.filter { it.type != secondaryDocumentType }
        val document = SecondaryDocument().apply {
            fillSecondaryDocument(result.documentResult)
        }
        // Other entries keep their order and the new document goes last. The list is assigned back
        // rather than changed in place.
        repo.secondaryDocuments = collection + document
    }
}
