/*
 * Retrofit API for the information panel backend, where each call posts a JSON body with the
 * access token in the X-Token header. The two fetch calls return the raw Response so callers can
 * inspect status codes. Hiding a workflow returns only completion.
 */
package com.pelvonex.backend.informationpanel

import com.pelvonex.backend.informationpanel.requests.TeasersRequest
import com.pelvonex.backend.informationpanel.requests.WorkflowRequest
import com.pelvonex.backend.informationpanel.requests.hide.HideWorkflowRequest
import com.pelvonex.backend.informationpanel.response.teaser.TeasersResponse
import com.pelvonex.backend.informationpanel.response.workflow.WorkflowDetailsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IInformationPanelService {

    @POST("/v1/pubapi/workflow")
    fun fetchWorkflowDetails(
        @Header("X-Token") accessToken: String,
        @Body request: WorkflowRequest
    ): Single<Response<WorkflowDetailsResponse>>

    /**
     * Callers that pass only the token get a request built with the MOBILE value.
     */
    @POST("/v1/pubapi/teasers")
    fun getTeasers(
        @Header("X-Token") accessToken: String,
        @Body request: TeasersRequest = TeasersRequest("MOBILE")
    ): Single<Response<TeasersResponse>>

    @POST("/v1/pubapi/workflow/hide")
    fun hideWorkflow(
        @Header("X-Token") accessToken: String,
        @Body request: HideWorkflowRequest
    ): Completable
}
