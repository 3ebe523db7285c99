/*
 * Builds WorkflowDetails by copying id and closeAvailable and mapping each content item in order.
 * Items that cannot be mapped stay in the list as ContentType.Empty, so its size matches the
 * response.
 */
package com.pelvonex.workflows.data.mappers.details

import com.pelvonex.backend.informationpanel.response.workflow.WorkflowDetailsResponse
import com.pelvonex.workflows.domain.details.model.WorkflowDetails
import javax.inject.Inject

internal class MapWorkflowResponseToWorkflowDetails @Inject constructor(
    private val mapToContentType : MapContentResponseToContentType
) {

    fun toWorkflowDetails(response: WorkflowDetailsResponse): WorkflowDetails {
        return WorkflowDetails(
            workflowId = response.id,
            closeAvailable = response.closeAvailable,
            content = response.content.map { mapToContentType.toContentType(it) }
        )
    }
}
