package com.welrora.vision.internal

import com.welrora.analytics.FourthlineAnalytics
import com.welrora.analytics.internal.NewAnalyticsEvent

/**
 * Sent when a scanner refuses to run on an unsupported device.
 */
internal data object VisionEvents : NewAnalyticsEvent {
    override val schema: String = "iglu:com.welrora.sdk/not_supported_device_state/jsonschema/1-0-0"
    override val eventName: String = "not_supported_device_state"
    override val attributes: Map<String, Any?> = mapOf("device_compromised" to true, "module" to "vision")
}

private data class VisionAnalyticsEvent(
    override val eventName: String,
    override val attributes: Map<String, Any?>,
) : NewAnalyticsEvent

/**
 * Reports a scanner's permission refusals, errors and results to the SDK's analytics, errors under
 * their public names: the step-level converter first, the scanner-level one when that refuses.
 */
class VisionAnalytics internal constructor(
    private val scanner: String,
    private val errorConverter: ErrorConverter,
    private val fallbackErrorConverter: ErrorConverter,
    private val attributes: Map<String, Any?> = emptyMap(),
) {
    fun onPermissionNotGranted(permission: VisionPermission) =
        track("permission_not_granted", mapOf("permission" to permission.name))

    fun onError(error: DetectionError) {
        val name = try {
            errorConverter.convertError(error)
        } catch (e: IllegalArgumentException) {
            fallbackErrorConverter.convertError(error)
        }
        track("scanner_error", mapOf("error" to name.toString()))
    }

    fun onResult(steps: Int) = track("scanner_result", mapOf("steps" to steps))

    private fun track(name: String, values: Map<String, Any?>) {
        FourthlineAnalytics.analyticsInterface?.trackNew(VisionAnalyticsEvent(name, mapOf("scanner" to scanner) + attributes + values))
    }
}
