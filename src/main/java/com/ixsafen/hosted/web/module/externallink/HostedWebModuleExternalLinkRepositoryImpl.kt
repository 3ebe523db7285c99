/*
 * Fetches a URL with OkHttp and turns the outcome into a result that the hosted web module can act
 * on. The request goes out through the Firebase Performance OkHttp wrapper, and the callback
 * resumes the suspended coroutine once in each branch. A PDF response becomes a JavaScript snippet
 * that carries the bytes as Base64. Any other content type gives UrlSuccess, and network errors or
 * unreadable bodies give a failed Result.
 */
package com.ixsafen.hosted.web.module.externallink

import javax.inject.Inject
import android.util.Base64
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URL
import kotlin.coroutines.resume

internal class HostedWebModuleExternalLinkRepositoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
) : HostedWebModuleExternalLinkRepository {
    override suspend fun fetchExternalLink(url: URL): Result<HostedWebModuleExternalLinkResult> =
        suspendCancellableCoroutine { continuation: CancellableContinuation<Result<HostedWebModuleExternalLinkResult>> ->
            val request = Request.Builder().url(url).build()
            val call = okHttpClient.newCall(request)

            FirebasePerfOkHttpClient.enqueue(
                call,
                object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        // The IOException that was thrown is not passed on, so callers only see
                        // this fixed message.
                        continuation.resume(Result.failure(IOException("Failed to retrieve PDF bytes")))
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        val contentType = response.header("Content-Type").orEmpty()
                        // This is a substring test, so "application/pdf" and "application/pdf;
                        // charset=x" both match. A missing header becomes "" and gives UrlSuccess.
                        if (contentType.contains("pdf")) {
                            runCatching { response.body?.bytes() }.getOrNull()?.let {
                                // NO_WRAP keeps the Base64 on one line so it fits inside the
                                // single-quoted string literal. The snippet then calls loadPDF
                                // with 'cors'.
                                val javascript = "var pdfBase64 = '${Base64.encodeToString(it, Base64.NO_WRAP)}';loadPDF('cors');"
                                continuation.resume(Result.success(PdfSuccess(javascript)))
                            } ?: continuation.resume(Result.failure(IOException("Failed to retrieve PDF bytes")))
                        } else {
                            continuation.resume(Result.success(UrlSuccess))
                        }
                    }
                },
            )

            continuation.invokeOnCancellation {
                // Cancelling this coroutine cancels this request alone; other calls on the shared
                // client go on.
                call.cancel()
            }
        }
}
