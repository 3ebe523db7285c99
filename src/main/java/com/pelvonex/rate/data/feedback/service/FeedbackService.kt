/*
 * Retrofit endpoint that POSTs a SendFeedbackRequest as the body to the relative path
 * sendFeedback, exposed as a Completable.
 */
package com.pelvonex.rate.data.feedback.service

import com.pelvonex.rate.data.feedback.service.request.SendFeedbackRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FeedbackService {

    @POST("sendFeedback")
    fun sendFeedback(@Body request: SendFeedbackRequest): Completable

}
