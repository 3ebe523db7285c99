/*
 * Starts a signature session as a cold Flow of FlowState. Running is emitted first, then the
 * worker is called with the repository's session ID and language and the caller's coordinate, and
 * its result becomes Completed or Error. execute is the entry point and expects LocationParams.
 */
package com.welrora.orca.internal

import com.welrora.core.location.Coordinate
import com.welrora.orca.internal.SignatureStartWorker.StartSignatureRequest
import com.welrora.orca.internal.SignatureStartWorker.StartSignatureResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SignatureStartFlow(
    private val startSignatureWorker: SignatureStartWorker,
    private val repository: SignatureRepository,
) : ViewCompletionHandler {

    /**
     * The cast is unchecked, so any other Marker type throws ClassCastException before a flow is
     * built.
     */
    override suspend fun execute(marker: Marker): Flow<FlowState> {
        return createFlow(marker as LocationParams)
    }

    suspend fun createFlow(params: LocationParams): Flow<FlowState> {
        // The flow is cold, so nothing, including the worker call, runs until it is collected, and
        // each collection repeats the request.
        return flow {
            emit(FlowState.Running())
            emitResult(this, params.coordinate)
        }
    }

    suspend fun emitResult(flow: FlowCollector<FlowState>, coordinate: Coordinate) {
        // sessionId and languageCode are read at collection time, so repository changes made
        // before collection affect the request.
        val request = StartSignatureRequest(
            sessionId = repository.sessionId,
            location = coordinate,
            languageCode = repository.settings.languageCode,
        )

        // Each outcome emits exactly one terminal state after Running; a failed call is passed to
        // toWorkerError instead of being rethrown.
        startSignatureWorker.execute(request)
            .onSuccess { result ->
                when (result) {
                    is StartSignatureResult.Success -> flow.emit(FlowState.Completed(CompletionReason.Timeout))
                    is StartSignatureResult.Pending -> flow.emit(FlowState.Completed(CompletionReason.Cancelled))
                    is StartSignatureResult.Unavailable -> flow.emit(FlowState.Error(NetworkError.Recoverable))
                    is StartSignatureResult.Rejected -> flow.emit(FlowState.Error(NetworkError.Fatal("SignatureStartWorker.rejected")))
                }
            }.onFailure { error ->
                flow.emit(FlowState.Error(error.toWorkerError()))
            }
    }
}
