/*
 * Declares one WebSocket connection as Rx types: byte messages in, byte sends out, connect,
 * disconnect and reset as Completables, plus a connected check and disconnect events.
 */
package com.pelvonex.backend.xapi.xapi5.websocket

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal interface IWebSocketConnection {
    val url: String

    fun observeMessages(): Observable<ByteArray>

    fun connect(): Completable

    fun disconnect(): Completable

    fun send(data: ByteArray): Completable

    fun isConnected(): Single<Boolean>

    /**
     * Emits when the socket disconnects or stops receiving pongs.
     */
    fun onDisconnect(): Observable<Unit>

    fun reset(): Completable
}
