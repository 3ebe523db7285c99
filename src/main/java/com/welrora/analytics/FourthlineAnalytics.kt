/*
 * A process-wide analytics entry point. initialize validates the tenant, builds a backend through
 * AnalyticsFactory, and counts as initialized only if a backend was created. log and its wrappers
 * send every message to that backend. Messages whose attributes carry isPublic = true are also
 * passed to an optional observer supplied by the app. Public messages logged before consent is
 * GRANTED are queued and then flushed by setTrackingConsent(GRANTED). Public messages logged while
 * no observer is set, or before initialize succeeds, are dropped rather than queued.
 */
package com.welrora.analytics

import android.content.Context
import com.welrora.analytics.internal.AnalyticsFactory
import com.welrora.analytics.internal.AnalyticsInterface
import com.welrora.analytics.internal.FrameworkDetectorImpl
import com.welrora.analytics.internal.LogLevel
import com.welrora.analytics.internal.TenantValidator
import com.welrora.core.internal.IsApplicationDebuggableDataSource
import com.welrora.core.internal.UserIdProviderImpl
import java.lang.reflect.InvocationTargetException

object FourthlineAnalytics {
  var analyticsInterface: AnalyticsInterface? = null
  private val tenantValidatorLazy = lazy { TenantValidator() }
  private val tenantValidator: TenantValidator
    get() = tenantValidatorLazy.value
  var isInitialized = false
    private set
  /**
   * Holds the messages already sent by infoOnce. It is never cleared, so each message text is
   * logged at most once per process.
   */
  private val reportedMessages = HashSet<String>()
  private var trackingConsent: TrackingConsent? = null
  private var observer: AnalyticsObserver? = null

  // Public events held back until tracking consent is granted
  private val pendingEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

  private val debuggableDataSourceLazy = lazy { IsApplicationDebuggableDataSource() }
  private val debuggableDataSource: IsApplicationDebuggableDataSource
    get() = debuggableDataSourceLazy.value

  private fun notifyObserver(message: String, attributes: Map<String, Any?>) {
    observer?.let { observer ->
        val namespacedName = "fl_$message"
        // The isPublic marker is removed, so the observer sees only caller data; for example,
        // login with {isPublic=true, step=2} arrives as fl_login with {step=2}.
        val filteredAttributes = attributes.filterKeys { it != "isPublic" }
        observer.track(namespacedName, filteredAttributes)
    }
  }

  @JvmStatic
  fun initialize(tenantId: String, context: Context) {
    // A repeat call after success does nothing, even with a different tenant id.
    if (isInitialized) {
      return
    }
    if (!tenantValidator.isValid(tenantId)) {
      throw AnalyticsError.InvalidTenantId("Tenant Id is incorrect")
    }
    val userIdProvider = UserIdProviderImpl(context)
    val analyticsFactory = AnalyticsFactory(FrameworkDetectorImpl(), userIdProvider)
    // Registration runs before the debuggable check, so it happens even when no backend is built.
    analyticsFactory.registerDatadog()

    analyticsInterface = try {
      // Debuggable apps get no analytics backend
      val isDebuggable = debuggableDataSource.isApplicationDebuggable(context)
      if (isDebuggable) {
        null
      } else {
        analyticsFactory.createAnalytics(tenantId, context)
      }
    } catch (ex: Throwable) {
      // Only an AnalyticsError escapes, either directly or as the target of an
      // InvocationTargetException; any other failure leaves the backend null.
      if (ex is AnalyticsError) {
        throw ex
      } else if (ex is InvocationTargetException) {
        when (val targetException = ex.targetException) {
          is AnalyticsError -> throw targetException
          else -> null
        }
      } else {
        null
      }
    }
    // Debuggable apps and failed creation leave this false, so a later initialize call tries
    // again, and the observer receives nothing until it succeeds.
    isInitialized = analyticsInterface != null
  }

  @JvmStatic
  fun setAnalyticsObserver(observer: AnalyticsObserver?) {
    this.observer = observer
  }

  @JvmStatic
  fun setTrackingConsent(consent: TrackingConsent) {
    // With no backend the call is skipped, but the consent is still stored for log to check.
    analyticsInterface?.setTrackingConsent(consent)

    this.trackingConsent = consent
    // The queue is flushed only when consent becomes GRANTED after initialization; PENDING or
    // NOT_GRANTED leaves it untouched.
    if (isInitialized) {
      if (consent == TrackingConsent.GRANTED) {
        pendingEvents.forEach { (name, attributes) ->
            notifyObserver(name, attributes)
        }
        pendingEvents.clear()
      }
    }
  }

  fun error(
    message: String,
    error: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap()
  ) {
    log(LogLevel.ERROR, message, attributes, error)
  }

  fun info(
    message: String,
    error: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap()
  ) {
    log(LogLevel.INFO, message, attributes, error)
  }

  fun log(
    level: LogLevel,
    message: String,
    attributes: Map<String, Any?>,
    error: Throwable?
  ) {
    analyticsInterface?.log(level, message, attributes, error)
    val hasValidTrackingConsent = trackingConsent == TrackingConsent.GRANTED
    if (observer != null && isInitialized) {
      // Only a Boolean true counts as public; a String "true" does not.
      val isPublic = attributes["isPublic"] == true
      if (isPublic) {
        if (hasValidTrackingConsent) {
          notifyObserver(message, attributes)
        } else {
          // The message waits here until setTrackingConsent(GRANTED) flushes the queue.
          pendingEvents.add(Pair(message, attributes))
        }
      }
    }
  }

  fun infoOnce(
    message: String,
    error: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap()
  ) {
    if (!reportedMessages.contains(message)) {
      reportedMessages.add(message)
      info(message, error, attributes)
    }
  }
}
