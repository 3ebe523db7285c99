/*
 * Wraps a selfie validation worker. A failed validation passes through unchanged. A
 * user-consent-required outcome is returned only after status polling for the same request
 * confirms it, and every other outcome is returned as is.
 */
package com.welrora.orca.internal

internal class SelfieValidationUseCase(
    private val validateSelfieWorker: SelfieValidationWorker,
    private val pollStatusWorker: PollStatusWorker
) : SelfieValidationWorker {

    override suspend fun validateSelfie(delayStepInput: SelfieValidationWorker.Input): Result<SelfieValidationWorker.Outcome> =
        validateSelfieWorker.validateSelfie(delayStepInput).mapCatching { result ->
            when (result) {
                is SelfieValidationWorker.Outcome.UserConsentRequired -> {
                    // Wait until the status reaches USER_CONSENT_REQUIRED before reporting it.
                    pollStatusWorker.poll(
                        PollStatusWorker.Params(
                            sessionId = delayStepInput.requestId,
                            expectedStatuses = setOf(
                                FlowStatus.USER_CONSENT_REQUIRED
                            )
                        )
                    ).getOrThrow()
                    // A failed poll throws from getOrThrow, and mapCatching turns that into a
                    // failed Result instead of this outcome.
                    SelfieValidationWorker.Outcome.UserConsentRequired
                }

                else -> result
            }
        }
}
