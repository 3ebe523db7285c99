/*
 * Exception type that only wraps a message string given at construction.
 */
package com.pelvonex.instrumentinfo.data.exception

class UnrecognizedException(message: String) : Exception(message)
