package com.pelvonex.onboarding.domain.model.verification

/**
 * Enum class holding Verification Step status.
 */
enum class VerificationStatus(val statusText: String) {
    /**
     * statusText is the exact string toVerificationStatus compares against; editing it changes
     * parsing.
     */
    NOT_STARTED("Not Started"),
    IN_PROGRESS("In Progress"),
    ACCEPTED("Accepted"),
    REJECTED("Rejected"),
    UNRECOGNIZED("");
}
