package com.pelvonex.onboardingCommon.data.data.error

import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse

/**
 * Overloads the deposit verify by parameter type; throws unless status is OK.
 */
fun verify(response: ReinitializeWorkflowResponse) = response.apply {
    if (status != OperationStatus.OPERATION_STATUS_OK) {
        throw ReinitializeWorkflowException(status.name, message)
    }
}
