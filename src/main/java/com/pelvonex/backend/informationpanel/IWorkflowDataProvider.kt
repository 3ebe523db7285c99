/*
 * Workflow access that hides Retrofit responses: callers get parsed bodies or completion, and HTTP
 * failures arrive as errors.
 */
package com.pelvonex.backend.informationpanel

import com.pelvonex.backend.informationpanel.response.teaser.TeasersResponse
import com.pelvonex.backend.informationpanel.response.workflow.WorkflowDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface IWorkflowDataProvider {
    fun getWorkflowDetails(
        accessToken: String,
        workflowId: String
    ): Single<WorkflowDetailsResponse>

    fun getTeasers(
        accessToken: String
    ): Single<TeasersResponse>

    /**
     * Takes only the workflow ID; the implementation chooses the status that is sent.
     */
    fun hideWorkflow(
        accessToken: String,
        workflowId: String
    ): Completable
}
