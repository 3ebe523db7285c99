/*
 * Holds the task definition id and task id that CaptureSDKStudio nests as its task.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKStudioTask(
    val taskDefinitionId: String,
    val taskId: String
)
