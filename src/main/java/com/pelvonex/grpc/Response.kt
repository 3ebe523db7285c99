/*
 * Immutable response record: id, millisecond timestamp, status, optional cause, headers and data.
 */
package com.pelvonex.grpc

data class Response(
    val id: String,
    val unixTimestampMs: Long,
    val status: String,
    val cause: String?,
    val headers: List<Header>,
    val data: String?
)
