/*
 * Formats a failed call's code, method, duration and extra fields into one parenthesized log line.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error

import javax.inject.Inject
import kotlin.time.Duration

internal class GrpcServiceErrorMapper @Inject constructor() {

    /**
     * Drops entries whose value is the literal string "null", then joins the rest as key=value
     * with ", ".
     */
    private fun Map<String, String>.joinAdditions(): String = this
        .filter { it.value != "null" }
        .entries
        .joinToString()

    fun buildLogMessage(
        methodName: String,
        httpErrorCode: Int,
        duration: Duration,
        isUnary: Boolean,
        logAdditions: Map<String, String>?
    ): String {
        // A null map adds nothing, but an empty or fully filtered map still appends ", ".
        val customLogProperties = logAdditions?.run { joinAdditions().run { ", $this" } } ?: ""
        return "(errorCode=$httpErrorCode, method=$methodName, duration=$duration, isUnary=$isUnary$customLogProperties)"
    }
}
