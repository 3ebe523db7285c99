/*
 * Passes a workflow id straight to the details repository and returns its Single unchanged, with
 * no mapping, caching or thread switching of its own.
 */
package com.pelvonex.workflows.domain.details.usecase

import com.pelvonex.workflows.domain.details.model.WorkflowDetails
import com.pelvonex.workflows.domain.details.repository.IWorkflowDetailsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetWorkflowDetails @Inject constructor(
    private val repository: IWorkflowDetailsRepository,
) {
    operator fun invoke(workflowId: String): Single<WorkflowDetails> = repository.getWorkflowDetails(workflowId)
}
