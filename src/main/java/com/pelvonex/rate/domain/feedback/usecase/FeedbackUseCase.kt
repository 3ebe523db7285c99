/*
 * Hands the feedback text straight to the injected repository with no checks, so empty text and
 * errors pass through unchanged.
 */
package com.pelvonex.rate.domain.feedback.usecase

import com.pelvonex.rate.domain.feedback.repository.IFeedbackRepository
import javax.inject.Inject

class FeedbackUseCase @Inject constructor(
    private val feedbackRepository: IFeedbackRepository
) : IFeedbackUseCase {

    override fun sendFeedback(feedback: String) = feedbackRepository.sendFeedback(feedback)
}
