package com.welrora.orca.internal

/**
 * Asks the servers to send a new one-time code for the QES session.
 */
internal interface QesResendOtpWorker {
    suspend fun run(input: Input): kotlin.Result<Result>

    data class Input(val sessionId: String)

    sealed interface Result {
        data object Success : Result

        /** The session can no longer be signed here; the user goes back to the agreements. */
        data object Navigate : Result

        data object Failed : Result
    }
}
