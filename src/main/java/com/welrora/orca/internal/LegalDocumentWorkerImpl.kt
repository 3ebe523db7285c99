/*
 * Downloads a legal document with a GET to the request URL and stores the body under the request
 * file name through DataSender. Each outcome becomes a Result: the written file on success,
 * toWorkerError for transport failures, Recoverable for server errors, and Fatal for any other
 * status or a failed write.
 */
package com.welrora.orca.internal

import java.io.IOException

internal class LegalDocumentWorkerImpl(
    private val networkService: NetworkService,
    private val fileWriter: DataSender
) : LegalDocumentWorker {

    /**
     * Downloads the legal document and writes it to a file.
     */
    override suspend fun download(
        request: LegalDocumentRequest
    ): Result<LegalDocumentResult> {
        val requestLambda = Request2.DefaultRequest(
            alias = "download_legal_document",
            method = Request2.HttpMethod.GET,
            path = request.url
        )
        // Transport failures return early, mapped through toWorkerError.
        val response = networkService.sendRequest(requestLambda).getOrElse {
            return Result.failure(it.toWorkerError())
        }
        if (response.isSuccess) {
            try {
                val bytes = response.bodyBytes
                val file = fileWriter.send(request.fileName, bytes)
                return Result.success(LegalDocumentResult(file))
            } catch (e: IOException) {
                return Result.failure(
                    NetworkError.Fatal("NetworkQesDownloadLegalDocumentWorker.fileWriteError")
                )
            }
        } else {
            if (response.isServerError) {
                return Result.failure(
                    NetworkError.Recoverable
                )
            }
            // The message carries the status code, so a 404 gives a key ending in ".404".
            return Result.failure(
                NetworkError.Fatal("NetworkQesDownloadLegalDocumentWorker.${response.statusCode}")
            )
        }
    }

}
