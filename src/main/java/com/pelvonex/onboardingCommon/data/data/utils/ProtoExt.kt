/*
 * Converts gRPC operation status enums into thrown exceptions: each extension throws for the
 * listed failure statuses and returns normally for any other value, so callers can check a
 * response status inline.
 */
package com.pelvonex.onboardingCommon.data.data.utils

import com.pelvonex.onboardingCommon.data.data.error.FourthlineCommonBusinessError
import com.pelvonex.onboardingCommon.data.data.error.FourthlineConsentsOperationStatusRecoverableError
import com.pelvonex.onboardingCommon.data.data.error.FourthlineConsentsOperationStatusValidationError
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.OperationStatus
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus as FourthlineOperationStatus

/**
 * Validation errors throw their own type, while application, not-set and unrecognized statuses
 * throw the recoverable type; each error carries the enum name.
 */
internal fun FourthlineOperationStatus.throwFourthlineConsentsError() {
    when (this) {
        FourthlineOperationStatus.OPERATION_STATUS_VALIDATION_ERROR -> {
            throw FourthlineConsentsOperationStatusValidationError(name)
        }

        FourthlineOperationStatus.OPERATION_STATUS_APPLICATION_ERROR,
        FourthlineOperationStatus.OPERATION_STATUS_NOT_SET,
        FourthlineOperationStatus.UNRECOGNIZED,
        -> throw FourthlineConsentsOperationStatusRecoverableError(name)

        else -> {}
    }
}

/**
 * All four failure statuses collapse into one business error here, with no recoverable split.
 */
internal fun OperationStatus.throwFourthlineCommonError() {
    when (this) {
        OperationStatus.OPERATION_STATUS_VALIDATION_ERROR,
        OperationStatus.OPERATION_STATUS_APPLICATION_ERROR,
        OperationStatus.OPERATION_STATUS_NOT_SET,
        OperationStatus.UNRECOGNIZED,
        -> throw FourthlineCommonBusinessError(name)

        else -> {}
    }
}
