package com.pelvonex.instrumentinfo.ui.content.riskandreturn.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.content.etf.riskandreturn.EtfRiskAndReturnContent
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnState
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class MapRiskAndReturnContentToState @Inject constructor(
    private val formatDouble: MapDoubleToBusinessString,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Returns null when value is null, so listOfNotNull later drops the row. Otherwise the
     * formatted text is the first ValueItem argument and the title looked up from titleId is the
     * second.
     */
    private fun toValueItem(value: String?, titleId: Int): ValueItem? {
        return value?.let { ValueItem(it, stringFormatter.getString(titleId)) }
    }

    /**
     * Only adds a space and a percent sign to text that is already formatted, so "1.25" becomes
     * "1.25 %". The number itself is not scaled by 100.
     */
    private fun appendPercent(text: String) = "$text %"

    /**
     * Any Loaded subtype other than EtfRiskAndReturnContent throws IllegalArgumentException naming
     * the content. A missing disclaimerDate is shown as "-" instead of being dropped the way
     * missing rows are.
     */
    fun map(instrumentInfoContent: InstrumentInfoContent.Loaded): RiskAndReturnState.Content {
        val content = instrumentInfoContent as? EtfRiskAndReturnContent
            ?: throw IllegalArgumentException("Unknown content type: $instrumentInfoContent")

        // All four trailing return periods get a percent sign. Their title ids for three, five and
        // ten years are reused by the matching cumulative return rows.
        val trailingTotalReturn = content.trailingTotalReturn
        val operationOneYearItem = toValueItem(trailingTotalReturn.oneYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.Ys)
        val operationThreeYearsItem = toValueItem(trailingTotalReturn.threeYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.Zs)
        val operationFiveYearsItem = toValueItem(trailingTotalReturn.fiveYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.at)
        val operationTenYearsItem = toValueItem(trailingTotalReturn.tenYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.Xs)

        // Cumulative return has no one-year entry, so this list holds at most three rows against
        // four for trailing return.
        val cumulativeReturn = content.cumulativeReturn
        val cumulativeReturnThreeYearItem = toValueItem(cumulativeReturn.threeYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.Zs)
        val cumulativeReturnFiveYearItem = toValueItem(cumulativeReturn.fiveYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.at)
        val cumulativeReturnTenYearItem = toValueItem(cumulativeReturn.tenYear?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.Xs)

        // ROA and ROE carry a percent sign, while price-to-book, price-to-earnings, alpha and beta
        // are shown as bare formatted numbers.
        val portfolioStatistics = content.portfolioStatistics
        val roaItem = toValueItem(portfolioStatistics.roa?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.gt)
        val roeItem = toValueItem(portfolioStatistics.roe?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.ht)
        val priceToBookItem = toValueItem(portfolioStatistics.priceToBook?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.et)
        val priceToEarningsItem = toValueItem(portfolioStatistics.priceToEarnings?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.ft)
        val alphaItem = toValueItem(portfolioStatistics.alpha3Y?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.ct)
        val betaItem = toValueItem(portfolioStatistics.beta3Y?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.dt)

        // Standard deviation, mean, Sharpe ratio and R-squared stay bare numbers; only the four
        // drawdown rows below get a percent sign.
        val risk = content.risk
        val standardDeviation3YearItem = toValueItem(risk.standardDeviation3Year?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.st)
        val mean3YearItem = toValueItem(risk.mean3Year?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.pt)
        val sharpeRatio3YearItem = toValueItem(risk.sharpeRatio3Year?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.rt)
        val rSquaredItem = toValueItem(risk.rSquared3Y?.let {
            formatDouble.toBusinessString(it.toDouble())
        }, R.string.qt)
        // With maxDrawdown1Year null and every other risk field set, the risk list has seven rows,
        // still in the order given in the returned state.
        val maxDrawdown1YearItem = toValueItem(risk.maxDrawdown1Year?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.mt)
        val maxDrawdown3YearItem = toValueItem(risk.maxDrawdown3Year?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.nt)
        val maxDrawdown5YearItem = toValueItem(risk.maxDrawdown5Year?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.ot)
        val maxDrawdown10YearItem = toValueItem(risk.maxDrawdown10Year?.let {
            appendPercent(formatDouble.toBusinessString(it.toDouble()))
        }, R.string.lt)


        // Each list keeps a fixed order; entries whose values are missing are left out, so an
        // empty list hides its section.
        return RiskAndReturnState.Content(
            trailingTotalReturn = listOfNotNull(
                operationOneYearItem,
                operationThreeYearsItem,
                operationFiveYearsItem,
                operationTenYearsItem,
            ),
            cumulativeReturn = listOfNotNull(
                cumulativeReturnThreeYearItem,
                cumulativeReturnFiveYearItem,
                cumulativeReturnTenYearItem,
            ),
            portfolioStatistics = listOfNotNull(
                roaItem,
                roeItem,
                priceToBookItem,
                priceToEarningsItem,
                alphaItem,
                betaItem,
            ),
            risk = listOfNotNull(
                standardDeviation3YearItem,
                mean3YearItem,
                sharpeRatio3YearItem,
                rSquaredItem,
                maxDrawdown1YearItem,
                maxDrawdown3YearItem,
                maxDrawdown5YearItem,
                maxDrawdown10YearItem,
            ),
            disclaimerDate = content.disclaimerDate?.let { DateTools.formatDate(it) } ?: "-",
        )
    }

}
