package com.pelvonex.utils

/**
 * [UnrecoverableException] is a generic exception that indicates an error
 * the application cannot recover from.
 *
 */
class UnrecoverableException : RuntimeException()
