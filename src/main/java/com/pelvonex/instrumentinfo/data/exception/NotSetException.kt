/*
 * Plain exception type that only carries a caller-supplied message string.
 */
package com.pelvonex.instrumentinfo.data.exception

class NotSetException(message: String) : Exception(message)
