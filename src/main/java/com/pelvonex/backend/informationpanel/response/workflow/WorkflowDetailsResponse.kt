/*
 * Holds workflow details for serialization, with id read and written under the key workflowId
 * rather than id.
 */
package com.pelvonex.backend.informationpanel.response.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkflowDetailsResponse(
    @SerialName("workflowId")
    val id: String,
    val closeAvailable: Boolean,
    val content: List<ContentResponse>,
)
