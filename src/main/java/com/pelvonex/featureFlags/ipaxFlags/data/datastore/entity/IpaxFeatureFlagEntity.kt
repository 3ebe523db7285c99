package com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity

import kotlinx.serialization.Serializable

/**
 * Persisted representation of an IPAx feature flag.
 */
@Serializable
data class IpaxFeatureFlagEntity(
    val name: String,
    val isEnabled: Boolean
)
