package com.welrora.orca.internal

import com.welrora.kyc.KycInfo

/**
 * What one part of the identity verification sends as JSON: the path under the workflow and the
 * body.
 */
internal class UploadContent(val path: String, val body: ContentBody)

/**
 * Uploads one part of the identity verification as JSON. [kycMapper] gives what to send and the
 * result to report once it is accepted, or null when the part has nothing to send.
 */
internal class AccountConfigurationRepository(
    private val network: NetworkService,
    private val kycMapper: (KycInfo) -> Pair<UploadContent, IdvResultProvider.UploadResult>?,
) : IdvResultProvider {

    override suspend fun awaitResult(workflowInput: WorkflowInput): Result<IdvResultProvider.UploadResult> {
        val (content, result) = kycMapper(workflowInput.kycInfo)
            ?: return Result.success(IdvResultProvider.UploadResult.Skipped)
        val request = Request2.DefaultRequest(
            alias = "upload_${content.path}",
            method = Request2.HttpMethod.POST,
            path = "workflows/${workflowInput.workflowId}/${content.path}",
            headers = mapOf(CONTENT_TYPE to JSON_TYPE),
            body = content.body,
        )
        return network.sendRequest(request).toUploadResult(content.path) { result }
    }
}

/**
 * What one part of the identity verification sends as files: the path under the workflow and
 * the parts.
 */
internal class MultipartContent(val path: String, val parts: List<Request2.MultipartRequest.BodyPart>)

/**
 * Uploads one part of the identity verification as files (images, videos). [kycMapper] gives what
 * to send and the result to report once it is accepted, or null when there is nothing to send. A
 * result without data of its own ([IdvResultProvider.UploadResult.Skipped]) is replaced with the
 * video the server stored, when its answer names one.
 */
internal class AccountConfigurationDataStore(
    private val network: NetworkService,
    private val kycMapper: (KycInfo) -> Pair<MultipartContent, IdvResultProvider.UploadResult>?,
) : IdvResultProvider {

    override suspend fun awaitResult(workflowInput: WorkflowInput): Result<IdvResultProvider.UploadResult> {
        val (content, result) = kycMapper(workflowInput.kycInfo)
            ?: return Result.success(IdvResultProvider.UploadResult.Skipped)
        val request = Request2.MultipartRequest(
            alias = "upload_${content.path}",
            path = "workflows/${workflowInput.workflowId}/${content.path}",
            headers = emptyMap(),
            body = content.parts,
        )
        return network.uploadRequest(request).toUploadResult(content.path) { response ->
            if (result is IdvResultProvider.UploadResult.Skipped) response.storedVideo(content.path) ?: result else result
        }
    }
}

/**
 * A 2xx answer gives [onSuccess]'s result; a server error can be retried, any other status
 * can't.
 */
internal inline fun Result<NetworkResponse>.toUploadResult(
    path: String,
    onSuccess: (NetworkResponse) -> IdvResultProvider.UploadResult,
): Result<IdvResultProvider.UploadResult> {
    val response = getOrElse { return Result.failure(it.toWorkerError()) }
    return if (response.isSuccess) Result.success(onSuccess(response)) else Result.failure(response.statusError("upload_$path"))
}

private const val CONTENT_TYPE = "Content-Type"
private const val JSON_TYPE = "application/json"
