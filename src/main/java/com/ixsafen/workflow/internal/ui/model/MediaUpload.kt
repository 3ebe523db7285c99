package com.ixsafen.workflow.internal.ui.model

/**
 * One uploaded media file of a document; uploadId is null for a video that was not recorded.
 */
data class MediaUpload(
    val uploadId: String?,
    val type: Type,
) {
    enum class Type {
        DOCUMENT_PHOTO,
        DOCUMENT_VIDEO,
        NFC_MEDIA,
    }
}
