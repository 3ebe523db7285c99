/*
 * Turns an optional invested amount into an optional volume by delegating to the calculated-volume
 * use case and keeping only the volume from its result.
 */
package com.pelvonex.orderconfirmationlegacy.domain.amountinvestment

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Optional
import javax.inject.Inject

/**
 * The volume an invested amount buys at the given price; empty when the order names no amount.
 */
internal class GetVolumeForInvestmentAmount @Inject constructor(
    private val volume: IGetCalculatedVolume,
) {
    fun getVolume(
        instrumentId: String,
        investmentAmount: BigDecimal?,
        openPrice: BigDecimal,
        openSide: Side,
        execution: Execution,
    ): Single<Optional<BigDecimal>> = when (investmentAmount) {
        // A null amount gives an empty Optional without calling the calculator; an error from the
        // calculator passes through the Single unchanged.
        null -> Single.just(Optional.empty())
        else -> volume.calculateVolume(instrumentId, investmentAmount, openPrice, openSide, execution)
            .map { Optional.of(it.volume) }
    }
}
