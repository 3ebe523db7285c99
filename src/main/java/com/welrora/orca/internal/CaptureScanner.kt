package com.welrora.orca.internal

import com.welrora.core.DocumentType
import com.welrora.nfc.NfcScannerResult

/**
 * The NFC step's view of the document flow: the picked country and document, the chip access
 * key, and the scan result, the only value that can be set.
 */
internal interface CaptureScanner {
    val selectedCountry: CommandPayload?

    val selectedDocument: DocumentType?

    val flowState: KeySource?

    val nfcScannerResult: NfcScannerResult?

    fun setNfcScannerResult(result: NfcScannerResult?)
}
