/*
 * Turns allocation chart data and the user's fund selection into the AllocationState shown on
 * screen. buildAllocationState reads the min and max instrument limits from the portfolio use
 * case. It passes them, with the total-validity flag, to private helpers that each derive one
 * field. When the total is invalid, the notification, error row and count message appear, and both
 * return texts fall back to "-".
 */
package com.pelvonex.savingsportfolio.ui.allocation.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.SummaryRowType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.AllocationChartLineData
import com.pelvonex.savingsportfolio.ui.allocation.AllocationState
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData
import java.math.BigDecimal
import javax.inject.Singleton

@Singleton
internal class AllocationViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) : IAllocationViewMapper {
    override fun buildAllocationState(
        allocationChartLineData: AllocationChartLineData,
        allocationInvestmentData: AllocationInvestmentData,
    ): AllocationState {
        // Limits are read once per call, so every helper in this build sees the same pair.
        val (maxPortfolioInstruments, minPortfolioInstruments) =
            savingsPortfolioUseCase.maxPortfolioInstruments to savingsPortfolioUseCase.minPortfolioInstruments

        return AllocationState(
            false,
            isEmpty = allocationInvestmentData.selectedAllocationFundItems.isEmpty(),
            contentNotificationViewState = createValidationNotification(
                isTotalValid = allocationInvestmentData.isTotalValid,
            ),
            summaryRowType = if (allocationInvestmentData.isTotalValid) {
                SummaryRowType.DEFAULT
            } else SummaryRowType.ERROR,
            chartData = allocationChartLineData.lineChartData,
            instrumentCountMessage = instrumentCountMessage(
                selectedFundsSize = allocationInvestmentData.selectedAllocationFundItems.size,
                isTotalValid = allocationInvestmentData.isTotalValid,
                maxPortfolioInstruments = maxPortfolioInstruments,
            ),
            isContinueButtonEnabled = isInstrumentCountValid(
                allocationInvestmentData = allocationInvestmentData,
                minPortfolioInstruments = minPortfolioInstruments,
                maxPortfolioInstruments = maxPortfolioInstruments,
            ),
            yearlyReturnValue = minimumValueText(
                chartPoints = allocationChartLineData.lineChartData?.entries,
                isTotalValid = allocationInvestmentData.isTotalValid,
            ),
            returnValue = buildReturnValue(
                chartPoints = allocationChartLineData.lineChartData?.entries,
                isTotalValid = allocationInvestmentData.isTotalValid,
            ),
            investmentData = allocationInvestmentData,
        )
    }

    /**
     * Yields an info notification only when the weights total is invalid; otherwise null, so none
     * is shown.
     */
    private fun createValidationNotification(isTotalValid: Boolean): ContentNotificationViewState? {
        if (isTotalValid) return null

        return ContentNotificationViewState(
            text = stringFormatter.getString(R.string.allocation_total_invalid_info),
            type = ContentNotificationType.INFO,
        )
    }

    /**
     * Exceeding the maximum wins over an invalid total: with max 10 and 11 funds the exceeded text
     * is shown whatever isTotalValid is. The result is null when neither problem applies.
     */
    private fun instrumentCountMessage(
        selectedFundsSize: Int,
        isTotalValid: Boolean,
        maxPortfolioInstruments: Int,
    ) = when {
        maxPortfolioInstruments < selectedFundsSize -> stringFormatter.getFormattedString(
            R.string.max_portfolio_instruments_exceeded,
            maxPortfolioInstruments.toString(),
        )

        !isTotalValid -> stringFormatter.getString(R.string.allocation_total_invalid)
        else -> null
    }

    /**
     * Continue is enabled only when the count lies inside the inclusive min..max range, the total
     * is valid and hasWeightsChanged is set; with min 2 and max 10, counts of 2 and 10 pass but 1
     * and 11 do not.
     */
    private fun isInstrumentCountValid(
        allocationInvestmentData: AllocationInvestmentData,
        minPortfolioInstruments: Int,
        maxPortfolioInstruments: Int,
    ): Boolean {
        val selectedFundsCount = allocationInvestmentData.selectedAllocationFundItems.size

        return minPortfolioInstruments <= selectedFundsCount &&
                selectedFundsCount <= maxPortfolioInstruments &&
                allocationInvestmentData.isTotalValid &&
                allocationInvestmentData.hasWeightsChanged
    }

    /**
     * Formats the lowest y value across all chart points as a percent.
     */
    private fun minimumValueText(
        chartPoints: List<ChartPoint>?,
        isTotalValid: Boolean,
    ): String {
        // An invalid total, or a missing or empty chart, yields the placeholder dash instead of a
        // number.
        if (!isTotalValid || chartPoints.isNullOrEmpty()) {
            return "-"
        }

        // Built from the value's string form, so the BigDecimal keeps that text's digits.
        val minimumValue = BigDecimal(
            chartPoints.minOf { it.yValue }.value
                .toString(),
        )
        return minimumValue.formatPercentOrDefault(bigDecimalTranslationUseCase)
    }

    /**
     * Uses the first chart point, not the minimum, and wraps it as a ReturnValue whose text is the
     * formatted percent. It has the same dash fallback as minimumValueText.
     */
    private fun buildReturnValue(
        chartPoints: List<ChartPoint>?,
        isTotalValid: Boolean,
    ): ReturnValue {
        if (!isTotalValid || chartPoints.isNullOrEmpty()) {
            return ReturnValue.Default("-")
        }

        val firstY = BigDecimal(chartPoints.first().yValue.value.toString())
        return firstY.toReturnValue { formatPercentOrDefault(bigDecimalTranslationUseCase) }
    }
}
