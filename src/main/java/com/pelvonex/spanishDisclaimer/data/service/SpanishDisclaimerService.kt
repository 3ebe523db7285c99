/*
 * Declares the two Retrofit endpoints of the Spanish disclaimer API. Both are POSTs whose request
 * objects are serialized into the body, and each returns an RxJava Single that emits one response
 * or an error.
 */
package com.pelvonex.spanishDisclaimer.data.service

import com.pelvonex.spanishDisclaimer.data.service.request.AcceptSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.request.GetSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.response.AcceptSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.data.service.response.GetSpanishDisclaimerResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SpanishDisclaimerService {

    /**
     * Fetches the disclaimer content; with Retrofit's RxJava adapter the call runs only once the
     * Single is subscribed.
     */
    @POST("spanishDisclaimer/content")
    fun fetchSpanishDisclaimer(
        @Body request: GetSpanishDisclaimerRequest
    ): Single<GetSpanishDisclaimerResponse>

    /**
     * Records acceptance by posting tgt together with the consent value.
     */
    @POST("spanishDisclaimer/acceptation")
    fun acceptSpanishDisclaimer(
        @Body request: AcceptSpanishDisclaimerRequest
    ): Single<AcceptSpanishDisclaimerResponse>
}
