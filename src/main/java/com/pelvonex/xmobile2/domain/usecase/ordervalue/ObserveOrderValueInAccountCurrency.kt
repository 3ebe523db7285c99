/*
 * Streams the value of an order in the account currency for one instrument and volume. A
 * conversion rate is computed once, from the first VWAP quote, and then every VWAP emission is
 * priced, valued by calculateContractValue and multiplied by that same rate. Later quotes do not
 * refresh the rate. Each value is rounded by roundToCents with RoundingMode.CEILING.
 */
package com.pelvonex.xmobile2.domain.usecase.ordervalue

import com.pelvonex.bigdecimal.domain.ext.roundToCents
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.calculator.domain.contract.IGetInstrumentContractPrice
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class ObserveOrderValueInAccountCurrency @Inject constructor(
    private val calculateContractValue: ICalculateContractValue,
    private val getConversionRate: IGetConversionRate,
    private val vwapUseCase: IVWAPUseCase,
    private val getInstrumentContractPrice: IGetInstrumentContractPrice,
) {
    // The conversion rate is looked up with the contract price taken from the first VWAP emission.
    private fun calculateConversionRate(
        instrument: Instrument,
        volume: BigDecimal,
        openPrice: BigDecimal?,
    ): Single<BigDecimal> = vwapUseCase.create(
        instrument.code,
        volume
    ).map {
        // Side.UNKNOWN is passed so the price is not tied to the bid or the ask, and openPrice may
        // be null. The rate lookup then uses Side.BUY.
        getInstrumentContractPrice.getContractPrice(
            it.bidPrice,
            it.askPrice,
            it.priceCenter,
            Side.UNKNOWN,
            openPrice,
            instrument.assetClass
        )
    }
        .firstOrError()
        .flatMap { priceForConversionRate ->
            getConversionRate.getConversionRate(
                instrument.code,
                volume,
                priceForConversionRate,
                Side.BUY
            )
        }

    /**
     * The Single for the rate must succeed before any value is emitted. If the VWAP stream ends or
     * fails before its first quote, firstOrError makes the whole Observable fail.
     */
    operator fun invoke(
        instrument: Instrument,
        volume: BigDecimal,
        openPrice: BigDecimal?,
    ): Observable<BigDecimal> = calculateConversionRate(instrument, volume, openPrice).flatMapObservable { conversionRate ->
        vwapUseCase.create(
            instrument.code,
            volume
        ).map {
            with(instrument) {
                // This uses the same arguments as the conversion-rate step, so the first value is
                // priced the same way as the rate.
                val contractPrice = getInstrumentContractPrice.getContractPrice(
                    it.bidPrice,
                    it.askPrice,
                    it.priceCenter,
                    Side.UNKNOWN,
                    openPrice,
                    assetClass
                )
                // The result is the contract value in instrument terms times the fixed rate,
                // computed with BigDecimal multiplication.
                calculateContractValue.calculate(volume, contractSize, profitMode, contractPrice) *
                    conversionRate
            }
        }
    }.map { it.roundToCents(RoundingMode.CEILING) }
}
