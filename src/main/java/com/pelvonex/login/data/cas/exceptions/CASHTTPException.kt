/*
 * Unchecked error holding an HTTP status and optional text; data-class equality compares both.
 */
package com.pelvonex.login.data.cas.exceptions

data class CASHTTPException(val httpCode: Int, val httpErrorMessage: String?) : RuntimeException("Error code => $httpCode, message => $httpErrorMessage")
