/*
 * Joins two dates, each formatted with formatDotDate, into a single "start - end" range string.
 */
package com.pelvonex.portfolio.historyCommon.utils

import com.pelvonex.utils.formatDotDate
import java.util.Date

internal fun Date.formatDateRange(other: Date) = this.formatDotDate + " - " + other.formatDotDate
