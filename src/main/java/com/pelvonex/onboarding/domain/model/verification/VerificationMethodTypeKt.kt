/*
 * Converts a raw method-type string to VerificationMethodType by exact, case-sensitive match,
 * falling back to UNRECOGNIZED.
 */
@file:JvmName("VerificationMethodTypeKt")

package com.pelvonex.onboarding.domain.model.verification

fun String.toVerificationMethodType(): VerificationMethodType {
    return when (this) {
        "FOURTHLINE" -> VerificationMethodType.FOURTHLINE
        "DEPOSIT_VERIFICATION" -> VerificationMethodType.DEPOSIT_VERIFICATION
        else -> VerificationMethodType.UNRECOGNIZED
    }
}
