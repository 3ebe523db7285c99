package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.nfc.NfcScannerResult
import com.welrora.orca.nfc.NfcConfig

/**
 * The NFC product's chip: the document and access key the product was configured with, and the
 * result of its scan. A driver's licence is read as IDL, any other document as MRTD.
 */
internal class NfcProductScanner(private val nfcConfig: NfcConfig) : CaptureScanner {
    override val selectedCountry: CommandPayload? get() = null

    override val selectedDocument: DocumentType get() = nfcConfig.documentType

    override val flowState: KeySource
        get() = if (nfcConfig.documentType == DocumentType.DRIVERS_LICENSE) {
            KeySource.Idl(nfcConfig.securityKey)
        } else {
            KeySource.Mrtd(nfcConfig.securityKey)
        }

    override var nfcScannerResult: NfcScannerResult? = null
        private set

    override fun setNfcScannerResult(result: NfcScannerResult?) {
        nfcScannerResult = result
    }
}
