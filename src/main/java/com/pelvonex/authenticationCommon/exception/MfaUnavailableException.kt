/*
 * Wraps an optional cause; with none, the message stays null.
 */
package com.pelvonex.authenticationCommon.exception

class MfaUnavailableException(cause: Throwable? = null) : Exception(cause)
