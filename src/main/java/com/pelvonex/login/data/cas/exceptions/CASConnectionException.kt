/*
 * Unchecked error for connection failures, with a fixed message and no cause.
 */
package com.pelvonex.login.data.cas.exceptions

class CASConnectionException : RuntimeException("Connection error")
