/*
 * Retrofit definitions for the two CAS POST calls, each given its full URL at call time. The
 * service ticket request sends a form field and reads a String body. The ticket-granting request
 * sends a serialized body object.
 */
package com.pelvonex.login.data.cas

import com.pelvonex.login.data.cas2.GetTGTRequest
import com.pelvonex.login.data.cas2.GetTGTResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ICASService {

    @POST
    @FormUrlEncoded
    fun postServiceTicket(
        @Url url: String,
        @Field("service") service: String
    ): Single<Response<String>>

    @POST
    fun postTicketGrantingTicket(
        @Url url: String,
        @Body data: GetTGTRequest
    ): Single<Response<GetTGTResponse>>
}
