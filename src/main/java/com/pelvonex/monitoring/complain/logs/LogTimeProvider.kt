package com.pelvonex.monitoring.complain.logs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The one clock of the complaint logs: every log line starts with its current time.
 */
class LogTimeProvider @Inject constructor() {
  fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
}
