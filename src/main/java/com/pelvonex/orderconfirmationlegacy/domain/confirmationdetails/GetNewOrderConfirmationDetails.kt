/*
 * Produces the details shown when confirming a new order. It looks up the volume for an optional
 * investment amount, caches that volume, rejects a zero result, and then builds the valid details
 * from it. Each step runs only when the returned Single is subscribed, and any failure ends the
 * chain as an error.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdetails

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.amountinvestment.GetVolumeForInvestmentAmount
import com.pelvonex.orderconfirmationlegacy.domain.amountinvestment.ICalculatedVolumeCacheRepository
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.GetVolumeException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

internal class GetNewOrderConfirmationDetails(
    private val getVolumeForInvestmentAmount: GetVolumeForInvestmentAmount,
    private val calculatedVolumeCacheRepository: ICalculatedVolumeCacheRepository,
    private val getValidNewOrderConfirmationDetails: GetValidNewOrderConfirmationDetails,
    private val throwErrorWhenZero : ThrowErrorWhenZero
) {

    /**
     * Failures from the volume lookup reach subscribers as a GetVolumeException built from the
     * original message, and a zero volume surfaces as the exception raised by throwErrorWhenZero.
     */
    fun getConfirmationDetails(
        instrument: Instrument,
        givenAmount: BigDecimal?,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution
    ): Single<Any> = getVolumeForInvestmentAmount.getVolume(
        instrumentId = instrument.code,
        investmentAmount = givenAmount,
        openPrice = price,
        openSide = side,
        execution = execution
    )
        .onErrorResumeNext { exception ->
            Single.error(GetVolumeException(exception.message))
        }
        .flatMap { calculatedVolume ->
            Completable.fromAction {
                // The save runs before the zero check, so a zero volume is stored in the cache
                // even though the chain then fails.
                calculatedVolumeCacheRepository.save(calculatedVolume)
            }.toSingleDefault(calculatedVolume)
        }
        .map { calculatedVolume ->
            throwErrorWhenZero.requireNonZero(calculatedVolume)
        }
        .flatMap { calculatedVolume ->
            getValidNewOrderConfirmationDetails.buildValidDetails(
                instrument,
                calculatedVolume,
                volume,
                price,
                side
            )
        }
}
