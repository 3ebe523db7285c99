/*
 * Serializable pair of analytics event name and event type strings.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
internal data class HostedWebModuleResponseAnalytics(
    val eventName: String,
    val eventType: String,
)
