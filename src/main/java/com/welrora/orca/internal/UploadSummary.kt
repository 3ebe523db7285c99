package com.welrora.orca.internal

/**
 * How the upload of all parts of an identity verification stands: progress in percent, whether
 * the uploads are over, and which kinds of failure there are.
 */
data class UploadSummary(
    val allDocumentPopupsRetryable: Boolean,
    val processingFinished: Boolean,
    val progress: Int,
    val hasRecoverablePopsPresent: Boolean,
    val hasNonRecoverablePopsPresent: Boolean,
)
