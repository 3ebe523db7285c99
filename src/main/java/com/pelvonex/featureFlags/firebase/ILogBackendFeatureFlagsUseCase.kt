package com.pelvonex.featureFlags.firebase

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

/**
 * Use case for logging availability of backend features information.
 * */
interface ILogBackendFeatureFlagsUseCase {

    /**
     * additionalInfo defaults to null, so callers may leave out extra context.
     */
    fun logAvailability(backendFlags: Map<Feature, Boolean>, additionalInfo: String? = null)
}
