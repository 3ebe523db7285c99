/*
 * Turns a failed Result into a thrown XError.NetworkException, using the WebSocketException error
 * code as message when there is one, else a null message.
 */
@file:JvmName("WebSocketConnectionKt")

package com.pelvonex.backend.xapi.xapi5.websocket

import com.neovisionaries.ws.client.WebSocketException
import com.pelvonex.backend.xapi.xapi5.protocol.XError

private fun Throwable.messageOf() = (this as? WebSocketException)?.error?.toString()

internal fun <T> Result<T>.unwrapResult(): T {
    return getOrElse { it.throwNetworkError() }
}

private fun Throwable.throwNetworkError(): Nothing {
    throw XError.NetworkException(
        message = messageOf(),
        throwable = this
    )
}
