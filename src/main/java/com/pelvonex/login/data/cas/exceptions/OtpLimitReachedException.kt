/*
 * Marker exception with no message or cause, built on Exception, not RuntimeException.
 */
package com.pelvonex.login.data.cas.exceptions

class OtpLimitReachedException: Exception()
