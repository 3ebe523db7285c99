/*
 * Loads workflow teasers and workflow details, and hides workflows, through the information panel
 * data provider. Each operation first obtains an access token from the token use case and passes
 * it to the provider. Failures are routed to handleErrors, which decides whether to retry.
 * Responses are then mapped into domain models. Because retryWhen sits after flatMap, a retry
 * resubscribes to the whole chain, so getAccessToken is subscribed again before the provider call
 * repeats.
 */
package com.pelvonex.workflows.data

import com.pelvonex.backend.informationpanel.IWorkflowDataProvider
import com.pelvonex.login.IAccessTokenUseCase
import com.pelvonex.workflows.data.mappers.details.MapWorkflowResponseToWorkflowDetails
import com.pelvonex.workflows.data.mappers.teaser.MapTeasersResponseToWorkflows
import com.pelvonex.workflows.domain.details.model.WorkflowDetails
import com.pelvonex.workflows.domain.details.repository.IWorkflowDetailsRepository
import com.pelvonex.workflows.domain.workflows.model.Workflow
import com.pelvonex.workflows.domain.workflows.repository.IWorkflowRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class WorkflowsRepository @Inject constructor(
    private val workflowsDataProvider: IWorkflowDataProvider,
    private val informationPanelAccessTokenUseCase: IAccessTokenUseCase,
    private val mapWorkflowResponseToWorkflowDetails: MapWorkflowResponseToWorkflowDetails,
    private val mapTeasersResponseToWorkflows: MapTeasersResponseToWorkflows
): IWorkflowRepository,
    IWorkflowDetailsRepository {
    override fun getWorkflows(): Single<List<Workflow>> {
        return informationPanelAccessTokenUseCase.getAccessToken()
            .flatMap {
                workflowsDataProvider.getTeasers(it)
            }
            .retryWhen {
                informationPanelAccessTokenUseCase.handleErrors(it)
            }
            .map {
                mapTeasersResponseToWorkflows.toWorkflows(it)
            }
    }

    /**
     * workflowId is passed to the provider unchanged and uses the same token-then-retry chain as
     * getWorkflows.
     */
    override fun getWorkflowDetails(workflowId: String): Single<WorkflowDetails> {
        return informationPanelAccessTokenUseCase.getAccessToken()
            .flatMap {
                workflowsDataProvider
                    .getWorkflowDetails(it, workflowId)
            }
            .retryWhen {
                informationPanelAccessTokenUseCase.handleErrors(it)
            }.map {
                mapWorkflowResponseToWorkflowDetails.toWorkflowDetails(it)
            }
    }

    override fun hideWorkflow(workflowId: String): Completable {
        return informationPanelAccessTokenUseCase.getAccessToken()
            .flatMapCompletable {
                workflowsDataProvider.hideWorkflow(it,workflowId)
            }.retryWhen {
                informationPanelAccessTokenUseCase.handleErrors(it)
            }
    }
}
