/*
 * Builds ReturnData from a return-data response, made of the PayoutData fields plus the
 * partial-return bounds and deposit sum, with each amount converted by toBigDecimal.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnDataResponse

/**
 * run scopes successResponse so its fields can be read directly; for a Long amount, this package's
 * toBigDecimal turns 12345 into 123.45.
 */
internal fun GetReturnDataResponse.toReturnData() = this.successResponse.run {
    ReturnData(
        payoutData = PayoutData(
            freeFunds = freeFunds.toBigDecimal(),
            marketValue = marketValue.toBigDecimal(),
            accountValue = accountValue.toBigDecimal(),
            currency = currency,
            dataChecksum = dataChecksum,
        ),
        minPartialReturn = minPartialReturn.toBigDecimal(),
        maxPartialReturn = maxPartialReturn.toBigDecimal(),
        depositsSum = depositsSum.toBigDecimal(),
    )
}
