package com.welrora.analytics.internal

import com.welrora.analytics.AnalyticsError

/**
 * Checks that the libraries behind an analytics backend are on the class path.
 */
interface FrameworkDetector {
  fun register(framework: AnalyticsFactory.SupportedFramework)
}

internal class FrameworkDetectorImpl : FrameworkDetector {
  override fun register(framework: AnalyticsFactory.SupportedFramework) {
    val className = when (framework) {
      AnalyticsFactory.SupportedFramework.DATADOG -> "com.datadog.android.Datadog"
    }
    try {
      Class.forName(className)
    } catch (e: ClassNotFoundException) {
      throw AnalyticsError.DatadogNotImported("$className is not on the class path", e)
    }
  }
}
