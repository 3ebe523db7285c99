/*
 * Marker exception extending Exception directly, without any message or cause.
 */
package com.pelvonex.login.data.cas.exceptions

class TooManyOtpAttemptsException: Exception()
