/*
 * Equal key, parameter and delay make the same rate-limit key.
 */
package com.pelvonex.backend.xapi.xapi5

data class RequestKey(
    val key: String,
    val requestParameter: String,
    val minDelayMillis: Long
)
