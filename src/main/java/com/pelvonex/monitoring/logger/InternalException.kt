/*
 * Wraps a bare message so message-only reports can be recorded as exceptions.
 */
package com.pelvonex.monitoring.logger

internal class InternalException(message: String?) : Exception(message)
