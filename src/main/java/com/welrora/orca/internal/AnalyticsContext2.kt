package com.welrora.orca.internal

import com.welrora.analytics.internal.AnalyticsContext

/**
 * The analytics context of the flow (module) running now, e.g. "document" or "tin".
 */
class AnalyticsContext2(val flowName: String) : AnalyticsContext(flowName) {
    override val version: String = "1-0-0"
    override val schema: String = "iglu:com.welrora.sdk/module/jsonschema/$version"

    /** The key the context is registered under while its flow runs. */
    val contextId: String get() = schema
}

/**
 * The product running, reported with every event.
 */
class ProductInfo(
    val environment: String,
    val tenant: String,
    override val version: String,
) : AnalyticsContext("product") {
    override val schema: String = "iglu:com.welrora.sdk/product/jsonschema/1-0-0"

    init {
        setAttribute("environment", environment)
        setAttribute("tenant", tenant)
        setAttribute("sdk_version", version)
    }
}

/**
 * The kind of session running ("IDV", "QES", ...), reported with every event.
 */
class SessionInfo(val type: String) : AnalyticsContext("session") {
    override val version: String = "1-0-0"
    override val schema: String = "iglu:com.welrora.sdk/session/jsonschema/$version"

    init {
        setAttribute("type", type)
    }
}
