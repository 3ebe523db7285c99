package com.welrora.orca.internal

/**
 * How the upload of the identity verification's parts looks to the screen showing it.
 */
sealed interface UploadIdvPartsViewState {
    /** Nothing is uploading. */
    data object Idle : UploadIdvPartsViewState

    /** [progress] percent of the parts are done. */
    data class Progress(val progress: Int) : UploadIdvPartsViewState

    data class Failure(val error: NetworkError) : UploadIdvPartsViewState

    /** Every part is uploaded or skipped. */
    data object Completed : UploadIdvPartsViewState
}
