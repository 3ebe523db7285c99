package com.welrora.orca.internal

/**
 * Downloads a legal document from its URL into a local file.
 */
interface LegalDocumentWorker {
    suspend fun download(request: LegalDocumentRequest): Result<LegalDocumentResult>
}

data class LegalDocumentRequest(val url: String, val fileName: String)

data class LegalDocumentResult(val filePath: String)

/**
 * Downloads the document a workflow asks the user to sign.
 */
internal interface DownloadWorker {
    suspend fun downloadSignDocument(request: Request): Result<LegalDocumentResult>

    data class Request(val workflowId: String, val documentId: String, val fileName: String)
}

/**
 * A server endpoint, by its path.
 */
internal data class Endpoint(val path: String)
