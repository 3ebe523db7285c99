/*
 * Builds a SendFeedbackRequest from the feedback fields and passes it, along with the
 * FeedbackService::sendFeedback reference, to the injected provider's callCompletable, returning
 * that Completable unchanged.
 */
package com.pelvonex.rate.data.feedback.provider

import com.pelvonex.rate.data.feedback.service.FeedbackService
import com.pelvonex.rate.data.feedback.service.IFeedbackServiceProvider
import com.pelvonex.rate.data.feedback.service.request.SendFeedbackRequest
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class FeedbackSenderProvider @Inject constructor(
    private val serviceProvider: IFeedbackServiceProvider,
) : IFeedbackSenderProvider {

    /**
     * Each field carries over under the same name except androidVersion, which fills the request's
     * osVersion; null values pass through as given.
     */
    override fun sendFeedback(
        feedback: String,
        tgt: String?,
        personId: String?,
        accountId: String?,
        appVersion: String?,
        androidVersion: String?,
        platform: String,
    ): Completable = serviceProvider.callCompletable(
        FeedbackService::sendFeedback, SendFeedbackRequest(
            message = feedback,
            tgt = tgt,
            personId = personId,
            accountId = accountId,
            appVersion = appVersion,
            osVersion = androidVersion,
            platform = platform
        )
    )
}
