/*
 * Decides whether an order confirmation needs the total open volume held in an instrument,
 * returning it wrapped in Optional. Custom executors, and Default-executor orders that are not a
 * sell of an asset class passing isStcOrStk, get one empty Optional. The qualifying case re-sums
 * the instrument's open positions on every emission and errors the stream when the sum is below
 * the volume to close.
 */
package com.pelvonex.trading.orderconfirmation.domain.orders

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.exception.model.InvalidOpenPositionException
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.util.Optional

class GetTotalPositionSizeForCashSellOrEmpty @Inject constructor(
    private val openPositionsUseCase: IOpenPositionsUseCase,
) {

    operator fun invoke(
        instrumentId: String,
        volumeToClose: BigDecimal,
        side: Side,
        assetClass: AssetClass,
        ipaxExecutor: IpaxExecutor,
    ): Observable<Optional<BigDecimal>> {
        return when (ipaxExecutor) {
            is IpaxExecutor.Custom -> Observable.fromCallable { emptyPositionSizeForCustom() }

            // Only a cash sell of stocks needs the total position size
            is IpaxExecutor.Default -> if (side == Side.SELL && assetClass.isStcOrStk()) {
                openPositionsUseCase.observeInstrumentOrders(instrumentId).map {
                    sumPositionVolumes(it, volumeToClose)
                }
            } else {
                Observable.fromCallable { emptyPositionSizeForDefault() }
            }
        }
    }

    // Fails when the positions together hold less than the volume to close
    private fun sumPositionVolumes(positions: List<OpenPosition>, volumeToClose: BigDecimal): Optional<BigDecimal> {
        // Starting at zero means an empty list sums to 0, which throws for any positive
        // volumeToClose. Positions of 3 and 4 give 7, so closing 7 returns Optional.of(7) and
        // closing 8 throws.
        var totalPositionSize: BigDecimal = BigDecimal.valueOf(0)
        for (position in positions) {
            totalPositionSize += position.volume
        }
        if (totalPositionSize < volumeToClose) {
            throw InvalidOpenPositionException()
        }
        return Optional.of(totalPositionSize)
    }

    private fun emptyPositionSizeForCustom(): Optional<BigDecimal> {
        return Optional.empty()
    }

    private fun emptyPositionSizeForDefault(): Optional<BigDecimal> {
        return Optional.empty()
    }
}
