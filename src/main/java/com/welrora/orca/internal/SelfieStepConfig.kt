package com.welrora.orca.internal

/**
 * What the selfie step of a KYC product is for beyond the selfie itself: the signature step
 * (QES) that follows it, when there is one.
 */
internal data class SelfieStepConfig(
    val qesConfig: QesStep? = null,
) {
    data class QesStep(val stepConfig: ProductConfigQes? = null)
}

internal object QesConfigMapper {
    /**
     * A signature whose step skips geolocation still needs a place of signing, so the default
     * coordinate stands in for the user's location.
     */
    fun requiresDefaultCoordinate(stepConfig: ProductConfigQes?): Boolean =
        stepConfig?.skipGeolocation == true
}
