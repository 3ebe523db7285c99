/*
 * Turns the SDK's request models into OkHttp calls. sendRequest builds a body from the request's
 * content for every method but GET, while uploadRequest builds a multipart form with one part per
 * body entry and always uses POST. Both go through execute, which resolves the path, appends query
 * parameters and runs the call on the IO dispatcher. It then packs the status, headers and body
 * bytes into a NetworkResponse and turns an IOException into a failed Result.
 */
package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The [NetworkService] that talks HTTP through OkHttp. A path that is a full URL is used as it
 * is; any other path is resolved against [baseUrl].
 */
internal class OkHttpNetworkService(
    private val baseUrl: String,
    override val environment: NetworkEnvironment,
    private val client: OkHttpClient = OkHttpClient(),
) : NetworkService {

    override suspend fun sendRequest(request: Request2.DefaultRequest): Result<NetworkResponse> {
        val body = when (request.method) {
            // GET carries no body because OkHttp rejects a body on GET; for other methods the
            // media type comes from the request's Content-Type header, or is null when there is
            // none.
            Request2.HttpMethod.GET -> null
            else -> request.body.content.toRequestBody(request.headers.contentType())
        }
        return execute(request.path, request.parameters, request.headers, request.method.name, body)
    }

    override suspend fun uploadRequest(request: Request2.MultipartRequest): Result<NetworkResponse> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            request.body.forEach { part ->
                val partHeaders = part.headers.filterKeys { !it.equals(CONTENT_TYPE, ignoreCase = true) }
                addPart(
                    (mapOf(CONTENT_DISPOSITION to "form-data; name=\"${part.key}\"") + partHeaders).toHeaders(),
                    part.value.content.toRequestBody(part.headers.contentType())
                )
            }
        }.build()
        return execute(request.path, request.parameters, request.headers, "POST", body)
    }

    private suspend fun execute(
        path: String,
        parameters: List<Request2.Parameter>,
        headers: Map<String, String>,
        method: String,
        body: RequestBody?,
    ): Result<NetworkResponse> = withContext(Dispatchers.IO) {
        // A transport failure comes back wrapped, which the workers read as a lost connection.
        try {
            val url = resolve(path).newBuilder().apply {
                parameters.forEach { addQueryParameter(it.key, it.value) }
            }.build()
            val call = Request.Builder()
                .url(url)
                .headers(headers.toHeaders())
                .method(method, body)
                .build()
            // use closes the response even if reading it throws, and a missing body becomes an
            // empty byte array. A non-2xx status is still a successful Result here, left for the
            // caller to judge.
            client.newCall(call).execute().use { response ->
                Result.success(
                    NetworkResponse(
                        statusCode = response.code,
                        headers = response.headers.toMap(),
                        body = ContentBody(response.body?.bytes() ?: ByteArray(0))
                    )
                )
            }
        } catch (e: IOException) {
            Result.failure(WrappedThrowable(e))
        }
    }

    private fun resolve(path: String) =
        if (path.startsWith("http://") || path.startsWith("https://")) {
            path.toHttpUrl()
        } else {
            (baseUrl.trimEnd('/') + "/" + path.trimStart('/')).toHttpUrl()
        }

    /**
     * Header names are matched case-insensitively; a missing or unparsable type yields null, so
     * the body goes out without a media type.
     */
    private fun Map<String, String>.contentType() =
        entries.firstOrNull { it.key.equals(CONTENT_TYPE, ignoreCase = true) }?.value
            ?.toMediaTypeOrNull()

    private companion object {
        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_DISPOSITION = "Content-Disposition"
    }
}
