/*
 * Retrofit interface with one endpoint: a POST to getAlert that sends the request as its body and
 * emits a single response.
 */
package com.pelvonex.globalAlert.data.service

import com.pelvonex.globalAlert.data.service.request.GetAlertRequest
import com.pelvonex.globalAlert.data.service.response.GetAlertResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface GlobalAlertService {

    @POST("getAlert")
    fun getAlert(@Body request: GetAlertRequest): Single<GetAlertResponse>

}
