/*
 * Domain entry point for sending feedback text, returned as a Completable.
 */
package com.pelvonex.rate.domain.feedback.usecase

import io.reactivex.rxjava3.core.Completable

interface IFeedbackUseCase {

    fun sendFeedback(feedback: String): Completable
}
