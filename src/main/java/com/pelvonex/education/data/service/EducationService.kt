/*
 * Retrofit endpoint definitions for the education backend. Each method sends its request object as
 * the JSON POST body and returns a Single that emits the decoded response or fails with the
 * network or HTTP error.
 */
package com.pelvonex.education.data.service

import com.pelvonex.education.data.service.request.AcceptEducationConsentRequest
import com.pelvonex.education.data.service.request.GetEducationMovieFoldersRequest
import com.pelvonex.education.data.service.request.RegisterEducationVideoWatchingProgressRequest
import com.pelvonex.education.data.service.response.AcceptEducationConsentResponse
import com.pelvonex.education.data.service.response.GetEducationMovieFoldersResponse
import com.pelvonex.education.data.service.response.RegisterEducationVideoWatchingProgressResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface EducationService {

    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the instance behind
     * the rest service.
     */
    @POST("registerEducationVideoWatchingProgress")
    fun registerWatchingProgress(
        @Body request: RegisterEducationVideoWatchingProgressRequest
    ): Single<RegisterEducationVideoWatchingProgressResponse>

    @POST("getEducationMovieFolders")
    fun getMovieFolders(@Body request: GetEducationMovieFoldersRequest): Single<GetEducationMovieFoldersResponse>

    @POST("acceptEducationConsent")
    fun acceptConsent(@Body request: AcceptEducationConsentRequest): Single<AcceptEducationConsentResponse>

}
