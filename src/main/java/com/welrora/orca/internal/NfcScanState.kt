/*
 * Scan state for NFC: either idle, or success holding the scanner result.
 */
package com.welrora.orca.internal

import com.welrora.nfc.NfcScannerResult

sealed interface NfcScanState : Marker3 {

    object Idle : NfcScanState

    data class Success(
        val scannerResult: NfcScannerResult
    ) : NfcScanState
}
