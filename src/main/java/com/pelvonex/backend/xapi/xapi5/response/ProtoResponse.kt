/*
 * Turns raw bytes into a parsed response. It works out the response's status, attaches an error
 * only when that status is ERROR, and keeps the request id so the callback waiting on it can be
 * found.
 */
package com.pelvonex.backend.xapi.xapi5.response

import proto.Xstation

data class ProtoResponse(
    val value: Xstation.Response,
    val status: ResponseStatus,
    val responseError: ResponseError?,
    val requestId: String?
) {
    companion object {
        fun fromBytes(bytes: ByteArray): ProtoResponse {
            val res = Xstation.Response.parseFrom(bytes) ?: throw ResponseParserError.CannotParseResponse()
            // A message with no responses and no events is rejected here, before any status is
            // worked out.
            if (res.isEmpty()) throw ResponseParserError.EmptyResponse()
            val status = res.getResponseStatus()
            val responseError = when (status) {
                ResponseStatus.OK -> null
                ResponseStatus.ERROR -> res.getError()
                ResponseStatus.PUSH -> null
            }
            return ProtoResponse(res, status, responseError, res.reqId)
        }
    }
}
