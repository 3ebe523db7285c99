package com.pelvonex.workflows.domain.workflows.usecase

import com.pelvonex.workflows.domain.workflows.model.Workflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IWorkflowsUseCase {
    /**
     * The user's pending workflows; none while the workflows feature is off.
     */
    fun get(): Single<List<Workflow>>

    fun closeWorkflow(workflowId: String): Completable
}
