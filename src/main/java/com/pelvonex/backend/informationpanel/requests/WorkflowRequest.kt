/*
 * Serializable payload pairing a workflow id with a platform string.
 */
package com.pelvonex.backend.informationpanel.requests

import kotlinx.serialization.Serializable

@Serializable
data class WorkflowRequest(
    val workflowId: String,
    val platform: String,
)
