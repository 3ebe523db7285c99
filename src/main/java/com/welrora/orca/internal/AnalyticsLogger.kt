package com.welrora.orca.internal

/**
 * Logs a screen's lifecycle and button events to the analytics backend, named like the
 * ScreenTracker events: the screen's name, then the event's.
 */
internal object AnalyticsLogger {
    fun logOpen(screen: String) = log(screen, "open")

    fun logClose(screen: String) = log(screen, "close")

    fun logSubmit(screen: String) = log(screen, "submit")

    fun trackScreenView(screen: String) = log(screen, "screenview")

    fun trackBackClick(screen: String) = log(screen, "back")

    fun trackNextClick(screen: String) = log(screen, "next")

    private fun log(screen: String, event: String) = Analytics.logEvent("${screen}_$event", emptyMap())
}

/** Sent when a screen starts loading. */
internal class LoadingStartedEvent : AnalyticsHandler.AnalyticsEventInfo {
    override val eventName: String get() = "loading_started"
}

/**
 * Named timing traces: a started trace logs its duration in milliseconds when stopped; a
 * cancelled one logs nothing. Starting a running trace again restarts it.
 */
internal object AnalyticsTraces {
    private val started = java.util.concurrent.ConcurrentHashMap<String, Long>()

    fun startTrace(name: String) {
        started[name] = android.os.SystemClock.elapsedRealtime()
    }

    fun stopTrace(name: String) {
        val start = started.remove(name) ?: return
        Analytics.logEvent("${name}_trace", mapOf("duration" to android.os.SystemClock.elapsedRealtime() - start))
    }

    fun cancelTrace(name: String) {
        started.remove(name)
    }
}
