package com.welrora.orca.internal

/**
 * Asks the servers to validate the uploaded selfie of a session.
 */
internal interface SelfieValidationWorker {
    suspend fun validateSelfie(delayStepInput: Input): Result<Outcome>

    /** [requestId] names the session the selfie belongs to. */
    data class Input(val requestId: String)

    sealed interface Outcome {
        data object Validated : Outcome

        /** The user has to give consent before the flow goes on. */
        data object UserConsentRequired : Outcome
    }
}
