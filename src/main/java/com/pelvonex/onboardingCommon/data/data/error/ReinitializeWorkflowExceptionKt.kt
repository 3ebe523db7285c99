package com.pelvonex.onboardingCommon.data.data.error

import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse

/**
 * Returns the response itself on OK status; throws unless status is OK.
 */
fun verifyReinitializeResponse(response: ReinitializeWorkflowResponse) = response.apply {
    if (status != OperationStatus.OPERATION_STATUS_OK) {
        throw ReinitializeWorkflowException(status.name, message)
    }
}
