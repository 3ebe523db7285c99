package com.welrora.orca.internal

import kotlinx.serialization.Serializable

/**
 * Reads the status of the workflow's bank account verification part.
 */
internal interface BavStatusWorker {
    suspend fun fetchStatus(): Result<BavStatusCode>
}

/**
 * Reads the BAV status from the status of the workflow [workflowIdProvider] names; a status without a BAV part is an invalid
 * response.
 */
internal class NetworkBavStatusWorker(
    private val statusWorker: StatusWorker,
    private val workflowIdProvider: () -> String?,
) : BavStatusWorker {
    override suspend fun fetchStatus(): Result<BavStatusCode> {
        val workflowId = workflowIdProvider()
        val response = statusWorker.request(StatusWorker.StatusRequest(workflowId))
            .getOrElse { return Result.failure(it.toOrcaError()) }
        val status = response.workflowStatus.bavStatus?.statusCode
            ?: return Result.failure(
                ErrorKind.InvalidResponse.create("NetworkBavStatusWorker.MissingBAVModuleStatus", workflowId)
            )
        return Result.success(status)
    }
}

/**
 * Asks the servers for the URL the bank page of the verification [token] opens at.
 */
internal interface BavRedirectUrlWorker {
    suspend fun fetchRedirectUrl(token: String): Result<String>
}

/**
 * Server errors are Recoverable; any other unsuccessful status, or a body that does not parse, is
 * NonRetryable.
 */
internal class NetworkBavRedirectUrlWorker(
    private val networkService: NetworkService,
) : BavRedirectUrlWorker {

    override suspend fun fetchRedirectUrl(token: String): Result<String> {
        val request = Request2.DefaultRequest(
            alias = "bav_redirect_url",
            method = Request2.HttpMethod.GET,
            path = "bav/$token/redirect-url",
        )
        val response = networkService.sendRequest(request).getOrElse {
            return Result.failure(it.toWorkerError())
        }
        if (!response.isSuccess) return Result.failure(response.statusError("NetworkBavRedirectUrlWorker"))
        return try {
            Result.success(json.decodeFromString<RedirectUrlResponse>(response.bodyText).url)
        } catch (e: IllegalArgumentException) {
            Result.failure(UploadError.NonRetryable("NetworkBavRedirectUrlWorker.parseError"))
        }
    }

    @Serializable
    private class RedirectUrlResponse(val url: String)
}
