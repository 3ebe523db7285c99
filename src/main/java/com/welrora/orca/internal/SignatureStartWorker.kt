package com.welrora.orca.internal

import com.welrora.core.location.Coordinate

/**
 * Starts the signature of the QES session on the servers.
 */
internal interface SignatureStartWorker {
    suspend fun execute(request: StartSignatureRequest): Result<StartSignatureResult>

    data class StartSignatureRequest(
        val sessionId: String,
        val location: Coordinate,
        val languageCode: String,
    )

    sealed interface StartSignatureResult {
        data object Success : StartSignatureResult
        data object Pending : StartSignatureResult

        /** The signature can't start now; the user may try again. */
        data object Unavailable : StartSignatureResult

        data object Rejected : StartSignatureResult
    }
}
