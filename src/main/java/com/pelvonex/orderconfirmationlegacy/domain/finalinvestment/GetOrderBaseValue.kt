/*
 * Produces an order's base value as a Single and picks the calculation by asset class. When
 * isStcOrStk is true, the value is computed locally from volume, price, the instrument's contract
 * size and profit mode, and the conversion rate. For every other class, the margin repository is
 * asked for the margin by instrument code, volume, price and side. Side is used only in the margin
 * path, and the conversion rate only in the local one.
 */
package com.pelvonex.orderconfirmationlegacy.domain.finalinvestment

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.ICalculateNominalValue
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.margin.data.IMarginRepository

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

class GetOrderBaseValue(
        private val marginRepository: IMarginRepository,
        private val calculateNominalValue: ICalculateNominalValue
) {
    private fun calculateBaseValue(
            volume: BigDecimal,
            price: BigDecimal,
            instrument: Instrument,
            conversionRate: BigDecimal
    ): BigDecimal {
        return calculateNominalValue.calculate(
                volume,
                price,
                instrument.contractSize,
                instrument.profitMode,
                conversionRate
        )
    }

    fun getBaseValue(
            instrument: Instrument,
            volume: BigDecimal,
            price: BigDecimal,
            side: Side,
            conversionRate: BigDecimal
    ): Single<BigDecimal> =
            if (instrument.assetClass.isStcOrStk()) {
                // fromCallable defers the local calculation until subscription and turns any
                // exception it throws into a Single error.
                Single.fromCallable {
                    calculateBaseValue(
                            volume,
                            price,
                            instrument,
                            conversionRate
                    )
                }
            } else {
                marginRepository.calculateMargin(
                        instrument.code,
                        volume,
                        price,
                        side
                )
            }
}
