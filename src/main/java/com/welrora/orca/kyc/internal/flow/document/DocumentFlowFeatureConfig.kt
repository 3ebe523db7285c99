/*
 * Serializable feature flags for the document flow; the place-of-birth flag defaults to true when
 * absent from input.
 */
package com.welrora.orca.kyc.internal.flow.document

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentFlowFeatureConfig(
    val isPlaceOfBirthEnabled: Boolean = true,
) : FeatureConfig
