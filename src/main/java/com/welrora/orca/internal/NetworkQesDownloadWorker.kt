/*
 * Downloads a document to sign with a GET request whose path is built from the workflow and
 * document ids. It writes the response body to a file through the injected writer and returns that
 * file's path. Transport failures, HTTP errors and IOException while writing come back as
 * Result.failure.
 */
package com.welrora.orca.internal

import java.io.IOException

internal class NetworkQesDownloadWorker(
    private val endpoint: (String, String) -> Endpoint,
    private val networkService: NetworkService,
    private val fileWriter: DataSender,
) : DownloadWorker {

    override suspend fun downloadSignDocument(request: DownloadWorker.Request): Result<LegalDocumentResult> {
        val networkRequest = Request2.DefaultRequest(
            alias = "download_document_to_sign",
            method = Request2.HttpMethod.GET,
            path = endpoint(request.workflowId, request.documentId).path,
        )
        val response = networkService.sendRequest(networkRequest).getOrElse {
            // Non-local return: a transport failure ends the function with the mapped worker
            // error.
            return Result.failure(it.toWorkerError())
        }

        return if (response.isSuccess) {
            try {
                val path = fileWriter.send(request.fileName, response.bodyBytes)
                Result.success(LegalDocumentResult(path))
            } catch (e: IOException) {
                Result.failure(UploadError.NonRetryable("NetworkQesDownloadSignDocumentWorker.fileWriteError"))
            }
        } else {
            // Only server errors are Recoverable; any other non-success status becomes
            // NonRetryable tagged with its code, e.g. a 404 ends in ".404".
            val error = if (response.isServerError) {
                UploadError.Recoverable
            } else {
                UploadError.NonRetryable("NetworkQesDownloadSignDocumentWorker.${response.statusCode}")
            }
            Result.failure(error)
        }
    }
}
