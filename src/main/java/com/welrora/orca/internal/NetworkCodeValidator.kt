package com.welrora.orca.internal

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Exchanges a workflow's validation code for a session on the servers of the service's
 * environment. A 4xx answer means the code was refused; a transport failure, a server error or a
 * body that does not parse is thrown as an [UploadError].
 */
internal class NetworkCodeValidator(
    private val networkService: NetworkService,
) : CodeValidator {

    override suspend fun validateCode(input: CodeValidator.Input): CodeValidator.ValidationResult {
        val request = Request2.DefaultRequest(
            alias = "workflow_session",
            method = Request2.HttpMethod.POST,
            path = "workflows/sessions",
            headers = mapOf("Content-Type" to "application/json", "Accept-Language" to input.languageCode),
            body = ContentBody(json.encodeToString(SessionRequest(input.validationCode)).toByteArray()),
        )
        val response = networkService.sendRequest(request).getOrElse { throw it.toWorkerError() }
        if (!response.isSuccess) {
            if (response.isServerError) throw UploadError.Recoverable
            @Suppress("MagicNumber")
            if (response.statusCode in 400..499) return CodeValidator.ValidationResult.InvalidValidationCode
            throw UploadError.NonRetryable("NetworkCodeValidator.${response.statusCode}")
        }
        val session = try {
            json.decodeFromString<SessionResponse>(response.bodyText)
        } catch (e: IllegalArgumentException) {
            throw UploadError.NonRetryable("NetworkCodeValidator.parseError")
        }
        return CodeValidator.ValidationResult.Succeed(
            session = WorkflowSessionConfig(sessionId = session.sessionId, sessionToken = session.sessionToken),
            networkEnvironment = networkService.environment,
        )
    }

    @Serializable
    private class SessionRequest(val validationCode: String)

    @Serializable
    private class SessionResponse(val sessionId: String, val sessionToken: String)
}
