/*
 * Exception subclass taking an optional message, empty by default.
 */
package com.pelvonex.authenticationCommon.exception

class MfaStatusException(message: String = "") : Exception(message)
