/*
 * Computes an order's base value by asset class: stock classes use a locally computed nominal
 * value, while all others ask the margin repository. Both branches return a Single, so callers
 * such as CalculateFinalInvestment compose either one the same way.
 */
package com.pelvonex.trading.orderconfirmation.domain.finalinvestment

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.ICalculateNominalValue
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

class GetOrderBaseValue @Inject constructor(
    private val marginRepository: IMarginRepository,
    private val calculateNominalValue: ICalculateNominalValue,
) {

    fun calculateBaseValue(
        instrument: Instrument,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
        conversionRate: BigDecimal,
    ): Single<BigDecimal> {
        // Stocks use the nominal value, other instruments the required margin
        return if (instrument.assetClass.isStcOrStk()) {
            // fromCallable defers the nominal calculation until subscription and turns a thrown
            // exception into an error signal.
            Single.fromCallable {
                calculateNominalValue.calculate(
                    volume = volume,
                    price = price,
                    contractSize = instrument.contractSize,
                    profitMode = instrument.profitMode,
                    conversionRate = conversionRate,
                )
            }
        } else {
            // Only this branch uses the side, and it ignores conversionRate while passing the
            // instrument code instead of the whole instrument.
            marginRepository.calculateMargin(
                instrument.code,
                volume,
                price,
                side
            )
        }
    }
}
