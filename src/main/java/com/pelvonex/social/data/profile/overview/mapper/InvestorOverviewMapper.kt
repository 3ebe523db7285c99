/*
 * Converts the gRPC overview response into the domain InvestorOverview field by field. Fields are
 * renamed where the two models differ, and every percent or decimal field is passed through
 * toDecimalAmount.
 */
package com.pelvonex.social.data.profile.overview.mapper

import com.pelvonex.social.domain.model.overview.AssetAllocation
import com.pelvonex.social.domain.model.overview.DailyReturnValue
import com.pelvonex.social.domain.model.overview.InvestorOverview
import com.pelvonex.social.grpc.v1.GetInvestorOverviewResponse
import com.pelvonex.social.utils.toDecimalAmount
import kotlinx.collections.immutable.toImmutableList

/**
 * businessAssetClass becomes the domain assetClass.
 */
private fun com.pelvonex.social.grpc.v1.AssetAllocation.toAssetAllocation(): AssetAllocation {
    return AssetAllocation(
        assetClass = this.businessAssetClass,
        percent = this.percentValue.toDecimalAmount()
    )
}

/**
 * The proto date is copied into timestamp as is, with no unit conversion here.
 */
private fun com.pelvonex.social.grpc.v1.DailyReturnValue.toDailyReturnValue(): DailyReturnValue {
    return DailyReturnValue(
        timestamp = this.date,
        value = this.percentValue.toDecimalAmount()
    )
}

/**
 * Lists keep the response's order; instrumentNamesList becomes instrumentTickers, and riskScore
 * and avgTrades are copied unchanged.
 */
fun GetInvestorOverviewResponse.toInvestorOverview(): InvestorOverview {
    return InvestorOverview(
        dailyReturnValues = this.dailyReturnValuesList.map { it.toDailyReturnValue() }.toImmutableList(),
        riskScore = this.riskScore,
        avgTrades = this.avgTrades,
        maxDrawdownPercent = this.maxDrawdownPercent.toDecimalAmount(),
        instrumentTickers = this.instrumentNamesList.toImmutableList(),
        assetAllocations = this.assetAllocationsList.map { it.toAssetAllocation() }.toImmutableList(),
        returnRate = this.returnRate.toDecimalAmount()
    )
}
