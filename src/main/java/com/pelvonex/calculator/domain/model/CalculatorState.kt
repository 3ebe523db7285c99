package com.pelvonex.calculator.domain.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal
import java.util.Date

/**
 * Everything the order ticket shows for one instrument and order: the instrument, the order
 * (execution, volume limits, open price, expiration), its costs and values (details), the stop
 * loss, take profit and trailing stop, and the two trade buttons.
 */
data class CalculatorState(
    val legacyInstrumentId: String,
    val instrumentId: Int,
    val symbol: String,
    val instrumentName: String,
    val assetClass: AssetClass,
    val category: String,
    val description: String,
    val precision: Int,
    val notationalPrecision: Int,
    val execution: Execution,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
    val isVolumeValid: Boolean,
    val openPrice: OpenPrice?,
    val expiration: Date?,
    val details: Details,
    val stopLoss: Additions,
    val takeProfit: Additions,
    val trailingStop: TrailingStop,
    val buyButtonState: ButtonState,
    val sellButtonState: ButtonState,
    val marketState: MarketState?,
) {

    /**
     * Costs and values of the order. Amounts are null until they are known; the order value is
     * the contract value, also in the account's currency at the conversion rate.
     */
    data class Details(
        val extendedCalculator: Boolean,
        val margin: BigDecimal?,
        val freeMargin: BigDecimal?,
        val spreadInCurrency: BigDecimal?,
        val spreadInPips: BigDecimal?,
        val contractValueInInstrumentCurrency: BigDecimal?,
        val contractValueInAccountCurrency: BigDecimal?,
        val openCommissionInCurrency: BigDecimal?,
        val pipValueInCurrency: BigDecimal?,
        val dailySwapBuyInCurrency: BigDecimal?,
        val dailySwapSellInCurrency: BigDecimal?,
        val accountCurrency: String?,
        val instrumentCurrency: String?,
        val orderValueInInstrumentCurrency: BigDecimal?,
        val orderValueInAccountCurrency: BigDecimal?,
        val conversionRate: BigDecimal?,
        val isCommissionDescriptionVisible: Boolean,
        val isPromotionInfoVisible: Boolean,
        val promotionCap: BigDecimal?,
        val nominalValuePromotionLeft: BigDecimal?,
        val isBuy: Boolean,
        val isChanging: Boolean,
    )

    /**
     * A stop loss or take profit of the order: its price (null while it is off), the distance in
     * pips and its value in the account's currency.
     */
    data class Additions(
        val price: BigDecimal?,
        val profitInPips: BigDecimal?,
        val profitInCurrency: BigDecimal?,
        val isVisible: Boolean,
        val isAvailable: Boolean,
        val isActive: Boolean,
        val isValid: Boolean,
        val currency: String?,
    )

    data class TrailingStop(
        val value: BigDecimal?,
        val isVisible: Boolean,
        val isAvailable: Boolean,
        val isActive: Boolean,
    )
}
