package com.pelvonex.onboarding.domain.model.verification

/**
 * Model for holding Verification Method data including all steps.
 */
data class VerificationMethod(
    val path: VerificationPath,
    val pathActive: Boolean,
    val steps: List<VerificationStep>
)
