/*
 * Runs the wrapped worker first and returns its failures unchanged. Only a Confirmed outcome
 * triggers a poll for one of four expected statuses. The original outcome comes back only for
 * SIGNED or PENDING_VERIFICATION. Every other status becomes a failed Result.
 */
package com.welrora.orca.internal

/**
 * Decorator for [QesUserConfirmationWorker] that polls the
 * eSignature session status after a successful confirmation callback.
 */
internal class QesUserConfirmationWithPolling(
    private val userConfirmationWorker: QesUserConfirmationWorker,
    private val pollStatusWorker: PollStatusWorker
) : QesUserConfirmationWorker {

    override suspend fun run(
        params: QesUserConfirmationWorker.Input
    ): kotlin.Result<QesUserConfirmationWorker.Result> =
        userConfirmationWorker.run(params).mapCatching { outcome ->
            if (outcome is QesUserConfirmationWorker.Result.Confirmed) {
                // getOrThrow inside mapCatching turns a failed poll into a failure of the Result
                // that run returns.
                val response = pollStatusWorker.poll(
                    PollStatusWorker.Params(
                        sessionId = params.sessionId,
                        expectedStatuses = setOf(
                            FlowStatus.SIGNED,
                            FlowStatus.PENDING_VERIFICATION,
                            FlowStatus.INVALID_SIGNATURE,
                            FlowStatus.ERROR
                        )
                    )
                ).getOrThrow()
                // For example, INVALID_SIGNATURE yields UploadError.NonRetryable with a message
                // ending in ".INVALID_SIGNATURE", wrapped as a failure by mapCatching.
                when (val status = response.status) {
                    FlowStatus.SIGNED, FlowStatus.PENDING_VERIFICATION -> outcome
                    else -> throw UploadError.NonRetryable("QesUserConfirmationWithConfirmationWorker.${status.name}")
                }
            } else {
                // Non-confirmed outcomes skip polling entirely.
                outcome
            }
        }


}
