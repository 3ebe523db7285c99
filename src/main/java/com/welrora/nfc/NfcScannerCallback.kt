package com.welrora.nfc

/**
 * Implemented by NfcScannerActivity; errors arrive as NfcScannerError values rather than thrown
 * exceptions.
 */
interface NfcScannerCallback {
    /**
     * Once scanning begins
     * @param step the current scanning step
     * @see [NfcScannerStep]
     */
    fun onStep(step: NfcScannerStep)

    fun onResult(result: NfcScannerResult)

    fun onError(error: NfcScannerError)
}
