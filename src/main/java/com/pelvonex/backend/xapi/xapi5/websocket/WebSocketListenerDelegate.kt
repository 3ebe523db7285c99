/*
 * Listens to nv-websocket events and republishes them as Rx streams through three PublishRelays:
 * message payloads, pongs and disconnects. WebSocketConnection adds it as the listener of sockets
 * it creates and subscribes to those streams. It also reports each sent ping and received pong by
 * payload text to pingPongTimeHandler, and turns pinging on once a socket connects. Most other
 * callbacks are empty.
 */
package com.pelvonex.backend.xapi.xapi5.websocket

import com.jakewharton.rxrelay3.PublishRelay
import com.neovisionaries.ws.client.ThreadType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketListener
import com.neovisionaries.ws.client.WebSocketState
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.core.Observable

internal class WebSocketListenerDelegate(
    private val pingPongTimeHandler: INetworkCommunicationTimeHandler,
    private val logger: ILogger,
) : WebSocketListener {
    /**
     * PublishRelay keeps no history and never terminates, so a subscriber sees only events after
     * it subscribes and no error can end the stream.
     */
    private val messagesRelay: PublishRelay<ByteArray> = PublishRelay.create()
    private val pongsRelay: PublishRelay<Unit> = PublishRelay.create()
    private val disconnectsRelay: PublishRelay<Unit> = PublishRelay.create()

    init {
        logger.logVerbose("WebSocketListenerDelegate init")
    }

    /**
     * hide() keeps callers from casting the stream back to the relay and pushing events into it.
     */
    fun observeMessages(): Observable<ByteArray> = messagesRelay.hide()

    fun observeDisconnects(): Observable<Unit> = disconnectsRelay.hide()

    fun observePongs(): Observable<Unit> = pongsRelay.hide()

    /**
     * Null payloads are dropped rather than forwarded.
     */
    override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
        binary?.also(messagesRelay::accept)
    }

    override fun onTextMessage(websocket: WebSocket?, text: String?) {
        // Text is encoded with Kotlin's default UTF-8, so text and binary messages share one byte
        // stream.
        text?.also { messagesRelay.accept(it.toByteArray()) }
    }

    override fun onSendingHandshake(
        websocket: WebSocket?,
        requestLine: String?,
        headers: MutableList<Array<String>>?
    ) {
    }

    override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (frame != null) {
            pongsRelay.accept(Unit)
            // The pong payload text is passed as the id, matching the id given for the ping in
            // onSendingFrame when the server echoes the ping payload as WebSocket pongs do.
            pingPongTimeHandler.onGetResponse(
                id = frame.payloadText
            )
        }
    }

    override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
        // Every socket gets a ping interval of 1 s once it connects, in place of the 0 set when
        // it was created.
        websocket?.setPingInterval(1_000)
        logger.logInfo("Websocket onConnected")
    }

    override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
    }

    override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
        // A failed connect and a later close both feed disconnectsRelay, so subscribers can't tell
        // them apart.
        disconnectsRelay.accept(Unit)
        logger.logInfo("Websocket onConnectError")
    }

    override fun onContinuationFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onPingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onTextFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onDisconnected(
        websocket: WebSocket?,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean
    ) {
        // Emitted whether the server or the client closed the socket; closedByServer and the close
        // frames are not used.
        disconnectsRelay.accept(Unit)
        logger.logInfo("Websocket onDisconnected")
    }

    override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onSendError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
    }

    override fun onUnexpectedError(websocket: WebSocket?, cause: WebSocketException?) {
    }

    override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
    }

    /**
     * The byte-array form of onTextMessage forwards raw bytes to the same relay as binary
     * messages.
     */
    override fun onTextMessage(websocket: WebSocket?, data: ByteArray?) {
        data?.also(messagesRelay::accept)
    }

    /**
     * Exceptions thrown from the listener callbacks reach here and are dropped.
     */
    override fun handleCallbackError(websocket: WebSocket?, cause: Throwable?) {
    }

    override fun onSendingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        // Only ping frames are reported to pingPongTimeHandler, with their
        // payload as text.
        if (frame != null && frame.isPingFrame) {
            pingPongTimeHandler.onSendRequest(
                id = frame.payloadText
            )
        }
    }

    override fun onBinaryFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onFrameSent(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onFrameUnsent(websocket: WebSocket?, frame: WebSocketFrame?) {
    }

    override fun onMessageDecompressionError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        compressed: ByteArray?
    ) {
    }

    override fun onTextMessageError(websocket: WebSocket?, cause: WebSocketException?, data: ByteArray?) {
    }

    override fun onFrameError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
    }

    override fun onMessageError(websocket: WebSocket?, cause: WebSocketException?, frames: MutableList<WebSocketFrame>?) {
    }

    override fun onThreadCreated(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
    }

    override fun onThreadStarted(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
    }

    override fun onThreadStopping(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
    }
}
