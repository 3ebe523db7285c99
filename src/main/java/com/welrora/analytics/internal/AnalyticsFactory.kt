/*
 * Builds the analytics backend, a FacadeAnalytics that combines DatadogAnalytics with
 * SnowplowAnalytics, and registers Datadog with the framework detector.
 */
package com.welrora.analytics.internal

import android.content.Context
import com.welrora.core.DeviceMetadata
import com.welrora.core.internal.UserIdProvider

class AnalyticsFactory(
  private val frameworkDetector: FrameworkDetector,
  private val userIdProvider: UserIdProvider
) {
  fun createAnalytics(tenantId: String, context: Context): AnalyticsInterface? {
    val analytics = DatadogAnalytics(
        DeviceMetadata(),
        tenantId,
        userIdProvider.userId,
        context.applicationContext!!
      )
    val snowplowAnalytics = SnowplowAnalytics(context)

    return FacadeAnalytics(analytics, snowplowAnalytics)
  }

  fun registerDatadog() {
    frameworkDetector.register(SupportedFramework.DATADOG)
  }

  enum class SupportedFramework {
    DATADOG
  }
}
