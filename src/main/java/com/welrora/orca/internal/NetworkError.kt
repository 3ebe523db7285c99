/*
 * Retryable network failures, each tagged with a private reason string: recoverable, fatal with a
 * message, or connection lost.
 */
package com.welrora.orca.internal

sealed class NetworkError(private val reason: String) : RetryableThrowable() {

    data object Recoverable : NetworkError("recoverable")

    data class Fatal(override val message: String) : NetworkError("Fatal: $message")

    data object ConnectionLost : NetworkError("connection_lost")
}
