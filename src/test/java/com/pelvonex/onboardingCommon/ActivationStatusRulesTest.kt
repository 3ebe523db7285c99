/*
 * Checks how an activation status push maps to a VerificationStatusChange, and that a non-OK
 * operation status becomes a FourthlineCommonBusinessError. push always sets the same reject
 * reason and header, so only the action, method and status text vary between cases.
 */
package com.pelvonex.onboardingCommon

import com.pelvonex.onboardingCommon.data.data.error.FourthlineCommonBusinessError
import com.pelvonex.onboardingCommon.data.data.toVerificationStatusChange
import com.pelvonex.onboardingCommon.data.data.utils.throwFourthlineCommonError
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActionType
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationMethodType
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.GetActivationStatusPushResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.OperationStatus
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.VerificationStatus

/**
 * How an activation status push becomes a status change, and which push statuses fail.
 */
class ActivationStatusRulesTest {

    private fun push(action: ActionType, method: ActivationMethodType, status: String) =
        GetActivationStatusPushResponse.newBuilder()
            .setVerificationStatus(
                VerificationStatus.newBuilder()
                    .setActionType(action)
                    .setMethodType(method)
                    .setStatus(status)
                    .setRejectReason("reason")
                    .setRejectReasonHeader("header")
            ).build()

    @Test
    fun `a push maps by action, method and status text`() {
        val changed = ActionType.ACTION_TYPE_ACTIVATION_STATUS_CHANGED
        // An activation change picks a branch by method type, then a state by the status text. For
        // example, "Accepted" on deposit verification gives Deposit.Accepted.
        assertEquals(
            VerificationStatusChange.Activation.Deposit.Accepted,
            push(changed, ActivationMethodType.ACTIVATION_METHOD_TYPE_DEPOSIT_VERIFICATION, "Accepted").toVerificationStatusChange(),
        )
        // A rejection carries the push's reject reason first and its header second, matching the
        // order of Rejected's constructor arguments.
        assertEquals(
            VerificationStatusChange.Activation.Fourthline.Rejected("reason", "header"),
            push(changed, ActivationMethodType.ACTIVATION_METHOD_TYPE_FOURTHLINE, "Rejected").toVerificationStatusChange(),
        )
        // Fourthline has no accepted state, and an unset method maps to nothing.
        assertNull(push(changed, ActivationMethodType.ACTIVATION_METHOD_TYPE_FOURTHLINE, "Accepted").toVerificationStatusChange())
        assertNull(push(changed, ActivationMethodType.ACTIVATION_METHOD_TYPE_NOT_SET, "Rejected").toVerificationStatusChange())
        // A client change ignores the method.
        assertEquals(
            VerificationStatusChange.Client.Open,
            push(ActionType.ACTION_TYPE_CLIENT_STATUS_CHANGED, ActivationMethodType.ACTIVATION_METHOD_TYPE_NOT_SET, "Open").toVerificationStatusChange(),
        )
    }

    @Test
    fun `only an ok push status passes`() {
        // The OK status must return without throwing. Any exception here fails the test.
        OperationStatus.OPERATION_STATUS_OK.throwFourthlineCommonError()
        for (status in listOf(OperationStatus.OPERATION_STATUS_VALIDATION_ERROR, OperationStatus.OPERATION_STATUS_NOT_SET)) {
            // runCatching captures the throw so its class can be compared exactly, and a subclass
            // would fail. The message must equal the enum constant's name, for example
            // "OPERATION_STATUS_NOT_SET".
            val error = runCatching { status.throwFourthlineCommonError() }.exceptionOrNull()
            assertEquals(FourthlineCommonBusinessError::class.java, error?.javaClass)
            assertEquals(status.name, error?.message)
        }
    }
}
