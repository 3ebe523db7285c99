package com.pelvonex.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The day of the month with two digits, e.g. "01"; a new formatter per call because
 * SimpleDateFormat is not thread-safe.
 */
fun Date.formatDayNumber(): String = SimpleDateFormat("dd").format(this)
