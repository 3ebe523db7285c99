/*
 * Lists the user's pending workflows and hides one of them by id, both as Rx streams.
 */
package com.pelvonex.workflows.domain.workflows.repository

import com.pelvonex.workflows.domain.workflows.model.Workflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IWorkflowRepository {
    fun getWorkflows(): Single<List<Workflow>>

    fun hideWorkflow(workflowId: String): Completable
}
