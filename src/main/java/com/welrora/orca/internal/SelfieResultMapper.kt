/*
 * Uses fold so that success and failure both come back as a Result, ready for the caller to use.
 */
package com.welrora.orca.internal

import com.welrora.orca.selfie.Canceled
import com.welrora.orca.selfie.Unexpected
import com.welrora.orca.workflow.BiometricsComponentResult
import com.welrora.orca.workflow.WorkflowError
import com.welrora.orca.workflow.WorkflowResults
import com.welrora.vision.selfie.SelfieScannerResult

/**
 * Maps the outcome of the selfie scanner to a biometrics component result or a workflow error.
 */
internal class SelfieResultMapper {
    fun mapSelfieResult(rawResult: Result<SelfieScannerResult>): Result<BiometricsComponentResult> {
        return rawResult.fold(
            onSuccess = { scannerResult ->
                val selfie =
                    WorkflowResults.IDV.Selfie(
                        image = scannerResult.image.bitmap,
                        location = scannerResult.metadata.location,
                        date = scannerResult.metadata.timestamp.time,
                    )
                val video = scannerResult.videoRecording?.let { recording -> WorkflowResults.IDV.SelfieVideo(recording) }
                val biometricsComponentResult = BiometricsComponentResult(selfie, video)
                Result.success(biometricsComponentResult)
            },
            onFailure = { error ->
                val workflowError =
                    when (error) {
                        is Canceled -> WorkflowError.Canceled
                        is Unexpected -> WorkflowError.Unexpected(error.message.toString())
                        else -> WorkflowError.Unexpected(error.message ?: error.javaClass.simpleName)
                    }
                Result.failure(workflowError)
            },
        )
    }
}
