/*
 * Builds the allocation screen's AllocationInvestmentData from a calculator State and a
 * MinimumInvestment. create calls separate private helpers that each read the State. They format
 * text through the string formatter and turn funds into items through the item factory. create
 * then packs the results into one immutable value. The helpers share no mutable state, so their
 * order inside create does not change the result.
 */
package com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculator.State
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.AllocationFundItem
import com.pelvonex.savingsportfolio.ui.adapter.selectallocation.IAllocationFundItemFactory
import com.pelvonex.utils.formatDotDate
import java.math.BigDecimal
import javax.inject.Singleton
import kotlinx.collections.immutable.toImmutableList

@Singleton
internal class AllocationInvestmentDataFactory @Inject constructor(
    private val allocationFundItemFactory: IAllocationFundItemFactory,
    private val stringFormatter: IStringFormatter
) : IAllocationInvestmentDataFactory {

    override fun create(
        state: State,
        minimumInvestment: MinimumInvestment
    ): AllocationInvestmentData {
        val min = formatMinInvestment(minimumInvestment, state.isTotalInRange)
        val cashReserve = state.cashReserve.toString()
        val total = state.total.toString()
        val allocationBarText = buildCashReserveText(state.total, state.cashReserve)
        val allocationBarPercent = calculateBarPercent(state.total, state.cashReserve, state.isTotalInRange)
        // Validity comes from isTotalWithinLimit, while the minimum text and the bar percent both
        // depend on isTotalInRange.
        val isTotalValid = state.isTotalWithinLimit
        val items = buildAllocationItems(state)
        val subtitle = buildSubtitle(state)
        // Map equality compares keys and values, so an edited weight or an added or removed fund
        // id marks the data as changed.
        val hasWeightsChanged = state.weights != state.initialWeights

        return AllocationInvestmentData(
            minInvestment = min,
            cashReserve = cashReserve,
            total = total,
            selectedAllocationFundItems = items.toImmutableList(),
            isTotalValid = isTotalValid,
            subtitle = subtitle,
            allocationBarText = allocationBarText,
            allocationBarPercent = allocationBarPercent,
            isChartVisible = false,
            hasWeightsChanged = hasWeightsChanged
        )
    }

    /**
     * Joins amount and currency with a space, for example "500 EUR", only for an in-range total
     * and a positive amount.
     */
    private fun formatMinInvestment(minInvestment: MinimumInvestment, isTotalValidAndInitialized: Boolean): String {
        return if (isTotalValidAndInitialized && minInvestment.amount.isPositive()) {
            "${minInvestment.amount} ${minInvestment.currency}"
        } else "-"
    }

    /**
     * Picks the text by the allocated part, diff. With total 100 and reserve 20, diff is 80,
     * giving K2 with "20". With total 150, diff is 130, giving L2 with "130". A diff of exactly
     * 100 falls to J2.
     */
    private fun buildCashReserveText(total: Int, cashReserve: Int): String {
        val diff = total - cashReserve
        return when {
            diff < 100 -> stringFormatter.getStringWithData(R.string.K2, mapOf("value" to cashReserve.toString()))
            diff > 100 -> stringFormatter.getStringWithData(R.string.L2, mapOf("value" to diff.toString()))
            else -> stringFormatter.getString(R.string.J2)
        }
    }

    /**
     * Turns whole percent into a fraction by moving the decimal point two places: total 100 and
     * reserve 25 give 75, then 0.75. An out-of-range total gives 1f, the same as the data default.
     */
    private fun calculateBarPercent(total: Int, cashReserve: Int, isTotalValidAndInitialized: Boolean): Float {
        return if (!isTotalValidAndInitialized) 1f
        else (BigDecimal.valueOf((total - cashReserve).toLong()))
            .movePointLeft(2).toFloat()

    }

    /**
     * Keeps the order of the funds. A fund with no weight entry gets weight 0, and every item
     * receives the same buffer and minimum allocation.
     */
    private fun buildAllocationItems(state: State): List<AllocationFundItem> {
        return state.funds.map { fund ->
            allocationFundItemFactory.createAllocationFundItem(
                fund = fund,
                weight = state.weights[fund.id.orEmpty()] ?: 0,
                buffer = state.buffer,
                minAllocation = state.minAllocationValue
            )
        }
    }

    private fun buildSubtitle(state: State): String {
        val funds = state.funds.filter { !it.ticker.isNullOrBlank() }
        // The isEmpty guard is needed because reduce throws on an empty list. Only funds with a
        // non-blank ticker take part, and a missing start date counts as time 0.
        val latestFund = if (funds.isEmpty()) null else funds.findLatest()
        return latestFund?.let {
            // If the latest fund has no start date, the VP text is still used, with an empty date.
            val date = latestFund.returnRateStartDate?.formatDotDate.orEmpty()
            stringFormatter.getFormattedString(R.string.VP, date)
        } ?: stringFormatter.getString(R.string.UP)
    }

    // Keeps the fund with the newest date; on equal dates the later one wins.
    private fun List<Fund>.findLatest(): Fund = reduce { latest, fund ->
        if ((latest.returnRateStartDate?.time ?: 0L) > (fund.returnRateStartDate?.time ?: 0L)) latest else fund
    }
}
