/*
 * Implements the workflow provider on top of the Retrofit service and unwraps responses into their
 * bodies. Non-successful status codes are converted by MapResponseToException and thrown inside
 * map, so they reach subscribers as Single errors.
 */
package com.pelvonex.backend.informationpanel

import com.pelvonex.backend.informationpanel.errors.InformationPanelBadRequestException
import com.pelvonex.backend.informationpanel.requests.WorkflowRequest
import com.pelvonex.backend.informationpanel.requests.hide.HideWorkflowRequest
import com.pelvonex.backend.informationpanel.requests.hide.HideWorkflowRequestStatus
import com.pelvonex.backend.informationpanel.response.teaser.TeasersResponse
import com.pelvonex.backend.informationpanel.response.workflow.WorkflowDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class WorkflowDataProvider @Inject constructor(
    private val service: IInformationPanelService,
    private val mapper: MapResponseToException
) : IWorkflowDataProvider {

    override fun getWorkflowDetails(accessToken: String, workflowId: String): Single<WorkflowDetailsResponse> =
        service.fetchWorkflowDetails(accessToken, WorkflowRequest(workflowId, "MOBILE"))
            .map { response ->
                if (!response.isSuccessful)
                    // Throwing inside map makes RxJava emit this exception as the Single's error.
                    throw mapper.toException(response)

                // A successful response with no body also fails, because the lambda throws the
                // bad-request exception itself, so requireNotNull never builds its own
                // IllegalArgumentException.
                requireNotNull(response.body()) { throw InformationPanelBadRequestException() }
            }

    override fun getTeasers(accessToken: String): Single<TeasersResponse> =
        service.getTeasers(accessToken)
            .map { response ->
                if (!response.isSuccessful)
                    throw mapper.toException(response)
                requireNotNull(response.body()) { throw InformationPanelBadRequestException() }
            }

    /**
     * Sends the CLOSE status name. Errors from this Completable are not passed through the mapper,
     * so no status-code mapping happens here.
     */
    override fun hideWorkflow(accessToken: String, workflowId: String): Completable =
        service.hideWorkflow(accessToken, HideWorkflowRequest(workflowId, HideWorkflowRequestStatus.CLOSE.statusName))
}
