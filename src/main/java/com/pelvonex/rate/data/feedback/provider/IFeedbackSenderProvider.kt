/*
 * Contract for sending one feedback message with its session and version details, returned as a
 * Completable.
 */
package com.pelvonex.rate.data.feedback.provider

import io.reactivex.rxjava3.core.Completable

interface IFeedbackSenderProvider {
    fun sendFeedback(
        feedback: String,
        tgt: String?,
        personId: String?,
        accountId: String?,
        appVersion: String?,
        androidVersion: String?,
        platform: String,
    ): Completable
}
