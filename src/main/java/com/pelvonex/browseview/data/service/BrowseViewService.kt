/*
 * Declares the Retrofit endpoint that posts a browse view request as the body and emits the parsed
 * response.
 */
package com.pelvonex.browseview.data.service

import com.pelvonex.browseview.data.service.request.GetBrowseViewRequest
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface BrowseViewService {

    /**
     * A relative path, resolved against the base URL of the Retrofit instance that creates this
     * service.
     */
    @POST("browseView/v3")
    fun getBrowseView(@Body getBrowseViewRequest: GetBrowseViewRequest): Single<GetBrowseViewResponse>

}
