/*
 * Runs the real XAPI5Client against the local server, with loggers and timers as null-returning
 * proxies and small fixed objects for schedulers, network state, user agent and request ids.
 * loggedIn() reads the client's URL from the merged remote config, then connects, registers client
 * info and switches to the demo server with a granting ticket. Optionally it first checks that an
 * unknown ticket is refused. It ends with the single account from the data file selected. The
 * tests then trade and read candles on that logged-in client, and disconnect at the end.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.xapi5.client.XAPI5Client
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNCandlesToDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import com.pelvonex.backend.xapi.xapi5.websocket.WebSocketListenerDelegate
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicInteger
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * The XAPI5 client, pointed by its remote-config setting at the local replacement for the servers
 * (stubs/server), logs in with a granting ticket and trades on the data file's account.
 */
@RunWith(AppTestRunner::class)
class Xapi5LocalServerTest {

    /** Loggers and timers whose calls the test does not look at. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The single scheduler stands in for the main thread, so no Android looper is needed for
     * results.
     */
    private val schedulers = object : ISchedulersFacade {
        override fun getIoScheduler() = Schedulers.io()
        override fun getMainScheduler() = Schedulers.single()
    }

    /**
     * Reports connectivity as always up and readiness as immediate; observeState never emits, so
     * no state change disturbs the connection.
     */
    private val network = object : INetworkConnectionStateDataProvider {
        override fun observeState(): Observable<*> = Observable.never<Any>()
        override fun refresh() = Unit
        override fun whenReady() = Completable.complete()
        override fun observeConnectivity() = Observable.just(true)
        override fun destroy() = Unit
    }

    private fun client(url: String): XAPI5Client {
        val logger = quiet<ILogger>()
        val times = quiet<INetworkCommunicationTimeHandler>()
        // Each client numbers its own requests "r1", "r2" and so on, so request ids are unique
        // within a connection.
        val ids = AtomicInteger()
        return XAPI5Client(
            url,
            object : IMaintenanceInterceptor {
                override fun interceptError(throwable: Throwable): Single<Any> = Single.error(throwable)
                override fun Completable.interceptCompletable() = this
            },
            network,
            XAPI5StateHolder(schedulers),
            schedulers,
            WebSocketListenerDelegate(times, logger),
            times,
            quiet<IXAPI5ClientLogger>(),
            logger,
            object : IUserAgentDataProvider {
                override fun getAppVersion() = "1.0"
                override fun getDeviceModel() = "test"
                override fun getOsVersion() = "15"
                override fun getUserAgent() = "test"
            },
            object : IRequestIdGenerator {
                // The counter is shared by every request of this client, so ids never repeat while
                // it lives.
                override fun generate() = "r${ids.incrementAndGet()}"
            },
            { false },
            object : IIsErrorMaintenanceModeUseCase {
                // No error counts as maintenance, so failures reach the test as they are.
                override fun isMaintenanceError(throwable: Throwable) = false
            },
        )
    }

    /** The client, connected to the server and logged in to the data file's account. */
    private fun loggedIn(server: LocalServer, refused: Boolean = false): XAPI5Client {
        // This run's remote config: the app's defaults, with the values that point at the server over them.
        val remoteConfig = getDefaults() + getOverrides() + server.settings()
        // The server's settings in the merged config decide the demo URL, which therefore points
        // at the local server.
        val client = client(remoteConfig.getValue("xapi5_demo_url").toString())
        // The connection and the client info must both be in place before switchServer can log in.
        client.connect().blockingAwait()
        client.registerClientInfo(ClientInfo("xStation", "1.0", "1", "test", "15")).blockingAwait()

        // An unknown ticket has to fail with NoTGTException.Disconnected. The same client then
        // goes on to log in, so a refusal must leave it usable.
        if (refused) client.switchServer("TGT-unknown", ServerEnv.DEMO).test().await().assertError(XError.NoTGTException.Disconnected::class.java)

        // The server's sign-on checks the credentials and issues the granting ticket that the
        // client logs in with.
        val tgt = server.signOn.grantingTicket(server.signOn.check("ben.local", "Local-pass-2"))
        val login = client.switchServer(tgt, ServerEnv.DEMO).blockingGet()
        // The data file gives this user exactly one account, so single() below cannot fail.
        assertEquals(listOf("1500200"), login.xAccountList.map { it.accountId })
        client.setAccount(login.xAccountList.single())
        return client
    }

    /**
     * Each test gets a fresh server from the same data file, so trades in one test do not carry
     * over.
     */
    private fun server() = LocalServer(Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }, Paths.get("target/local-server"))

    @Test
    fun logsInAndTradesOnTheDataFilesAccount() {
        server().use { server ->
            val client = loggedIn(server, refused = true)
            // compareTo ignores scale, so 50000 and 50000.00 count as equal.
            assertEquals(0, BigDecimal("50000").compareTo(client.getConfigData(emptyList()).blockingGet().freeMargin))

            // A market buy holds margin out of the free funds; closing it books its result to the balance.
            val opened = client.validateOrder(OrderRequest(tradeType = 0, symbol = "EURUSD", side = 0, volume = BigDecimal("0.5"))).blockingGet()
            assertTrue(opened.sent)
            // Free margin must drop by more than 1000 from 50000 while the buy is open.
            assertTrue(client.getConfigData(emptyList()).blockingGet().freeMargin < BigDecimal("49000"))
            assertTrue(client.checkOrder(OrderRequest(order = opened.orderId.toInt())).blockingGet().sent)
            // The summary's result is the profit or loss booked by closing the position.
            val result = client.getClosedPositionSummary(ClosedPositionSummaryRequest(0, 0, HistorySymbols(emptyList()))).blockingGet().summary
            // After the close the margin is released, so free margin is 50000 plus the result. For
            // example, a result of -12.5 must leave 49987.5.
            assertEquals(0, BigDecimal("50000").add(result).compareTo(client.getConfigData(emptyList()).blockingGet().freeMargin))
            client.disconnect().blockingAwait()
        }
    }

    @Test
    fun candlesOfAdjacentRangesMeetAndGoBothWays() {
        server().use { server ->
            val client = loggedIn(server)
            val hour = 3_600_000L
            // Asks for 200 one-hour EURUSD candles ending at lastCandleTime.
            fun candles(lastCandleTime: Long) = client.getNCandlesToDate(GetNCandlesToDateRequest(1, "EURUSD", 4, hour, 200, lastCandleTime)).blockingGet()
            // The test treats the batch returned for 0 as the newest range.
            val newer = candles(0)
            // Asks for the batch ending one hour before the newer batch's first candle, so the two
            // ranges are adjacent.
            val older = candles(newer.first().getTime().time - hour)
            assertEquals(200, older.size)
            // Adjacent ranges must join without a gap: the older batch's last close equals the
            // newer batch's first open.
            assertEquals(0, older.last().getClose().compareTo(newer.first().getOpen()))
            val steps = (older + newer).map { it.getClose().compareTo(it.getOpen()) }
            // Both rising and falling candles must occur across the 400 candles.
            assertTrue(steps.contains(1) && steps.contains(-1))
            client.disconnect().blockingAwait()
        }
    }
}
