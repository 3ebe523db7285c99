package com.welrora.orca.internal

import com.welrora.orca.core.ProductConfig
import com.welrora.vision.selfie.LivenessCheckType

/**
 * Configures the qualified electronic signature product: its selfie and the signature status it
 * starts from.
 */
internal data class ProductConfigQes(
    val skipGeolocation: Boolean,
    val isSelfieVideoEnabled: Boolean,
    val livenessCheckType: LivenessCheckType,
    val initialStatus: FlowStatus,
    val randomnessConfig: PageSource?,
) : ProductConfig
