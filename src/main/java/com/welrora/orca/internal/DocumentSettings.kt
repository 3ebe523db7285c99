package com.welrora.orca.internal

import com.welrora.analytics.TrackingConsent

/**
 * The tenant's settings a workflow session brings: which flows may come next, the tracking
 * consent and the features switched on for it.
 */
data class DocumentSettings(
    val nextFlowSettings: NextFlowSettings = NextFlowSettings(),
    val analytics: TrackingConsent? = null,
    val features: List<Feature> = emptyList(),
) {
    data class Feature(val name: String, val enabled: Boolean)
}

/** Finds a tenant feature by name. */
internal object FeatureLookup {
    fun lookup(settings: DocumentSettings, name: String): DocumentSettings.Feature? =
        settings.features.firstOrNull { it.name == name }
}
