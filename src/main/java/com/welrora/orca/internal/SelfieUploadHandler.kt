/*
 * Uploads a captured selfie as a full-quality JPEG and turns the outcome into flow states: Running
 * first, then one Completed or Error.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import com.welrora.vision.selfie.SelfieScannerResult
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SelfieUploadHandler(
    private val repository: StringValue,
    private val uploadSelfieWorker: DelayStep<Result<SelfieUploadOutcome>>
) : ViewCompletionHandler {
    /**
     * The marker must be a SelfieScanStep; any other marker makes the cast throw inside the flow.
     */
    override suspend fun execute(marker: Marker): Flow<FlowState> = flow {
        emit(FlowState.Running())
        emitUploadResult((marker as SelfieScanStep).result)
    }

    suspend fun FlowCollector<FlowState>.emitUploadResult(
        result: SelfieScannerResult
    ) {
        val uploadResult = uploadSelfieWorker.run(
            DelayStep.DelayStepInput(
                hash = repository.value,
                data = result.image.bitmap.toJpeg()
            )
        )
        // A thrown failure maps through toWorkerError; otherwise getOrThrow cannot throw, and a
        // Failure outcome becomes a non-retryable upload error.
        uploadResult.exceptionOrNull()?.let {
            emit(FlowState.Error(it.toWorkerError()))
        } ?: run {
            when (uploadResult.getOrThrow()) {
                is SelfieUploadOutcome.Success -> emit(FlowState.Completed(LocationItem.Uploaded()))
                is SelfieUploadOutcome.Failure -> emit(FlowState.Error(UploadError.NonRetryable(ScanResultError.Reason.UPLOAD_FAILED.name)))
            }
        }
    }
}

/**
 * Quality 100 is the maximum JPEG quality.
 */
private fun Bitmap.toJpeg(): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
