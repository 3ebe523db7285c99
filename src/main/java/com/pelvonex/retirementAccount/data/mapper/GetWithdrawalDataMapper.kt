/*
 * Builds PayoutData from a withdrawal-data response, using the same field mapping that
 * GetReturnDataMapper uses for its payoutData, with currency and checksum copied unchanged.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetWithdrawalDataResponse

internal fun GetWithdrawalDataResponse.toPayoutData() = successResponse.run {
    PayoutData(
        freeFunds = freeFunds.toBigDecimal(),
        marketValue = marketValue.toBigDecimal(),
        accountValue = accountValue.toBigDecimal(),
        currency = currency,
        dataChecksum = dataChecksum,
    )
}
