/*
 * Checks a deposit verification response, returning it unchanged when the status is OK and
 * otherwise throwing DepositVerificationException.
 */
package com.pelvonex.onboardingCommon.data.data.error

import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.OperationStatus

fun verifyDepositResponse(response: ComplianceDepositVerificationResponse) = response.apply {
    if (status != OperationStatus.OPERATION_STATUS_OK) {
        // Carries the status enum name and the server's message.
        throw DepositVerificationException(status.name, message)
    }
}
