/*
 * Logged gRPC request: id, timestamp, target, method, headers and JSON body.
 */
package com.pelvonex.grpc

data class Request internal constructor(
    val id: String,
    val unixTimestampMs: Long,
    val authority: String,
    val method: String,
    val headers: List<Any?>,
    val data: String,
)
