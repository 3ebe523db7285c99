package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * What the servers say of one step of the workflow. StepStatus and Requirement are other names of
 * it; see UploadStatusKt for which values count as done.
 */
@Serializable
enum class UploadStatus {
    None,
    Required,
    NotRequired,
    Uploaded,
}
