package com.welrora.orca.internal

/**
 * Asks for the status of a QES session until it reaches one of [Params.expectedStatuses].
 */
internal interface PollStatusWorker {
    suspend fun poll(params: Params): Result<Response>

    data class Params(val sessionId: String, val expectedStatuses: Set<FlowStatus>)

    data class Response(val status: FlowStatus)
}
