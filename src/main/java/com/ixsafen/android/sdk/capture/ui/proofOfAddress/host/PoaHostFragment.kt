package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import androidx.fragment.app.Fragment

/**
 * Captures and uploads a proof-of-address document with the camera, a device: a plain stand-in
 * that shows nothing.
 */
class PoaHostFragment : Fragment() {

    sealed class PoaResult {
        object Exit : PoaResult()

        object Canceled : PoaResult()

        class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }
}
