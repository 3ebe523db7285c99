package com.welrora.nfc.internal

import com.welrora.analytics.internal.NewAnalyticsEvent

/**
 * Sent when the NFC scanner refuses to run on an unsupported device.
 */
internal data object NfcAnalyticsEvent : NewAnalyticsEvent {
    override val schema: String = "iglu:com.welrora.sdk/not_supported_device_state/jsonschema/1-0-0"
    override val eventName: String = "not_supported_device_state"
    override val attributes: Map<String, Any?> = mapOf("device_compromised" to true, "module" to "nfc")
}
