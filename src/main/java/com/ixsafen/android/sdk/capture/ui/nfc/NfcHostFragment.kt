package com.ixsafen.android.sdk.capture.ui.nfc

import androidx.fragment.app.Fragment
import kotlinx.serialization.json.JsonObject

/**
 * Reads a document's chip over NFC. The NFC reader is a device: this is a plain stand-in that
 * shows nothing.
 */
class NfcHostFragment : Fragment() {

    sealed class NfcHostResult {
        /** The chip was read; nfcData holds its data groups as the backend takes them. */
        class NfcScanSuccess(val nfcData: JsonObject) : NfcHostResult()

        object Exit : NfcHostResult()

        object ExitIxsafenFlow : NfcHostResult()

        object NfcScanSkipped : NfcHostResult()
    }
}
