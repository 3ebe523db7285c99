/*
 * Runs the OkHttp-based service against a local HTTP server that records each request path and
 * answers 404 for one path and 200 otherwise. It checks how base URL, path and query are joined,
 * and that an error status is not treated as a failed call. A second test points the service at a
 * port with nothing listening and checks how toWorkerError sorts that failure and others.
 */
package com.welrora.orca

import com.sun.net.httpserver.HttpServer
import com.welrora.networking.NetworkEnvironment
import com.welrora.orca.internal.OkHttpNetworkService
import com.welrora.orca.internal.Request2
import com.welrora.orca.internal.UploadError
import com.welrora.orca.internal.toWorkerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * How the SDK's HTTP service reaches the servers and how a failed call is classified for the
 * upload workers.
 */
class NetworkServiceTest {

    @Test
    fun `paths join the base url and every HTTP status comes back as a response`() {
        val seen = mutableListOf<String>()
        // Port 0 lets the system choose a free port, read back later through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seen += exchange.requestURI.toString()
            val status = if (exchange.requestURI.path.endsWith("/missing")) 404 else 200
            val reply = "ok".toByteArray()
            // Sends the exact body length, so the client reads "ok" without waiting for the stream
            // to close.
            exchange.sendResponseHeaders(status, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // The base ends in "/api/", and the recorded paths show that a path with or without a
            // leading slash is placed under it.
            val service = OkHttpNetworkService("$base/api/", NetworkEnvironment.Mock)
            runBlocking {
                // GET parameters become the query string, with the space in "a b" percent-encoded
                // as %20.
                val ok = service.sendRequest(
                    Request2.DefaultRequest(
                        alias = "status", method = Request2.HttpMethod.GET, path = "/v1/status",
                        parameters = listOf(Request2.Parameter("id", "a b")),
                    )
                ).getOrThrow()
                assertEquals(200, ok.statusCode)
                assertEquals("ok", String(ok.body.content))

                val missing = service.sendRequest(
                    Request2.DefaultRequest("missing", Request2.HttpMethod.GET, "v1/missing")
                )
                // A 404 still resolves to a successful result that carries the status.
                assertTrue(missing.isSuccess)
                assertEquals(404, missing.getOrThrow().statusCode)

                // A full URL replaces the base, so this request reaches "/other"; its result is
                // not checked.
                service.sendRequest(Request2.DefaultRequest("full", Request2.HttpMethod.GET, "$base/other"))
            }
            // Each request is awaited before the next starts, so they are recorded in this order.
            assertEquals(listOf("/api/v1/status?id=a%20b", "/api/v1/missing", "/other"), seen)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `a transport failure counts as a lost connection, anything else as fatal`() {
        // Binds a free port and closes it at once, so the connect that follows is refused.
        val closedPort = ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val service = OkHttpNetworkService("http://127.0.0.1:$closedPort", NetworkEnvironment.Mock)
        val result = runBlocking {
            service.sendRequest(Request2.DefaultRequest("status", Request2.HttpMethod.GET, "v1/status"))
        }
        // A refused connection is a transport failure and maps to the single ConnectionLost
        // object.
        assertSame(UploadError.ConnectionLost, result.exceptionOrNull()!!.toWorkerError())

        // Any other exception becomes Fatal and keeps its message.
        val fatal = IllegalStateException("bad json").toWorkerError()
        assertTrue(fatal is UploadError.Fatal)
        assertEquals("bad json", fatal.message)
        // An upload error passed in comes back as the same object.
        assertSame(UploadError.Recoverable, UploadError.Recoverable.toWorkerError())
    }
}
