/*
 * Puts the workflow list behind the WORKFLOWS feature flag, and passes closing a workflow straight
 * to the repository's hide call.
 */
package com.pelvonex.workflows.domain.workflows.usecase

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.workflows.domain.workflows.model.Workflow
import com.pelvonex.workflows.domain.workflows.repository.IWorkflowRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WorkflowsUseCase @Inject constructor(
    private val repository: IWorkflowRepository,
    private val featureFlags: IFeatureFlagsProviderUseCase,
) : IWorkflowsUseCase {

    /**
     * The flag is read first, and the repository is queried only when the flag emits true. With
     * the flag off, no request is made and an empty list is emitted. An error from the flag fails
     * the Single.
     */
    override fun get(): Single<List<Workflow>> =
        featureFlags.getFeatureFlag(Feature.WORKFLOWS)
            .flatMap { enabled -> if (enabled) repository.getWorkflows() else Single.just(emptyList()) }

    override fun closeWorkflow(workflowId: String): Completable = repository.hideWorkflow(workflowId)
}
