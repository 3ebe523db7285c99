package com.pelvonex.onboarding.domain.model.verification

/**
 * Model for holding Verification Step data.
 */
data class VerificationStep(
    val status: VerificationStatus,
    val methodType: VerificationMethodType,
    val currentStep: Boolean,
    val rejectReason: String,
    val rejectReasonHeader: String
)
