/*
 * Writes the current feature area into one crash-report custom key, so each call overwrites
 * whatever the previous call stored.
 */
package com.pelvonex.monitoring.logger.loggerTypes.featureKey

import com.pelvonex.monitoring.logger.Crashlytics

private const val FEATURE_KEY = "FEATURE_KEY"
private const val EMPTY = "empty"

internal class LogFeatureKey(
    private val crashlytics: Crashlytics,
) : ILogFeatureKey {

    override fun logKey(key: FeatureKey) {
        crashlytics.setCustomKey(
            FEATURE_KEY,
            key.value
        )
    }

    /**
     * Sets the same key to the text "empty" instead of removing it.
     */
    override fun logEmpty() {
        crashlytics.setCustomKey(
            FEATURE_KEY,
            EMPTY
        )
    }
}
