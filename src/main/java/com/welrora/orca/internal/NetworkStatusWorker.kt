package com.welrora.orca.internal

/**
 * Reads a workflow's status from the servers. Server errors are Recoverable; any other
 * unsuccessful status, or a body that does not parse, is NonRetryable.
 */
internal class NetworkStatusWorker(
    private val networkService: NetworkService,
) : StatusWorker {

    override suspend fun request(
        request: StatusWorker.StatusRequest
    ): Result<StatusWorker.StatusResponse> {
        val networkRequest = Request2.DefaultRequest(
            alias = "workflow_status",
            method = Request2.HttpMethod.GET,
            path = "workflows/${request.id}/status",
        )
        val response = networkService.sendRequest(networkRequest).getOrElse {
            return Result.failure(it.toWorkerError())
        }
        if (!response.isSuccess) return Result.failure(response.statusError("NetworkStatusWorker"))
        return try {
            Result.success(StatusWorker.StatusResponse(json.decodeFromString<WorkflowStatus>(response.bodyText)))
        } catch (e: IllegalArgumentException) {
            Result.failure(UploadError.NonRetryable("NetworkStatusWorker.parseError"))
        }
    }
}
