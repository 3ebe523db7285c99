/*
 * Marker exception built on Exception, carrying no message text or cause.
 */
package com.pelvonex.login.data.cas.exceptions

class RequestThrottledException: Exception()
