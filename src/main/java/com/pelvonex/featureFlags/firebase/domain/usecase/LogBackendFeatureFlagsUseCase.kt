/*
 * Turns backend flag values into a map from feature name to text and passes it to the log creator
 * in a single call.
 */
package com.pelvonex.featureFlags.firebase.domain.usecase

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.monitoring.complain.logs.ILogCreator
import javax.inject.Inject

/**
 * Use case for logging availability of backend features information.
 * */
class LogBackendFeatureFlagsUseCase @Inject constructor(
    private val logCreator: ILogCreator,
) : ILogBackendFeatureFlagsUseCase {

    override fun logAvailability(backendFlags: Map<Feature, Boolean>, additionalInfo: String?) {
        // Each value becomes its boolean text plus the optional note in parentheses: true with
        // "cache" gives "true(cache)", and true with null gives "true".
        val logFeatures = backendFlags.map { (feature, isEnabled) ->
            feature.name to "$isEnabled${additionalInfo?.let { "($it)" }.orEmpty()}"
        }
        // An empty input still makes one call, with an empty map.
        logCreator.logBackendFlags(logFeatures.toMap())
    }
}
