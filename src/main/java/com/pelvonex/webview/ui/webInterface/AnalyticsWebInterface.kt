/*
 * Receives analytics calls from page JavaScript and forwards them to firebaseTracker. Event
 * parameters arrive as a JSON string and are decoded by WebViewAnalyticsSerializer into a map; the
 * screen_name entry is split off and tracked as a web screen event.
 */
package com.pelvonex.webview.ui.webInterface

import javax.inject.Inject
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.logger.ILogger
import kotlinx.serialization.json.Json

internal class AnalyticsWebInterface @Inject constructor(
    private val firebaseTracker: FirebaseTracker,
    private val logger: ILogger
) {
    val tag = "AnalyticsWebInterface"

    private val json = Json {
        isLenient = true
    }

    /**
     * A parse failure is logged and gives an empty map, so the event is still tracked, just
     * without parameters.
     */
    private fun parseParams(jsonString: String): Map<String, Any> =
        runCatching {
            json.decodeFromString(WebViewAnalyticsSerializer, jsonString)
        }.onFailure {
            logger.logWarningWithMessage(it, "Failed to parse analytics json ($jsonString)")
        }.getOrNull() ?: emptyMap()

    @Keep
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        val params = parseParams(jsonParams).toMutableMap()
        params[SCREEN_NAME]?.let { screenName ->
            firebaseTracker.trackWebEvent(screenName.toString())
            params.remove(SCREEN_NAME)
        }
        firebaseTracker.trackEvent(name, params)
    }

    @Keep
    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        firebaseTracker.setWebProperty(name, value)
    }
}
