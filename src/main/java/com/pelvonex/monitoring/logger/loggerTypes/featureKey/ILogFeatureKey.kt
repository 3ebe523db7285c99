/*
 * Contract for recording which feature area is active, or none.
 */
package com.pelvonex.monitoring.logger.loggerTypes.featureKey

interface ILogFeatureKey {
    fun logKey(key: FeatureKey)
    fun logEmpty()
}
