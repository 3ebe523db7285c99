/*
 * Wraps one nv-websocket socket, held in the socket field, behind Rx types and rebuilds it on each
 * connect attempt. connect, disconnect and send run on scheduler, which by default is
 * Schedulers.single() and so queues them on one thread, and each fails as XError.NetworkException
 * after 30 s. Messages, disconnects and pongs come from the WebSocketListenerDelegate added as
 * listener to every socket built here. isConnected and reset read or clear socket on the
 * subscribing thread, without a timeout.
 */
package com.pelvonex.backend.xapi.xapi5.websocket

import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketCloseCode
import com.neovisionaries.ws.client.WebSocketFactory
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.Optional
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class WebSocketConnection(
    override val url: String,
    private val delegate: WebSocketListenerDelegate,
    private val scheduler: Scheduler = Schedulers.single(),
    private val logger: ILogger,
    private val userAgentDataProvider: IUserAgentDataProvider,
    private val webSocketFactory: WebSocketFactory
) : IWebSocketConnection {
    /**
     * Null until the first connect, and again after a successful disconnect or any reset.
     */
    private var socket: WebSocket? = null

    init {
        logger.logVerbose("Websocket init")
    }

    override fun observeMessages(): Observable<ByteArray> {
        // Delegate callbacks arrive on the socket library's threads; observeOn moves delivery onto
        // scheduler.
        return delegate.observeMessages().observeOn(scheduler)
    }

    /**
     * The existing socket is disconnected and recreated before each connection attempt.
     */
    override fun connect(): Completable {
        return Single
            .fromCallable { tryConnect() }
            .flatMapCompletable {
                when (it.isPresent) {
                    true -> Completable.error(it.getValue())
                    else -> Completable.complete()
                }
            }
            .timeoutAndThrowXError()
            .subscribeOn(scheduler)
    }

    override fun disconnect(): Completable {
        return Completable
            .fromAction { disconnectSocket() }
            .timeoutAndThrowXError()
            .subscribeOn(scheduler)
    }

    override fun send(data: ByteArray): Completable {
        return Completable
            .fromAction { sendBytes(data) }
            .timeoutAndThrowXError()
            .subscribeOn(scheduler)
    }

    override fun isConnected(): Single<Boolean> {
        return Single.fromCallable { checkConnected() }
    }

    override fun onDisconnect(): Observable<Unit> {
        return disconnectEvents().mergeWith(pongTimeout().toObservable())
    }

    override fun reset(): Completable {
        return Completable.defer { resetCompletable() }
    }

    private fun tryConnect(): Optional<Throwable> {
        // When the socket is open it is kept and no attempt is made.
        return if (socket?.isOpen == true) {
            Optional.empty()
        } else {
            try {
                // The old socket is closed, then recreate() builds a new one with the same
                // settings and listener, as an nv-websocket socket can connect only once;
                // connect() blocks until the handshake succeeds or throws.
                socket?.disconnect()
                (socket?.recreate() ?: createSocket())
                    .also { socket = it }
                    ?.connect()
                Optional.empty()
            } catch (e: Exception) {
                // Failures are returned as a value, and connect turns a present Optional into an
                // error of its Completable.
                Optional.of(XError.NetworkException(e.message, e))
            }
        }
    }

    private fun disconnectEvents(): Observable<Unit> {
        return delegate.observeDisconnects()
    }

    /**
     * Allows 30 s to open the connection and a 20 s read timeout; ping interval 0 keeps pings off
     * until the delegate's onConnected sets 1 s. Client details from userAgentDataProvider go out
     * as handshake headers.
     */
    private fun createSocket() =
        webSocketFactory
            .setVerifyHostname(true)
            .setConnectionTimeout(30_000)
            .setSocketTimeout(20_000)
            .createSocket(url)
            .setPingInterval(0)
            .addExtension("permessage-deflate")
            .addHeader("User-Agent", userAgentDataProvider.getUserAgent())
            .addHeader("AppName", userAgentDataProvider.getDeviceModel())
            .addHeader("AppVersion", userAgentDataProvider.getAppVersion())
            .addHeader("OsVersion", userAgentDataProvider.getOsVersion())
            .addListener(delegate)

    private fun disconnectSocket() {
        // socket is cleared only if disconnect returns normally; on a throw the reference stays
        // and the Completable still completes.
        runCatching { socket?.disconnect(WebSocketCloseCode.NORMAL, "DISCONNECTED BY USER") }
            .onSuccess { socket = null }
    }

    private fun checkConnected(): Boolean {
        return socket?.isOpen == true
    }

    private fun sendBytes(data: ByteArray) {
        // With no socket nothing is sent and the call completes; a throw from sendBinary is
        // rethrown by unwrapResult as a NetworkException.
        runCatching { socket?.sendBinary(data) }
            .unwrapResult()
    }

    private fun resetCompletable(): CompletableSource {
        return Completable.fromAction {
            resetSocket()
        }
    }

    private fun resetSocket() {
        // Errors from disconnect() are ignored, so socket is cleared even when it fails.
        runCatching { socket?.disconnect() }

        runCatching { socket = null }
    }

    /**
     * timeout fires after 5 s without a pong, counted from subscription and then from each pong,
     * and onErrorComplete turns that into completion plus a log. Example: last pong at 10 s with 1
     * s pings gives the log at 15 s.
     */
    private fun pongTimeout(): Completable {
        return delegate.observePongs()
            .timeout(5_000L, TimeUnit.MILLISECONDS)
            .ignoreElements()
            .onErrorComplete()
            .doOnComplete {
                logPongIssue()
            }
    }

    private fun logPongIssue() {
        logger.logInfo("Websocket pongIssue")
    }

    /**
     * Timeouts and any other upstream error, including the NetworkException already built by
     * tryConnect, are wrapped again in a NetworkException with an empty message and the error as
     * cause.
     */
    private fun Completable.timeoutAndThrowXError() =
        timeout(30_000L, TimeUnit.MILLISECONDS)
            .onErrorResumeNext {
                Completable.error(
                    XError.NetworkException(
                        message = "",
                        throwable = it
                    )
                )
            }
}
