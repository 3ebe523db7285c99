/*
 * Declares how the details of one workflow are fetched by its id, as a single Rx result.
 */
package com.pelvonex.workflows.domain.details.repository

import com.pelvonex.workflows.domain.details.model.WorkflowDetails
import io.reactivex.rxjava3.core.Single

interface IWorkflowDetailsRepository {
    fun getWorkflowDetails(workflowId: String): Single<WorkflowDetails>
}
