/*
 * Decodes one task entry, keeping only its task_def_id string, which may be null.
 */
package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RemainingApplicantTask(
    @SerialName("task_def_id")
    val taskDefId: String?,
)
