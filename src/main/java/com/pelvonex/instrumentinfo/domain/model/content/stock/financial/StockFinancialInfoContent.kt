/*
 * Holds the loaded financial figures of a stock as immutable data, grouped into four nested
 * sections plus a disclaimer timestamp. It implements InstrumentInfoContent.Loaded, so it can
 * stand wherever loaded instrument content is expected. Metrics are nullable, so a missing figure
 * is null rather than a default value.
 */
package com.pelvonex.instrumentinfo.domain.model.content.stock.financial

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import java.time.LocalDateTime

/**
 * disclaimerDate is a LocalDateTime, so it carries no zone or offset. As a data class, two
 * instances with equal sections and date compare equal.
 */
data class StockFinancialInfoContent(
    val keyFacts: KeyFacts,
    val valuation: Valuation,
    val strength: Strength,
    val financialProfitability: FinancialProfitability,
    val disclaimerDate: LocalDateTime,
) : InstrumentInfoContent.Loaded {
    /**
     * Each field may be null independently of the others, so callers must check each one
     * separately.
     */
    data class KeyFacts(
        val salesPerShare: ValueWithUnit?,
        val dividendYield: ValueWithUnit?,
        val eps: ValueWithUnit?,
        val financialLeverage: ValueWithUnit?,
        val roe: ValueWithUnit?,
        val roic: ValueWithUnit?,
        val debtEquityRatio: ValueWithUnit?,
        val cashReturn: ValueWithUnit?,
        val bookValuePerShare: ValueWithUnit?,
        val dividendRate: ValueWithUnit?,
        val currentRatio: ValueWithUnit?,
        val quickRatio: ValueWithUnit?,
        val debtTotalCapitalRatio: ValueWithUnit?,
        val totalDebtToAssets: ValueWithUnit?,
        val debtToAssets: ValueWithUnit?,
        val salesPerEmployee: ValueWithUnit?,
    )

    data class Valuation(
        val priceToEPS: ValueWithUnit?,
        val priceToSales: ValueWithUnit?,
        val pegRatio: ValueWithUnit?,
        val evEbitda: ValueWithUnit?,
        val earningYield: ValueWithUnit?,
        val bookValueYield: ValueWithUnit?,
        val priceToBook: ValueWithUnit?,
        val priceToCashFlow: ValueWithUnit?,
        val priceToFreeCashFlow: ValueWithUnit?,
        val tangibleBookValuePerShare: ValueWithUnit?,
        val normalizedPERatio: ValueWithUnit?,
        val normalizedPEG: ValueWithUnit?,
        val salesYield: ValueWithUnit?,
        val priceEBITDA: ValueWithUnit?,
        val marketCapitalization: ValueWithUnit?,
    )

    /**
     * normalizedNetProfitMargin also appears in FinancialProfitability. The two are separate
     * fields, and nothing here keeps them in sync.
     */
    data class Strength(
        val workingCapitalPerShare: ValueWithUnit?,
        val totalAssetPerShare: ValueWithUnit?,
        val solvencyRatio: ValueWithUnit?,
        val normalizedNetProfitMargin: ValueWithUnit?,
        val evRevenue: ValueWithUnit?,
        val evTotalAssets: ValueWithUnit?,
        val evEbit: ValueWithUnit?,
    )

    /**
     * trailingMarketReturn itself is non-null, so this holder is always present even when every
     * value inside it is null.
     */
    data class FinancialProfitability(
        val normalizedNetProfitMargin: ValueWithUnit?,
        val operatingMargin: ValueWithUnit?,
        val alpha: ValueWithUnit?,
        val beta: ValueWithUnit?,
        val trailingMarketReturn: TrailingMarketReturn
    ) {
        // Unlike the other metrics, these values are bare Double? without a ValueWithUnit, so no
        // unit travels with them.
        data class TrailingMarketReturn(
            val m1: Double?,
            val m3: Double?,
            val m6: Double?,
            val y1: Double?,
            val y3: Double?,
            val y10: Double?,
        )
    }
}
