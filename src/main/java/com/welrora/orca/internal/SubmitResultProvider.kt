package com.welrora.orca.internal

import kotlinx.coroutines.delay

/**
 * Hands the collected identity verification over to the servers, once every part is uploaded.
 */
internal interface SubmitResultProvider {
    suspend fun submit(workflowInput: WorkflowInput): Result<Value>

    /** The submission was accepted. */
    data object Value
}

/**
 * Asks the servers to review the submitted identity verification.
 */
internal interface ReviewResultProvider {
    suspend fun review(workflowInput: WorkflowInput): Result<ReviewCompleted>
}

/** The servers took the identity verification for review. */
internal data object ReviewCompleted

/** A submission without servers: gives [result] after a short delay. */
internal class StubSubmitResultProvider(
    private val result: Result<SubmitResultProvider.Value>,
    private val delayMillis: Long = STUB_DELAY_MILLIS,
) : SubmitResultProvider {
    override suspend fun submit(workflowInput: WorkflowInput): Result<SubmitResultProvider.Value> {
        delay(delayMillis)
        return result
    }
}

/** A review without servers: gives [result] after a short delay. */
internal class StubReviewResultProvider(
    private val result: Result<ReviewCompleted>,
    private val delayMillis: Long = STUB_DELAY_MILLIS,
) : ReviewResultProvider {
    override suspend fun review(workflowInput: WorkflowInput): Result<ReviewCompleted> {
        delay(delayMillis)
        return result
    }
}

internal class CreateSubmitRepository(private val network: NetworkService) : SubmitResultProvider {
    override suspend fun submit(workflowInput: WorkflowInput): Result<SubmitResultProvider.Value> =
        network.post(workflowInput, "submit").map { SubmitResultProvider.Value }
}

internal class CreateReviewRepository(private val network: NetworkService) : ReviewResultProvider {
    override suspend fun review(workflowInput: WorkflowInput): Result<ReviewCompleted> =
        network.post(workflowInput, "review").map { ReviewCompleted }
}

/**
 * Posts to the workflow's [path] without a body. A server error can be retried, any other
 * unsuccessful status can't.
 */
private suspend fun NetworkService.post(workflowInput: WorkflowInput, path: String): Result<Unit> {
    val request = Request2.DefaultRequest(
        alias = "workflow_$path",
        method = Request2.HttpMethod.POST,
        path = "workflows/${workflowInput.workflowId}/$path",
    )
    val response = sendRequest(request).getOrElse { return Result.failure(it.toWorkerError()) }
    return if (response.isSuccess) Result.success(Unit) else Result.failure(response.statusError("workflow_$path"))
}

private const val STUB_DELAY_MILLIS = 1000L
