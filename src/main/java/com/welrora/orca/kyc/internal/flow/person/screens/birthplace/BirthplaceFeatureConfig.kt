/*
 * Serializable birthplace feature flag that defaults to false and is read through countryEnabled,
 * which wraps the private serialized property.
 */
package com.welrora.orca.kyc.internal.flow.person.screens.birthplace

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class BirthplaceFeatureConfig(
    private val isCountryEnabled: Boolean = false,
) : FeatureConfig {
    val countryEnabled get() =  isCountryEnabled
}
