/*
 * Thrown with the request id when that id already has a registered callback.
 */
package com.pelvonex.backend.xapi.xapi5.request.repository

internal class RequestIdAlreadyUsedException(requestId: String) : RuntimeException(requestId)
