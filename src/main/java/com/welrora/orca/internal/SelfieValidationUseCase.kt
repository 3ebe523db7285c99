package com.welrora.orca.internal

internal class SelfieValidationUseCase(
    private val validateSelfieWorker: DelayStep,
    private val pollStatusWorker: PollStatusWorker
) : DelayStep {

    /**
     * A failure from the worker passes through unchanged. A failed poll is rethrown by getOrThrow,
     * and mapCatching turns it into a failed Result.
     */
    override suspend fun validateSelfie(delayStepInput: DelayStepInput): Result<DelayStepResult> =
        validateSelfieWorker.validateSelfie(delayStepInput).mapCatching { result ->
            when (result) {
                is DelayStepResult.UserConsentRequired -> {
                    // Wait until the status reaches USER_CONSENT_REQUIRED before reporting it.
                    pollStatusWorker.poll(
                        pollStatusInput = PollStatusInput(
                            requestId = delayStepInput.requestId(),
                            targetedStatuses = setOf(
                                FlowStatus.USER_CONSENT_REQUIRED
                            )
                        )
                    ).getOrThrow()
                    // The poll's value is dropped; only its success decides the result.
                    DelayStepResult.UserConsentRequired
                }

                else -> result
            }
        }
}
