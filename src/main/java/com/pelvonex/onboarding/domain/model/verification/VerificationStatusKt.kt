/*
 * Parses a display string into VerificationStatus by comparing it with each constant's statusText,
 * which reverses that mapping.
 */
@file:JvmName("VerificationStatusKt")

package com.pelvonex.onboarding.domain.model.verification

fun String.toVerificationStatus(): VerificationStatus {
    return when {
        this == VerificationStatus.NOT_STARTED.statusText -> {
            VerificationStatus.NOT_STARTED
        }

        this == VerificationStatus.IN_PROGRESS.statusText -> {
            VerificationStatus.IN_PROGRESS
        }

        this == VerificationStatus.ACCEPTED.statusText -> {
            VerificationStatus.ACCEPTED
        }

        this == VerificationStatus.REJECTED.statusText -> {
            VerificationStatus.REJECTED
        }

        else -> {
            // Unmatched text lands here, because matching is exact and case-sensitive. For
            // example, "not started" or "Accepted " with a trailing space both give UNRECOGNIZED.
            VerificationStatus.UNRECOGNIZED
        }
    }
}
