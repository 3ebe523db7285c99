package com.pelvonex.onboarding.domain.model.verification

/**
 * Enum of verification paths.
 */
enum class VerificationPath {
    /**
     * This shares its name with VerificationMethodType.FOURTHLINE, but the two enums are separate
     * types.
     */
    FOURTHLINE,
    UNKNOWN;
}
