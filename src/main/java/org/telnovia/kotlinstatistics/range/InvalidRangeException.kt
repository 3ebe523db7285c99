package org.telnovia.kotlinstatistics.range

/**
 * Thrown when a range is built with its start after its end.
 */
class InvalidRangeException(message: String) : Exception(message)
