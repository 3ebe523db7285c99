/*
 * Builds an OkHttpClient whose single interceptor stands in for the network. Each call waits on a
 * latch for up to 5 s, then gets a 200 with the current body and its content type. The repository
 * runs on that client, so its calls share the client's dispatcher with any other call the test
 * makes. One test cancels a fetch while calls are held; the other serves a truncated PDF.
 */
package com.ixsafen.hosted.web.module.externallink

import com.pelvonex.xmobile2.AppTestRunner
import java.io.IOException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The external link's fetch on the session's shared client, whose calls the test answers once
 * [held] is let go.
 */
@RunWith(AppTestRunner::class)
class HostedWebModuleExternalLinkRepositoryImplTest {
    private val held = CountDownLatch(1)
    /**
     * A var, so a test can swap the body before releasing the latch.
     */
    private var body: ResponseBody = Buffer().asResponseBody("text/html".toMediaType())
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        held.await(5, TimeUnit.SECONDS)
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("Content-Type", body.contentType().toString()).body(body).build()
    }.build()
    private val repository = HostedWebModuleExternalLinkRepositoryImpl(client)
    private val link = URL("https://module.test/link")

    @Test
    fun `a cancelled fetch cancels its own call alone, not the other calls on the shared client`() {
        client.newCall(Request.Builder().url("https://other.test/").build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit
            override fun onResponse(call: Call, response: Response) = response.close()
        })
        // Unconfined runs the fetch on this thread up to its first suspension, so its call is
        // already running when cancelAndJoin cancels it.
        runBlocking { launch(Dispatchers.Unconfined) { repository.fetchExternalLink(link) }.cancelAndJoin() }

        // Both calls are still held by the latch. The other call stays uncancelled and the fetch's
        // call is cancelled.
        assertEquals(listOf(false, true), client.dispatcher.runningCalls().map { it.isCanceled() })
        // Releases the held interceptors so both calls can finish.
        held.countDown()
    }

    @Test
    fun `a pdf whose download breaks off fails the fetch instead of leaving it waiting`() {
        // The body declares 1000 bytes but holds 8, so reading it hits the end of the stream
        // early.
        body = Buffer().writeUtf8("%PDF-1.4").asResponseBody("application/pdf".toMediaType(), 1000)
        held.countDown()

        // withTimeout turns a fetch that keeps waiting into a thrown timeout instead of a hung
        // test.
        val result = runBlocking { withTimeout(5000) { repository.fetchExternalLink(link) } }

        assertTrue(result.isFailure)
    }
}
