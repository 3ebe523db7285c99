/*
 * Default type and status values for the time-handler interface's optional parameters.
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers

internal const val PING = "ping"
internal const val OK = "ok"
