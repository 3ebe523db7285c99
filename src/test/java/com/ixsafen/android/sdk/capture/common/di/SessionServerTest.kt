/*
 * Starts two local HTTP servers; each logs its own name, the request path and the Authorization
 * header of every request, and answers with a fixed JSON body. A fake SDK token may carry a server
 * URL among its claims. The test builds the SDK component from a config and makes one NFC upload
 * through it, first with the token alone and then also with an explicit base URL, and then
 * compares the log.
 */
package com.ixsafen.android.sdk.capture.common.di

import android.util.Base64
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.pelvonex.xmobile2.AppTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Which server a capture/workflow session talks to: the one the session names, else the one its SDK
 * token was issued for (the token's "urls.api_url" claim); every call carries the token.
 */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
class SessionServerTest {

    /**
     * Appended on the server's handler thread and read on the test thread, so the list is a
     * copy-on-write list.
     */
    private val calls = CopyOnWriteArrayList<String>()

    private fun server(name: String): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            calls += "$name ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}"
            val body = """{"id":"upload-1"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The base URL ends in /api/, so the upload's relative path resolves under it and gives
        // /api/nfc_media, as asserted below.
        return "http://127.0.0.1:${server.address.port}/api/"
    }

    private fun token(apiUrl: String?): String {
        val claims = if (apiUrl == null) """{"applicant_id":"a-1"}""" else """{"applicant_id":"a-1","urls":{"api_url":"$apiUrl"}}"""
        // A three-part token: the claims form the middle part, in URL-safe Base64 without padding
        // or line breaks, and the signature part is empty.
        return "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + "."
    }

    /**
     * blockingGet waits for the reply, so the server has logged each call before the next one
     * starts.
     */
    private fun call(config: IxsafenConfig) =
        SdkComponent.create(RuntimeEnvironment.getApplication(), config).ixsafenApiService().uploadNfcData(JsonObject(emptyMap())).blockingGet()

    @Test
    fun `a session talks to the server it names, else to the one its token was issued for`() {
        val issuer = server("issuer")
        val named = server("named")
        val app = RuntimeEnvironment.getApplication()
        val byToken = token(issuer)

        call(IxsafenConfig.builder(app).withSDKToken(byToken).build())
        call(IxsafenConfig.builder(app).withSDKToken(byToken).withApiBaseUrl(named).build())

        assertEquals(listOf("issuer /api/nfc_media Bearer $byToken", "named /api/nfc_media Bearer $byToken"), calls)
    }
}
