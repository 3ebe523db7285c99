/*
 * Contract for delivering a feedback text as a Completable.
 */
package com.pelvonex.rate.domain.feedback.repository

import io.reactivex.rxjava3.core.Completable

interface IFeedbackRepository {

    fun sendFeedback(feedback: String): Completable
}
