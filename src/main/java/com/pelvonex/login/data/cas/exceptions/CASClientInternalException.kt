/*
 * Unchecked error with a fixed generic message and no attached cause.
 */
package com.pelvonex.login.data.cas.exceptions

class CASClientInternalException : RuntimeException("Internal exception")
