/*
 * Serializable request naming a workflow, with its status kept as free text.
 */
package com.pelvonex.backend.informationpanel.requests.hide

import kotlinx.serialization.Serializable

@Serializable data class HideWorkflowRequest(
    val workflowId: String,
    val status : String
)
