/*
 * Copies the four view-enabled flags from the response into PaymentsFeatureFlags.
 */
package com.pelvonex.paymentsNetwork.data.mapper

import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags
import pl.pelvonex.ipax.pub.grpc.payments.v1.GetFeatureFlagsResponse

/**
 * The arguments are positional, so they must match the constructor's order.
 */
fun GetFeatureFlagsResponse.toDomainFeatureFlags(): PaymentsFeatureFlags = PaymentsFeatureFlags(
    nativePaymentsViewEnabled,
    nativeTransfersViewEnabled,
    nativeWithdrawalsViewEnabled,
    nativeBankDepositViewEnabled
)
