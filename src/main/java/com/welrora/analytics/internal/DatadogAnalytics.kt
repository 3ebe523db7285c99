/*
 * A logging backend over the Datadog SDK. The constructor starts a named Datadog instance with
 * consent PENDING, enables Logs, and builds a Logger with fixed device, tenant, user and session
 * attributes. The setters replace single logger attributes by removing before adding, so each key
 * holds one value. setTrackingConsent maps this module's enum onto Datadog's own values. log
 * dispatches by level to the logger method of matching severity. Every method that touches logger
 * depends on the constructor having built it, which happens only when Datadog initialize returns
 * an instance.
 */
package com.welrora.analytics.internal

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.welrora.analytics.TrackingConsent
import com.welrora.core.DeviceMetadata
import java.util.UUID

class DatadogAnalytics(
  private val metadata: DeviceMetadata,
  private val tenantId: String,
  private val userId: String,
  context: Context,
): AnalyticsInterface {
  /**
   * Defaults to sdk, and setOrigin maps null back to this value.
   */
  private var origin: String = "sdk"

  private lateinit var logger: Logger

  init {
    Datadog.apply {
      val configuration = Configuration.Builder(
        clientToken = "<DATADOG_CLIENT_TOKEN>",
        env = "Mobile.Production",
        variant = "release",
      )
        .useSite(DatadogSite.EU1)
        .build()

      initialize(
        "flDatadogInstance",
        context.applicationContext!!,
        configuration,
        com.datadog.android.privacy.TrackingConsent.PENDING
      )?.let {
        Logs.enable(LogsConfiguration.Builder().build(), it)
        logger = Logger.Builder(it)
          .setNetworkInfoEnabled(false)
          .setLogcatLogsEnabled(false)
          .setBundleWithTraceEnabled(false)
          .setBundleWithRumEnabled(false)
          .setName("Mobile.Logger")
          .setService("Mobile.Analytics")
          .build()


        logger.apply {
          addAttribute("mb_bundle_id", context.packageName)
          addAttribute("mb_tenant_id", tenantId)
          // A fresh random UUID for each DatadogAnalytics instance, so each construction begins a
          // new session.
          addAttribute("mb_session_id", createSessionId())
          addAttribute("mb_user_id", userId)
          // Holds the origin at construction time; setOrigin replaces it later.
          addAttribute("mb_origin", origin)

          addAttribute("mb_device_model", metadata.deviceModel)
          addAttribute("mb_os_type", "Android")
          addAttribute("mb_os_version", metadata.osVersion)
          addAttribute("mb_sdk_version", metadata.sdkVersion)
        }
      }
    }
  }

  private fun createSessionId(): String {
    return UUID.randomUUID().toString()
  }

  /**
   * Removing before adding keeps a single value for the key.
   */
  private fun updateSessionId(newSessionId: String) {
    logger.removeAttribute("mb_product_session_id")
    logger.addAttribute("mb_product_session_id", newSessionId)
  }

  override fun setTrackingConsent(consent: TrackingConsent) {
    Datadog.setTrackingConsent(
      when (consent) {
        TrackingConsent.PENDING -> com.datadog.android.privacy.TrackingConsent.PENDING
        TrackingConsent.GRANTED -> com.datadog.android.privacy.TrackingConsent.GRANTED
        TrackingConsent.NOT_GRANTED -> com.datadog.android.privacy.TrackingConsent.NOT_GRANTED
      },
      Datadog.getInstance("flDatadogInstance")
    )
  }

  override fun setOrigin(newOrigin: String?) {
    // setOrigin("sdk") while the origin is already sdk returns early. setOrigin(null) still runs,
    // resetting the origin to sdk and issuing a new mb_product_session_id.
    if (this.origin == newOrigin) return

    logger.removeAttribute("mb_origin")
    this.origin = newOrigin ?: "sdk"
    logger.addAttribute("mb_origin", this.origin)
    updateSessionId(createSessionId())
  }

  override fun setProduct(newProduct: String?) {
    // The old tag is removed first, so null or empty leaves the tag cleared.
    logger.removeAttribute("mb_product")
    if (newProduct.isNullOrEmpty()) return

    logger.addAttribute("mb_product", newProduct)
  }

  override fun setTenant(newTenant: String?) {
    // Same clear-then-set rule as setProduct, applied to mb_tenant.
    logger.removeAttribute("mb_tenant")
    if (newTenant.isNullOrEmpty()) return

    logger.addAttribute("mb_tenant", newTenant)
  }

  override fun trackNew(event: NewAnalyticsEvent, contexts: List<AnalyticsContext>) {
    event.eventName
  }

  override fun log(
    level: LogLevel,
    message: String,
    attributes: Map<String, Any?>,
    error: Throwable?
  ) {
    // Each level goes to the logger call of the same severity, with CRITICAL sent to wtf.
    when (level) {
      LogLevel.DEBUG -> logger.d(message, error, attributes)
      LogLevel.INFO -> logger.i(message, error, attributes)
      LogLevel.WARN -> logger.w(message, error, attributes)
      LogLevel.ERROR -> logger.e(message, error, attributes)
      LogLevel.CRITICAL -> logger.wtf(message, error, attributes)
      else -> null
    }
  }

  companion object {
  }
}
