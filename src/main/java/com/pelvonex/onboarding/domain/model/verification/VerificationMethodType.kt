package com.pelvonex.onboarding.domain.model.verification

/**
 * Enum of verification step types.
 */
enum class VerificationMethodType {
    FOURTHLINE,
    DEPOSIT_VERIFICATION,
    /**
     * Returned by toVerificationMethodType for any string other than the two listed.
     */
    UNRECOGNIZED;
}
