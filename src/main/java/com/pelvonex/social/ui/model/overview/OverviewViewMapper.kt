/*
 * Assembles the overview screen state from an InvestorOverview by handing each part to its own
 * mapper. The chart mapper throws for fewer than 20 daily values and the asset class parser throws
 * for unknown codes. Neither error is caught here, so both propagate out of toViewState.
 */
package com.pelvonex.social.ui.model.overview

import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.domain.model.overview.AssetAllocation
import com.pelvonex.social.domain.model.overview.InvestorOverview
import com.pelvonex.social.ui.model.assetclass.AssetClassMapper
import com.pelvonex.social.ui.model.logosrow.LogosRowViewMapper
import com.pelvonex.social.ui.model.returnvalue.ReturnValueViewMapper
import com.pelvonex.social.ui.model.riskscore.RiskScoreViewMapper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object OverviewViewMapper {

    private fun toValueTextViewState(value: BigDecimal): ValueTextViewState {
        return ValueTextViewState(
            value = ReturnValueViewMapper.toReturnValue(value),
        )
    }

    /**
     * Rounds each percent to two places and substitutes defaultDelta when the result is zero, so
     * 0.004 becomes 0.01 and 12.345 becomes 12.35; an empty list yields null rather than an empty
     * list.
     */
    private fun toAssetAllocationStates(allocations: List<AssetAllocation>): ImmutableList<AssetAllocationViewState>? {
        return allocations.map { allocationData ->
            // we need to filter delta values and never show values with 0.00
            val assetValue = allocationData.percent.setScale(2, RoundingMode.HALF_UP)
                .takeIf(BigDecimal::isNotZero) ?: defaultDelta

            AssetAllocationViewState(
                assetClass = AssetClassMapper.parse(allocationData.assetClass),
                percentValue = assetValue,
            )
        }.toImmutableList().takeIf(ImmutableList<*>::isNotEmpty)
    }

    /**
     * Throws when dailyReturnValues has fewer than 20 entries, because buildChartData requires at
     * least that many.
     */
    fun toViewState(
        data: InvestorOverview,
        logger: ILogger,
        logoUseCase: IInstrumentLogoUseCase,
    ): OverviewViewState {
        // The first five tickers feed the logo row with no overflow count and the first three
        // become the top holdings; fewer tickers simply give shorter lists.
        return OverviewViewState(
            chartData = OverviewLineChartMapper.buildChartData(data.dailyReturnValues, data.returnRate),
            riskScore = RiskScoreViewMapper.toRiskScore(data.riskScore, logger),
            avgTrades = data.avgTrades,
            maxDrawdownPercent = data.maxDrawdownPercent,
            logosRowViewState = LogosRowViewMapper.toViewState(data.instrumentTickers.take(5), logoUseCase),
            assetAllocations = toAssetAllocationStates(data.assetAllocations),
            returnRate = toValueTextViewState(data.returnRate),
            topHoldingsTickers = data.instrumentTickers.take(3),
        )
    }

}
