/*
 * Feature paired with its state; as a data class, differing states make distinct Set members.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.model

data class IpaxFeatureFlag(
    val feature: IpaxFeature,
    val isEnabled: Boolean,
)
