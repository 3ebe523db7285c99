package com.ixsafen.workflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The workflow run to take part in, and the SDK token the backend issued for it.
 */
@Parcelize
data class WorkflowConfig(
    val sdkToken: String,
    val workflowRunId: String,
) : Parcelable {

    class Builder(private val sdkToken: String, private val workflowRunId: String) {
        fun build() = WorkflowConfig(sdkToken, workflowRunId)
    }
}
