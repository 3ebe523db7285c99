package com.welrora.orca.internal

import com.welrora.vision.selfie.SelfieScannerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SelfieUploadHandler(
    private val repository: StringValue,
    private val uploadSelfieWorker: DelayStep
) : ViewCompletionHandler<SelfieScanStep> {
    /**
     * The flow is cold, so every collection repeats the upload. Running is emitted first so
     * collectors see progress before the upload suspends.
     */
    override suspend fun handle(step: SelfieScanStep): Flow<FlowState> = flow {
        emit(FlowState.Running())
        emitUploadResult(step.result)
    }

    suspend fun FlowCollector<FlowState>.emitUploadResult(
        result: SelfieScannerResult
    ) {
        val uploadResult = uploadSelfieWorker.execute(
            DelayStep.DelayStepInput(
                hash = repository.value(),
                data = result.a().b()
            )
        )
        uploadResult.exceptionOrNull()?.let {
            emit(FlowState.Error(convert(it)))
        } ?: run {
            // This branch runs only when the result holds no exception, so getOrThrow cannot throw
            // here.
            when (uploadResult.getOrThrow()) {
                is DelayStep.Outcome.Success -> emit(FlowState.Completed(LocationItem.Uploaded()))
                is DelayStep.Outcome.Failure -> emit(FlowState.Error(ScanResultError.Reason.UPLOAD_FAILED))
            }
        }
    }
}
