/*
 * Turns the deposit info response into the domain DepositLimit. The max, used and remaining
 * amounts are converted with toBigDecimal, and the currency is copied unchanged.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetDepositInfoResponse

private fun pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.DepositLimit.toDepositLimit() =
    DepositLimit(
        max = max.toBigDecimal(),
        used = used.toBigDecimal(),
        remaining = remaining.toBigDecimal(),
        currency = currency
    )

internal fun GetDepositInfoResponse.toDepositInfo() = limit.toDepositLimit()
