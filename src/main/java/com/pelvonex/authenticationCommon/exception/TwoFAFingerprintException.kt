/*
 * Wraps a required exception as cause; message comes from that cause.
 */
package com.pelvonex.authenticationCommon.exception

class TwoFAFingerprintException(e: Exception) : Exception(e)
