/*
 * Holds two serializable boolean switches for the document scanner, passed around as a
 * FeatureConfig.
 */
package com.welrora.orca.core.internal.capabilities.documentrecognition

import com.welrora.core.FeatureConfig
import kotlinx.serialization.Serializable

/**
 * Fields missing during decoding take their defaults: native trigger button on, shutter UI off.
 */
@Serializable
public data class DocumentScannerFeatureConfig(
    val isNativeTriggerButtonEnabled: Boolean = true,
    val isShutterUIEnabled: Boolean = false,
) : FeatureConfig
