package com.welrora.orca.internal

import kotlinx.coroutines.delay
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * The signature (QES) flow's workers on the workflow's servers, each on the path its name gives under the
 * workflow's signing (`workflows/{id}/qes/...`; the session id the flow's workers send is its workflow's id).
 * A transport failure or a server error can be retried; any other unsuccessful status can't, but where a
 * worker's result names it (the code refused, the session no longer to be signed here).
 */
internal class NetworkQesRetrieveSigningDetailsWorker(
    private val networkService: NetworkService,
    private val downloadWorker: DownloadWorker,
) : QesRetrieveSigningDetailsWorker {

    override suspend fun run(input: QesRetrieveSigningDetailsWorker.Input): Result<QesRetrieveSigningDetailsWorker.SigningDetails> {
        val request = Request2.DefaultRequest(
            alias = "qes_signing_details",
            method = Request2.HttpMethod.GET,
            path = "workflows/${input.sessionId}/qes/signing-details",
        )
        val response = networkService.sendRequest(request).getOrElse { return Result.failure(it.toWorkerError()) }
        if (!response.isSuccess) return Result.failure(response.statusError("NetworkQesRetrieveSigningDetailsWorker"))
        val details = try {
            json.decodeFromString<SigningDetailsResponse>(response.bodyText)
        } catch (e: IllegalArgumentException) {
            return Result.failure(UploadError.NonRetryable("NetworkQesRetrieveSigningDetailsWorker.parseError"))
        }
        // Each document is downloaded to a file of its own, which the agreements screen opens.
        val documents = details.documents.map { document ->
            val file = downloadWorker.downloadSignDocument(DownloadWorker.Request(input.sessionId, document.id, "${document.id}.pdf"))
                .getOrElse { return Result.failure(it) }
            QesRetrieveSigningDetailsWorker.Document(document.name, file.filePath)
        }
        return Result.success(QesRetrieveSigningDetailsWorker.SigningDetails(details.phoneNumber, documents))
    }

    @Serializable
    private class SigningDetailsResponse(val phoneNumber: String, val documents: List<DocumentResponse>)

    @Serializable
    private class DocumentResponse(val id: String, val name: String)
}

/** The path of a document to sign, which [NetworkQesDownloadWorker] downloads. */
internal fun qesDocumentEndpoint(workflowId: String, documentId: String) = Endpoint("workflows/$workflowId/qes/documents/$documentId")

/** The user's consent to sign: the servers send the one-time code. */
internal class NetworkQesUserAuthorizationWorker(
    private val networkService: NetworkService,
) : QesUserAuthorizationWorker {

    override suspend fun run(input: QesUserAuthorizationWorker.Input): Result<Unit> {
        val response = networkService.sendRequest(qesPost("qes_user_authorization", input.sessionId, "user-authorization"))
            .getOrElse { return Result.failure(it.toWorkerError()) }
        return if (response.isSuccess) Result.success(Unit) else Result.failure(response.statusError("NetworkQesUserAuthorizationWorker"))
    }
}

/** The code typed: accepted, refused (400), or the session no longer to be signed here (409). */
internal class NetworkQesUserConfirmationWorker(
    private val networkService: NetworkService,
) : QesUserConfirmationWorker {

    override suspend fun run(input: QesUserConfirmationWorker.Input): Result<QesUserConfirmationWorker.Result> {
        val request = qesPost("qes_user_confirmation", input.sessionId, "user-confirmation", json.encodeToString(CodeRequest(input.code)))
        val response = networkService.sendRequest(request).getOrElse { return Result.failure(it.toWorkerError()) }
        return when {
            response.isSuccess -> Result.success(QesUserConfirmationWorker.Result.Confirmed)
            response.statusCode == REFUSED -> Result.success(QesUserConfirmationWorker.Result.Rejected)
            response.statusCode == CONFLICT -> Result.success(QesUserConfirmationWorker.Result.Navigate)
            else -> Result.failure(response.statusError("NetworkQesUserConfirmationWorker"))
        }
    }

    @Serializable
    private class CodeRequest(val code: String)
}

/** A new one-time code: sent, the session no longer to be signed here (409), or refused (any other 4xx). */
internal class NetworkQesResendOtpWorker(
    private val networkService: NetworkService,
) : QesResendOtpWorker {

    override suspend fun run(input: QesResendOtpWorker.Input): Result<QesResendOtpWorker.Result> {
        val response = networkService.sendRequest(qesPost("qes_resend_otp", input.sessionId, "resend-otp"))
            .getOrElse { return Result.failure(it.toWorkerError()) }
        return when {
            response.isSuccess -> Result.success(QesResendOtpWorker.Result.Success)
            response.statusCode == CONFLICT -> Result.success(QesResendOtpWorker.Result.Navigate)
            response.isServerError -> Result.failure(UploadError.Recoverable)
            else -> Result.success(QesResendOtpWorker.Result.Failed)
        }
    }
}

/** The signing's status, from the workflow's status, asked again until it is one of those expected. */
internal class NetworkQesPollStatusWorker(
    private val statusWorker: StatusWorker,
    private val intervalMillis: Long = POLL_INTERVAL_MILLIS,
) : PollStatusWorker {

    override suspend fun poll(params: PollStatusWorker.Params): Result<PollStatusWorker.Response> {
        while (true) {
            val status = statusWorker.request(StatusWorker.StatusRequest(params.sessionId)).getOrElse { return Result.failure(it) }
                .workflowStatus.qesStatus?.status
                ?: return Result.failure(UploadError.NonRetryable("NetworkQesPollStatusWorker.noQesStatus"))
            if (status in params.expectedStatuses) return Result.success(PollStatusWorker.Response(status))
            delay(intervalMillis)
        }
    }
}

/** The signature started at the user's place, in the user's language. */
internal class NetworkQesSignatureStartWorker(
    private val networkService: NetworkService,
) : SignatureStartWorker {

    override suspend fun execute(request: SignatureStartWorker.StartSignatureRequest): Result<SignatureStartWorker.StartSignatureResult> {
        val body = json.encodeToString(StartRequest(request.location.latitude, request.location.longitude, request.languageCode))
        val response = networkService.sendRequest(qesPost("qes_signature_start", request.sessionId, "signature-start", body))
            .getOrElse { return Result.failure(it.toWorkerError()) }
        return when {
            response.isSuccess -> Result.success(SignatureStartWorker.StartSignatureResult.Success)
            response.statusCode == CONFLICT -> Result.success(SignatureStartWorker.StartSignatureResult.Unavailable)
            response.statusCode == REFUSED -> Result.success(SignatureStartWorker.StartSignatureResult.Rejected)
            else -> Result.failure(response.statusError("NetworkQesSignatureStartWorker"))
        }
    }

    @Serializable
    private class StartRequest(val latitude: Double, val longitude: Double, val languageCode: String)
}

/** The signature's selfie (a JPEG), filed under the session ([DelayStep.DelayStepInput.hash]). */
internal class NetworkQesSelfieUploadWorker(
    private val networkService: NetworkService,
) : DelayStep<Result<SelfieUploadOutcome>> {

    override suspend fun run(input: DelayStep.DelayStepInput): Result<SelfieUploadOutcome> {
        val request = Request2.MultipartRequest(
            alias = "qes_selfie",
            path = "workflows/${input.hash}/qes/selfie",
            headers = emptyMap(),
            body = listOf(Request2.MultipartRequest.BodyPart("image", ContentBody(input.data ?: ByteArray(0)), mapOf("Content-Type" to "image/jpeg"))),
        )
        val response = networkService.uploadRequest(request).getOrElse { return Result.failure(it.toWorkerError()) }
        return when {
            response.isSuccess -> Result.success(SelfieUploadOutcome.Success)
            response.isServerError -> Result.failure(UploadError.Recoverable)
            else -> Result.success(SelfieUploadOutcome.Failure)
        }
    }
}

private fun qesPost(alias: String, sessionId: String, step: String, body: String = "{}") = Request2.DefaultRequest(
    alias = alias,
    method = Request2.HttpMethod.POST,
    path = "workflows/$sessionId/qes/$step",
    headers = mapOf("Content-Type" to "application/json"),
    body = ContentBody(body.toByteArray()),
)

private const val REFUSED = 400
private const val CONFLICT = 409
private const val POLL_INTERVAL_MILLIS = 1000L
