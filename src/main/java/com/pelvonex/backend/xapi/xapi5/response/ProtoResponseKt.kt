/*
 * Adds helpers on the parsed response message that classify it as OK, ERROR or PUSH and pull out
 * its error details. ProtoResponse.fromBytes calls them in order: emptiness check, then status,
 * then error.
 */
@file:JvmName("ProtoResponseKt")

package com.pelvonex.backend.xapi.xapi5.response

import proto.Xstation

internal fun Xstation.Response.isEmpty(): Boolean =
    responseCount == 0 && eventsCount == 0

/**
 * Only the first response entry is checked, and it counts as an error only if it has an id or
 * message.
 */
private fun Xstation.Response.isError(): Boolean =
    this.responseList.firstOrNull()?.exception?.let {
        it.hasExceptionId() || it.hasMessage()
    } ?: false

/**
 * If the status is ERROR but no entry carries an exception, both fields fall back to the UNKNOWN
 * placeholders.
 */
internal fun Xstation.Response.getError(): ResponseError =
    responseList.mapNotNull { it.exception }.firstOrNull().let {
        ResponseError(
            protoErrorId = it?.exceptionId ?: "UNKNOWN EXCEPTION_ID",
            protoErrorMessage = it?.message ?: "UNKNOWN ERROR"
        )
    }

// An exception in the first entry wins; otherwise the explicit status, then the payload kind decides.
internal fun Xstation.Response.getResponseStatus(): ResponseStatus =
    when {
        isError() -> ResponseStatus.ERROR
        // A status number outside 0 to 2 falls through to the payload checks; for example, status
        // 5 with no responses and one event gives PUSH.
        ResponseStatus.from(this.status.number) != null -> {
            ResponseStatus.from(this.status.number) ?: ResponseStatus.OK
        }
        responseCount > 0 -> ResponseStatus.OK
        eventsCount > 0 -> ResponseStatus.PUSH
        else -> ResponseStatus.ERROR
    }
