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
        // The listener is registered at construction, before any uploads can start.
        uploadIdvPartsQueue.setResultListener(UploadQueueListener())
    }

    override fun handleRequest(request: Marker) {
        when (request) {
            is DocumentTypeList -> {
                uploadIdvPartsQueue.startUploads(request.documents)
            }

            else -> {}
        }
    }

    private inner class UploadQueueListener : IdvUploadManager.ResultListener {
        override suspend fun onUploadState(summary: UploadSummary) {
            // Progress is always emitted first. If both kinds of error are present, only the
            // recoverable failure is emitted.
            mutableState.emit(UploadIdvPartsViewState.Progress(summary.progress))
            if (summary.hasRecoverableErrors) {
                mutableState.emit(UploadIdvPartsViewState.Failure(NetworkError.Recoverable))
            } else if (summary.hasNonRecoverableErrors) {
                mutableState.emit(
                    UploadIdvPartsViewState.Failure(
                        NetworkError.Fatal("Could not upload all data. Please start the flow again.")
                    )
                )
            }
            // Completed is followed by Idle after 100 ms. This gives collectors time to see
            // Completed, and it lets a later Completed differ from the current StateFlow value.
            if (summary.idle) {
                mutableState.emit(UploadIdvPartsViewState.Completed)
                delay(100)
                mutableState.emit(UploadIdvPartsViewState.Idle)
            }
        }
    }
}
