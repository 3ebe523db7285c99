/*
 * Assembles the valid confirmation details for a new order. It combines a conversion rate and a
 * commission with zip and then computes the final investment from them. All three use the
 * calculated volume when present and otherwise the volume passed in. The result still records only
 * the calculated volume.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdetails

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdetails.model.NewOrderConfirmationDetails
import com.pelvonex.orderconfirmationlegacy.domain.finalinvestment.CalculateFinalInvestment
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal class GetValidNewOrderConfirmationDetails(
    private val getConversionRate: IGetConversionRate,
    private val commissionRepository: ICommissionRepository,
    private val calculateFinalInvestment: CalculateFinalInvestment
) {

    fun buildValidDetails(
        instrument: Instrument,
        calculatedVolume: Optional<BigDecimal>,
        passedVolume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<Any> {

        // Example: an empty calculatedVolume with a passedVolume of 2 gives a volumeLabel of 2 for
        // the rate, the commission and the investment calculation.
        val volumeLabel = calculatedVolume.getOrNull() ?: passedVolume

        // When no volume was calculated, the passed volume is used instead,
        // so the full details can still be calculated and displayed on the screen
        val instrumentConversionRate = getConversionRate.getConversionRate(
            instrumentId = instrument.code,
            volume = volumeLabel,
            price = price,
            side = side
        )
        val commission = commissionRepository
            .fetchCommission(
                instrumentID = instrument.code,
                openPrice = price,
                volume = volumeLabel
            ).map {
                // The commission is negated, so a fetched value of 1.5 is used as -1.5 both in the
                // final investment calculation and in the result.
                it.value.negate()
            }

        // zip waits for both sources, and an error from either one fails the returned Single
        // without calling calculate.
        return Singles
            .zip(instrumentConversionRate, commission)
            .flatMap {
                val instrumentConversionRateValue = it.first
                val commissionValue = it.second
                // These assertions throw NullPointerException if either zipped value is null,
                // which turns into an error of the Single.
                commissionValue!!
                instrumentConversionRateValue!!

                calculateFinalInvestment
                    .calculate(
                        instrument,
                        volumeLabel,
                        price,
                        side,
                        commissionValue,
                        instrumentConversionRateValue
                    ).map { finalInvestmentValue ->
                        instrumentConversionRateValue!!
                        commissionValue!!
                        // calculatedVolume stays null here when no volume was calculated, even
                        // though volumeLabel used the passed volume.
                        NewOrderConfirmationDetails.Valid(
                            instrumentConversionRate = instrumentConversionRateValue,
                            finalInvestment = finalInvestmentValue,
                            commission = commissionValue,
                            calculatedVolume = calculatedVolume.getOrNull()
                        )
                    }
            }
    }
}
