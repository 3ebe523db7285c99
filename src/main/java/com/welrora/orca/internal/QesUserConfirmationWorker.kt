package com.welrora.orca.internal

/**
 * Sends the one-time code the user typed to confirm the signature of the QES session.
 */
internal interface QesUserConfirmationWorker {
    suspend fun run(input: Input): kotlin.Result<Result>

    /** [sessionId] names the signature session, [code] is the code the user typed. */
    data class Input(val sessionId: String, val code: String)

    sealed interface Result {
        /** The code was accepted. */
        data object Confirmed : Result

        /** The session can no longer be signed here; the user goes back to the agreements. */
        data object Navigate : Result

        /** The code was wrong. */
        data object Rejected : Result
    }
}
