/*
 * Groups a workflow run id and its task, and keeps the configuration as untyped JSON.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CaptureSDKStudio(
    val workflowRunId: String,
    val task: CaptureSDKStudioTask,
    val configuration: JsonObject
)
