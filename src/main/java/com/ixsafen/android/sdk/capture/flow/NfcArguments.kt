package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

/**
 * The NFC choice for a document capture, plus the chip data already read from its other side.
 */
data class NfcArguments(
    val nfcOptions: NFCOptions,
    val capturedNfcData: CapturedNfcData? = null,
) {
    data class CapturedNfcData(
        val mrz: String,
        val nfcProperties: NfcProperties,
        val isNfcSupported: Boolean,
    )
}
