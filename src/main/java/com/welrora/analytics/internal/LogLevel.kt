package com.welrora.analytics.internal

import androidx.annotation.RestrictTo

/**
 * Severity of a log line, from the least to the most severe.
 */
@RestrictTo
enum class LogLevel {
  DEBUG,
  INFO,
  WARN,
  ERROR,
  CRITICAL
}
