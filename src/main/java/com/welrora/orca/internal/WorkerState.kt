package com.welrora.orca.internal

/**
 * The worker that uploads one part of the identity verification, and how far its upload got.
 */
data class WorkerState(
    val worker: IdvResultProvider,
    val state: UploadState = UploadState.Initial,
)
