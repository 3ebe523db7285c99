/*
 * Maps retirement-portfolio gRPC responses to domain balance and deposit-limit models, turning
 * money fields into BigDecimal through the shared toBigDecimal extension.
 */
package com.pelvonex.retirement.data.mapper

import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirementAccount.data.mapper.toBigDecimal
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountBalanceResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.GetAccountDepositLimitWithPositionInfoResponse
import java.math.RoundingMode

/**
 * profitPercentage is read as a fraction via its string form, shifted two places and rounded
 * half-up to two decimals: 0.12345 becomes 12.345, then 12.35.
 */
fun GetAccountBalanceResponse.toAccountBalance() = AccountBalance(
    accountValue = accountValue.toBigDecimal(),
    profit = profit.toBigDecimal(),
    marketValue = marketValue.toBigDecimal(),
    freeFunds = freeFunds.toBigDecimal(),
    profitPercentage = profitPercentage.toString().toBigDecimal().movePointRight(2).setScale(2, RoundingMode.HALF_UP),
)

/**
 * The two counts are copied unchanged; only the limit goes through BigDecimal conversion.
 */
fun GetAccountDepositLimitWithPositionInfoResponse.toAccountDepositLimitWithPositionInfo() =
    AccountDepositLimitWithPositionInfo(
        accountDepositLimit = accountDepositLimit.toBigDecimal(),
        openPositionsCount = openPositionsCount,
        pendingOrdersCount = pendingOrdersCount,
    )
