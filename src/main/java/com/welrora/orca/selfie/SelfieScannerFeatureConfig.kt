/*
 * Serializable feature setting for the shutter UI, disabled by default.
 */
package com.welrora.orca.selfie

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

@Serializable
data class SelfieScannerFeatureConfig(
    val isShutterUIEnabled: Boolean = false,
) : FeatureConfig
