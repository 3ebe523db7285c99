/*
 * One workflow's details: id, whether closing is allowed, ordered content blocks.
 */
package com.pelvonex.workflows.domain.details.model

data class WorkflowDetails(
    val workflowId: String,
    val closeAvailable: Boolean,
    val content: List<ContentType>
)
