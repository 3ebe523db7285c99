package com.ixsafen.workflow.internal.workflow.model

import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

/**
 * The uploads of one captured document side; a scan that found a readable chip also carries what
 * reading it needs.
 */
sealed class DocumentUploadPayload {
    abstract val photoId: String
    abstract val videoId: String?

    data class UploadedArtifactPayload(
        override val photoId: String,
        override val videoId: String?,
    ) : DocumentUploadPayload()

    class ScannedNfcPayload(
        override val photoId: String,
        override val videoId: String?,
        val nfcProperties: NfcProperties,
        val isNfcSupportedByBrowser: Boolean,
    ) : DocumentUploadPayload()
}
