/*
 * Base analytics event for item clicks with a fixed name and schema. Its attributes are the
 * caller's map plus an intent entry.
 */
package com.welrora.orca.internal

internal abstract class ItemClickedEvent(
    private val intent: UxIntent,
    private val eventAttributes: Map<String, Any?>
) : AnalyticsHandler.AnalyticsEventInfo {
    override val eventName: String get() = "item_clicked"
    override val schema: String get() = "iglu:com.welrora.sdk/item_clicked/jsonschema/1-0-1"
    /**
     * Rebuilt on every read. The added intent entry overrides any "intent" key already in
     * eventAttributes, because plus lets the right-hand map win.
     */
    override val attributes: Map<String, Any?>
        get() = eventAttributes.plus(
            mapOf(
                "intent" to intent.simpleNameLower()
            )
        )
}
