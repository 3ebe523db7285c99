/*
 * Formats a millisecond duration, giving "00:00" for zero or negative values.
 */
package com.pelvonex.authentication.data.mapper.time

import com.pelvonex.utils.formatDurationMs

fun Long.formatTime(): String {
	return if (this > 0) this.formatDurationMs() else "00:00"
}
