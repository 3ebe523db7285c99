/*
 * Starts uploads of document parts when a DocumentTypeList marker is registered, and turns each
 * upload summary from the queue into view states on a StateFlow. The listener is attached in init,
 * so summaries update the state from construction on.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class UploadIdvPartsController(
    private val uploadIdvPartsQueue: IdvUploadManager,
    private val coroutineScope: CoroutineScope
) : UploadDataManager, CoroutineScope by coroutineScope {
    private val mutableState = MutableStateFlow<UploadIdvPartsViewState>(
        UploadIdvPartsViewState.Idle
    )

    override val state: StateFlow<UploadIdvPartsViewState>
        get() = mutableState

    init {
        uploadIdvPartsQueue.setResultListener(UploadQueueListener())
    }

    override fun register(marker: Marker) {
        when (marker) {
            is DocumentTypeList -> {
                // Markers of any other type are ignored.
                uploadIdvPartsQueue.startUploads(marker.documents)
            }

            else -> {}
        }
    }

    private inner class UploadQueueListener : IdvUploadManager.ResultListener {
        override suspend fun onSummary(uploadSummary: UploadSummary) {
            mutableState.emit(UploadIdvPartsViewState.Progress(uploadSummary.progress))
            // Recoverable is checked first, so when both kinds are present only the Recoverable
            // failure is emitted.
            if (uploadSummary.hasRecoverablePopsPresent) {
                mutableState.emit(UploadIdvPartsViewState.Failure(NetworkError.Recoverable))
            } else if (uploadSummary.hasNonRecoverablePopsPresent) {
                mutableState.emit(
                    UploadIdvPartsViewState.Failure(
                        NetworkError.Fatal("Could not upload all data. Please start the flow again.")
                    )
                )
            }
            if (uploadSummary.processingFinished) {
                mutableState.emit(UploadIdvPartsViewState.Completed)
                // StateFlow keeps only the latest value, so the pause keeps Completed as the
                // current value for 100 ms before it is reset to Idle; a collector slower than
                // that can still miss it.
                delay(100)
                mutableState.emit(UploadIdvPartsViewState.Idle)
            }
        }
    }
}
