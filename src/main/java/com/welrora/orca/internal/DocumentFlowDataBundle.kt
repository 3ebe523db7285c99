package com.welrora.orca.internal

import com.welrora.core.CountryNetworkModel
import com.welrora.kyc.KycInfo
import com.welrora.nfc.NfcScannerResult
import com.welrora.vision.document.DocumentScannerResult

internal data class DocumentFlowDataBundle(
    val kycInfo: KycInfo = KycInfo(),
    var documentIssuingCountry: CommandPayload? = null,
    var selectedDocument: CountryNetworkModel.Document? = null,
    override var documentScannerResult: DocumentScannerResult? = null,
    override var documentAnalysisId: String? = null,
    override var isAutoDetectResultAvailable: Boolean = false,
    var canNumber: String? = null,
    var nfcScannerResult: NfcScannerResult? = null,
    var inMemoryVideo: ByteArray? = null
) : DocumentScanState {

    /**
     * Declared in the body, documentAnalysisResult is left out of equals, hashCode, toString and
     * copy.
     */
    override var documentAnalysisResult: AnalysisResult.AnalysedDocument? = null
        set(analysedDocument) {
            // A non-null result fills kycInfo before being stored; null only clears the field.
            analysedDocument?.let {
                populateKycInfo(it)
            }
            field = analysedDocument
        }
}
