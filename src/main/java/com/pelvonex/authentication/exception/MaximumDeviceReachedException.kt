/*
 * Exception with no message or cause; only its type carries meaning.
 */
package com.pelvonex.authentication.exception

class MaximumDeviceReachedException : Exception()
