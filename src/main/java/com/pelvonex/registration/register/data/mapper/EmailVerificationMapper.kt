/*
 * Converts a gRPC email-status response into the domain EmailVerification model by mapping each
 * protobuf status constant to the matching domain status.
 */
package com.pelvonex.registration.register.data.mapper

import com.pelvonex.registration.register.domain.model.EmailVerification
import com.pelvonex.registration.register.domain.model.EmailVerificationStatus
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailResponse
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailStatus

internal fun EmailResponse.toEmailVerification(): EmailVerification {
    // Any other value, including the UNRECOGNIZED constant protobuf-java generates for unknown
    // enum numbers, throws IllegalStateException instead of falling back to a default status.
    val status = when (emailStatus) {
        EmailStatus.EMAIL_STATUS_NOT_SET -> EmailVerificationStatus.NOT_SET
        EmailStatus.EMAIL_STATUS_AVAILABLE -> EmailVerificationStatus.AVAILABLE
        EmailStatus.EMAIL_STATUS_PENDING_REGISTRATION -> EmailVerificationStatus.PENDING_REGISTRATION
        EmailStatus.EMAIL_STATUS_NOT_AVAILABLE -> EmailVerificationStatus.NOT_AVAILABLE
        else -> error("Unknown email status: $emailStatus")
    }
    return EmailVerification(emailVerificationStatus = status)
}
