package com.welrora.nfc.internal

import com.welrora.nfc.NfcScannerCallback
import com.welrora.nfc.NfcScannerError
import com.welrora.nfc.NfcScannerResult
import com.welrora.nfc.NfcScannerStep

/**
 * Passes the reader's reports on to the screen; after a result or an error later reports are
 * dropped until the next step starts a new read.
 */
internal class NfcScannerCallbackImpl(private val callback: NfcScannerCallback) : NfcScannerCallback {
    private var finished = false

    override fun onStep(step: NfcScannerStep) {
        finished = false
        callback.onStep(step)
    }

    override fun onResult(result: NfcScannerResult) {
        if (finished) return
        finished = true
        callback.onResult(result)
    }

    override fun onError(error: NfcScannerError) {
        if (finished) return
        finished = true
        callback.onError(error)
    }
}
