/*
 * Turns an activation status push into a VerificationStatusChange by branching first on the action
 * type, then on the activation method, then on the status text. Status strings must match exactly,
 * so any unknown text, unset enum or unrecognised value gives null rather than an error, and
 * callers must handle that null.
 */
package com.pelvonex.onboardingCommon.data.data

import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActionType
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationMethodType
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.GetActivationStatusPushResponse

/**
 * Every combination not listed maps to null. For example, a Fourthline push with status "Accepted"
 * has no branch here and returns null, while the same status for deposit verification does not.
 */
fun GetActivationStatusPushResponse.toVerificationStatusChange(): VerificationStatusChange? {
    return when (verificationStatus.actionType) {
        ActionType.ACTION_TYPE_ACTIVATION_STATUS_CHANGED ->
            when (verificationStatus.methodType) {
                // Fourthline rejections pass the reject reason and its header through. There is no
                // Accepted case for this method.
                ActivationMethodType.ACTIVATION_METHOD_TYPE_FOURTHLINE ->
                    when (verificationStatus.status) {
                        "Not Started" -> VerificationStatusChange.Activation.Fourthline.NotStarted
                        "In Progress" -> VerificationStatusChange.Activation.Fourthline.InProgress
                        "Rejected" -> VerificationStatusChange.Activation.Fourthline.Rejected(
                            verificationStatus.rejectReason,
                            verificationStatus.rejectReasonHeader
                        )

                        else -> null
                    }

                // Deposit verification maps the same three statuses as Fourthline, plus
                // "Accepted".
                ActivationMethodType.ACTIVATION_METHOD_TYPE_DEPOSIT_VERIFICATION ->
                    when (verificationStatus.status) {
                        "Not Started" -> VerificationStatusChange.Activation.Deposit.NotStarted
                        "In Progress" -> VerificationStatusChange.Activation.Deposit.InProgress
                        "Rejected" -> VerificationStatusChange.Activation.Deposit.Rejected(
                            verificationStatus.rejectReason,
                            verificationStatus.rejectReasonHeader
                        )

                        "Accepted" -> VerificationStatusChange.Activation.Deposit.Accepted
                        else -> null
                    }

                // Unset or unrecognised methods, or a null method type, produce no change.
                ActivationMethodType.ACTIVATION_METHOD_TYPE_NOT_SET,
                ActivationMethodType.UNRECOGNIZED,
                null -> null
            }

        // Client status changes ignore the method type and map only "Open" and "Rejected". A
        // client rejection carries no reason, unlike activation rejections.
        ActionType.ACTION_TYPE_CLIENT_STATUS_CHANGED ->
            when (verificationStatus.status) {
                "Open" -> VerificationStatusChange.Client.Open
                "Rejected" -> VerificationStatusChange.Client.Rejected
                else -> null
            }

        ActionType.ACTION_TYPE_NOT_SET,
        ActionType.UNRECOGNIZED,
        null -> null
    }
}
