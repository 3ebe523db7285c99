/*
 * Maps the protobuf customer status onto the domain CustomerStatus, one branch per wire value.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.CustomerStatus
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.CustomerStatus as PbCustomerStatus

fun PbCustomerStatus.toCustomerStatus(): CustomerStatus {
    return when (this) {
        PbCustomerStatus.CUSTOMER_STATUS_NOT_SET -> CustomerStatus.NOT_SET
        PbCustomerStatus.CUSTOMER_STATUS_ONBOARDING_NOT_STARTED -> CustomerStatus.NOT_STARTED
        PbCustomerStatus.CUSTOMER_STATUS_ONBOARDING_IN_PROGRESS -> CustomerStatus.IN_PROGRESS
        PbCustomerStatus.CUSTOMER_STATUS_ACTIVE -> CustomerStatus.ACTIVE
        // An unknown wire value becomes NOT_SET, the same as an unset status; with no else, a new
        // wire value will not compile until handled.
        PbCustomerStatus.UNRECOGNIZED -> CustomerStatus.NOT_SET
    }
}
