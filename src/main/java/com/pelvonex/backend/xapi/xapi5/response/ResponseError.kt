/*
 * Error details taken from a response, with an optional local throwable.
 */
package com.pelvonex.backend.xapi.xapi5.response

data class ResponseError(
    val protoErrorMessage: String,
    val protoErrorId: String,
    val localThrowable: Throwable? = null
)
