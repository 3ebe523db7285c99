/*
 * Origin, product, tenant and consent are set by the setters and read when an event is tracked.
 * Consent starts as PENDING, so events tracked before a GRANTED call are dropped, not held back;
 * once granted, each event is built by payload and written at debug level. Log lines are ignored
 * here.
 */
package com.welrora.analytics.internal

import android.content.Context
import android.util.Log
import com.welrora.analytics.TrackingConsent
import org.json.JSONArray
import org.json.JSONObject

/**
 * Event backend: turns each event into a self-describing payload (its schema and attributes, with
 * the origin, product, tenant and contexts) once consent is granted. The SDK names no collector,
 * so the payload goes to the log.
 */
internal class SnowplowAnalytics(context: Context) : AnalyticsInterface {
  private val appId: String = context.packageName
  private var consent = TrackingConsent.PENDING
  /**
   * A null origin resets it to sdk.
   */
  private var origin: String = "sdk"
  private var product: String? = null
  private var tenant: String? = null

  override fun setTrackingConsent(consent: TrackingConsent) {
    this.consent = consent
  }

  override fun setOrigin(newOrigin: String?) {
    origin = newOrigin ?: "sdk"
  }

  override fun setProduct(newProduct: String?) {
    // An empty product is stored as null; org.json's put removes a key for a null value, so the
    // payload then has no product key. The same holds for tenant.
    product = newProduct?.takeIf { it.isNotEmpty() }
  }

  override fun setTenant(newTenant: String?) {
    tenant = newTenant?.takeIf { it.isNotEmpty() }
  }

  override fun trackNew(event: NewAnalyticsEvent, contexts: List<AnalyticsContext>) {
    if (consent != TrackingConsent.GRANTED) return
    Log.d(TAG, payload(event, contexts).toString())
  }

  fun payload(event: NewAnalyticsEvent, contexts: List<AnalyticsContext>): JSONObject {
    val data = JSONObject(event.attributes)
    val contextArray = JSONArray()
    contexts.forEach { context ->
      contextArray.put(JSONObject().put("schema", context.schema).put("data", JSONObject(context.attributes)))
    }
    return JSONObject()
      .put("app_id", appId)
      .put("origin", origin)
      .put("product", product)
      .put("tenant", tenant)
      .put("schema", event.schema)
      .put("data", data)
      .put("contexts", contextArray)
  }

  override fun log(level: LogLevel, message: String, attributes: Map<String, Any?>, error: Throwable?) = Unit

  private companion object {
    const val TAG = "FourthlineEvents"
  }
}
