package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import com.ixsafen.android.sdk.capture.ui.camera.CaptureFragment
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Captures a proof-of-address document with the back camera and uploads it as a document of that
 * kind; the upload's id goes to the host as the submitted document.
 */
class PoaHostFragment : CaptureFragment(null) {

    override fun upload(host: CaptureHost, file: String): Single<() -> Unit> =
        host.sdkComponent.ixsafenApiService()
            .uploadDocument(buildJsonObject { put("type", "PROOF_OF_ADDRESS"); put("side", DocSide.FRONT.name); put("file", file) })
            .map { { host.onPoaResult(PoaResult.OnDocumentSubmittedResult(it.id)) } }

    sealed class PoaResult {
        object Exit : PoaResult()

        object Canceled : PoaResult()

        class OnDocumentSubmittedResult(val documentId: String) : PoaResult()
    }
}
