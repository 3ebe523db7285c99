/*
 * Gathers the figures that the confirmation of a new order shows. The conversion rate and
 * commission requests are both keyed by the instrument's code and run together. Only when both
 * succeed is the final investment computed from them, and the result is wrapped with the other
 * figures into Valid details.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdetails

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdetails.model.NewOrderConfirmationDetails
import com.pelvonex.trading.orderconfirmation.domain.finalinvestment.CalculateFinalInvestment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The conversion rate and commission of a new order, and its final investment built from them.
 * The commission is shown as a cost, so the server's (negative) value is negated.
 */
class GetValidNewOrderConfirmationDetails @Inject constructor(
    private val rate: IGetConversionRate,
    private val repository: ICommissionRepository,
    private val investment: CalculateFinalInvestment,
) {
    /**
     * Singles.zip waits for both sources and fails as soon as either fails, so a missing rate or
     * commission fails the whole result. Example: a server commission of -1.50 becomes 1.50, and
     * that value is both passed to CalculateFinalInvestment and shown as the commission.
     */
    fun getValidDetails(
        instrument: Instrument,
        volume: BigDecimal,
        openPrice: BigDecimal,
        orderSide: Side,
    ): Single<NewOrderConfirmationDetails> =
        Singles.zip(
            rate.getConversionRate(
                instrumentId = instrument.code,
                volume = volume,
                price = openPrice,
                side = orderSide,
            ),
            repository.fetchCommission(
                instrumentID = instrument.code,
                openPrice = openPrice,
                volume = volume,
            ).map { it.value.negate() },
        ).flatMap { (conversionRate, commission) ->
            investment(instrument, volume, openPrice, orderSide, commission, conversionRate).map { finalInvestment ->
                NewOrderConfirmationDetails.Valid(
                    volume = volume,
                    exchangeRate = conversionRate,
                    commission = commission,
                    finalInvestment = finalInvestment,
                )
            }
        }
}
