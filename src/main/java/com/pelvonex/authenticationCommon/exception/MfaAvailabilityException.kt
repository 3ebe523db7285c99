/*
 * Exception whose message defaults to empty when none is passed.
 */
package com.pelvonex.authenticationCommon.exception

class MfaAvailabilityException(message: String = "") : Exception(message)
