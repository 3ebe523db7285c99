/*
 * Turns the domain StockFinancialInfoContent into the StockContent UI state. toStockContent is the
 * only public entry. It builds one list per section through private helpers. Each helper turns a
 * nullable metric into a titled item and drops nulls with listOfNotNull, so a section can end up
 * empty and is still created. Titles are resolved through stringFormatter at mapping time.
 * Trailing returns get formatted numbers with a suffix and a sign-based variant, while every other
 * metric shows ValueWithUnit.toString.
 */
package com.pelvonex.instrumentinfo.ui.content.financial

import javax.inject.Inject
import androidx.annotation.StringRes
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.domain.model.content.stock.financial.StockFinancialInfoContent
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import com.pelvonex.instrumentinfo.ui.model.ReturnValueItem
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

/**
 * Holds no state of its own. Each call resolves strings again through stringFormatter, so the
 * output follows whatever locale that formatter uses at that moment.
 */
internal class MapStockFinancialContentToViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val formatDouble: MapDoubleToBusinessString,
) {

    /**
     * Builds the text from the number as formatted by MapDoubleToBusinessString, a single space,
     * and then the localized f5 string. The raw value, including its sign, goes to the number
     * formatter. The sign variant is chosen separately in toReturnValue.
     */
    private fun formatReturnAmount(value: Double) = "${formatDouble.toBusinessString(value)} ${stringFormatter.getString(R.string.f5)}"

    /**
     * A null value gives a null item, not a placeholder. The section lists below leave such items
     * out, so a missing metric takes no row. The shown text is whatever
     * ValueWithUnit.toString returns.
     */
    private fun toValueItem(
        value: ValueWithUnit?,
        @StringRes titleResId: Int,
    ): ValueItem? = value?.let { ValueItem(it.toString(), stringFormatter.getString(titleResId)) }

    /**
     * A null value gives a null item, which trailingReturnItems drops, so a missing period takes
     * no row.
     */
    private fun toReturnValueItem(value: Double?, @StringRes titleResId: Int) =
        value?.let { ReturnValueItem(it.toReturnValue(), stringFormatter.getString(titleResId)) }

    /**
     * Only the sign decides the variant. For example, 1.2 gives Positive and -0.4 gives Negative.
     * 0.0 and -0.0 fail both comparisons and give Default, and NaN does the same because every
     * comparison with NaN is false.
     */
    private fun Double.toReturnValue(): ReturnValue = when {
        this > 0 -> ReturnValue.Positive(formatReturnAmount(this))
        this < 0 -> ReturnValue.Negative(formatReturnAmount(this))
        else -> ReturnValue.Default(formatReturnAmount(this))
    }

    /**
     * At most 16 entries, in this order, each paired with its own title resource; reordering lines
     * reorders the list.
     */
    private fun keyFactsItems(keyFacts: StockFinancialInfoContent.KeyFacts) = listOfNotNull(
        toValueItem(keyFacts.salesPerShare, R.string.Tr),
        toValueItem(keyFacts.dividendYield, R.string.Mr),
        toValueItem(keyFacts.eps, R.string.Nr),
        toValueItem(keyFacts.roe, R.string.Qr),
        toValueItem(keyFacts.roic, R.string.Rr),
        toValueItem(keyFacts.debtEquityRatio, R.string.Ir),
        toValueItem(keyFacts.financialLeverage, R.string.Or),
        toValueItem(keyFacts.cashReturn, R.string.Gr),
        toValueItem(keyFacts.bookValuePerShare, R.string.Fr),
        toValueItem(keyFacts.dividendRate, R.string.Lr),
        toValueItem(keyFacts.currentRatio, R.string.Hr),
        toValueItem(keyFacts.quickRatio, R.string.Pr),
        toValueItem(keyFacts.debtTotalCapitalRatio, R.string.Kr),
        toValueItem(keyFacts.totalDebtToAssets, R.string.Ur),
        toValueItem(keyFacts.debtToAssets, R.string.Jr),
        toValueItem(keyFacts.salesPerEmployee, R.string.Sr),
    )

    /**
     * At most 7 entries. normalizedNetProfitMargin here is read from Strength, separate from the
     * one under profitability.
     */
    private fun strengthItems(strength: StockFinancialInfoContent.Strength) = listOfNotNull(
        toValueItem(strength.workingCapitalPerShare, R.string.Dr),
        toValueItem(strength.totalAssetPerShare, R.string.Cr),
        toValueItem(strength.solvencyRatio, R.string.Br),
        toValueItem(strength.normalizedNetProfitMargin, R.string.Ar),
        toValueItem(strength.evRevenue, R.string.yr),
        toValueItem(strength.evTotalAssets, R.string.zr),
        toValueItem(strength.evEbit, R.string.xr),
    )

    /**
     * At most 15 entries in this fixed order.
     */
    private fun valuationItems(valuation: StockFinancialInfoContent.Valuation) = listOfNotNull(
        toValueItem(valuation.priceToEPS, R.string.ts),
        toValueItem(valuation.priceToSales, R.string.vs),
        toValueItem(valuation.pegRatio, R.string.ps),
        toValueItem(valuation.evEbitda, R.string.ls),
        toValueItem(valuation.earningYield, R.string.ks),
        toValueItem(valuation.bookValueYield, R.string.js),
        toValueItem(valuation.priceToBook, R.string.qs),
        toValueItem(valuation.priceToCashFlow, R.string.rs),
        toValueItem(valuation.priceToFreeCashFlow, R.string.us),
        toValueItem(valuation.tangibleBookValuePerShare, R.string.xs),
        toValueItem(valuation.normalizedPERatio, R.string.ns),
        toValueItem(valuation.normalizedPEG, R.string.os),
        toValueItem(valuation.salesYield, R.string.ws),
        toValueItem(valuation.priceEBITDA, R.string.ss),
        toValueItem(valuation.marketCapitalization, R.string.ms),
    )

    /**
     * At most 6 entries. Each item gets the positive, negative or default variant from its sign.
     */
    private fun trailingReturnItems(trailingMarketReturn: StockFinancialInfoContent.FinancialProfitability.TrailingMarketReturn) = listOfNotNull(
        toReturnValueItem(trailingMarketReturn.m1, R.string.`as`),
        toReturnValueItem(trailingMarketReturn.m3, R.string.cs),
        toReturnValueItem(trailingMarketReturn.m6, R.string.es),
        toReturnValueItem(trailingMarketReturn.y1, R.string.bs),
        toReturnValueItem(trailingMarketReturn.y3, R.string.ds),
        toReturnValueItem(trailingMarketReturn.y10, R.string.Zr),
    )

    /**
     * At most 4 entries. These are plain value items; only the trailing returns carry a sign-based
     * variant.
     */
    private fun profitabilityItems(profitability: StockFinancialInfoContent.FinancialProfitability) = listOfNotNull(
        toValueItem(profitability.normalizedNetProfitMargin, R.string.fs),
        toValueItem(profitability.operatingMargin, R.string.gs),
        toValueItem(profitability.alpha, R.string.Wr),
        toValueItem(profitability.beta, R.string.Xr),
    )

    /**
     * All three expandable sections start with isExpanded false. The view model's toggles then
     * flip them from that state.
     */
    fun toStockContent(financialInfoContent: StockFinancialInfoContent): FinancialInfoState.StockContent {

        // The three lists are built up front, while profitability and trailing returns are built
        // inline. Each helper reads only its own sub-object, so the order does not change the
        // result.
        val keyFactsItems = keyFactsItems(financialInfoContent.keyFacts)
        val valuationItems = valuationItems(financialInfoContent.valuation)
        val strengthItems = strengthItems(financialInfoContent.strength)

        // The disclaimer date is passed through DateTools.formatDate as it is. The state stores
        // the formatted form, not the domain value.
        val lastDisclaimerDate = financialInfoContent.disclaimerDate
        // Profitability has no isExpanded field, which matches the ValueSection cases in the view
        // model: only KEY_FACTS, VALUATION and STRENGTH can be toggled.
        return FinancialInfoState.StockContent(
            keyFacts = FinancialInfoState.StockContent.KeyFacts(
                isExpanded = false,
                values = keyFactsItems,
            ),
            valuation = FinancialInfoState.StockContent.Valuation(
                isExpanded = false,
                values = valuationItems,
            ),
            strength = FinancialInfoState.StockContent.Strength(
                isExpanded = false,
                values = strengthItems,
            ),
            profitability = FinancialInfoState.StockContent.Profitability(
                values = profitabilityItems(financialInfoContent.financialProfitability),
                trailingMarketReturn = trailingReturnItems(financialInfoContent.financialProfitability.trailingMarketReturn),
            ),
            disclaimerDate = DateTools.formatDate(lastDisclaimerDate),
        )
    }
}
