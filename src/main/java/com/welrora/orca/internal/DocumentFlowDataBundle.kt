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
     * Declared in the body, scanMode is left out of equals, hashCode, toString and copy.
     */
    override var scanMode: KycScreenComponent.Builder? = null
        set(builderInstance) {
            // A non-null builder fills kycInfo before being stored; null only clears the field.
            builderInstance?.let {
                populateKycInfo(this, it)
            }
            field = builderInstance
        }
}
