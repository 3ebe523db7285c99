/*
 * Reports the summed open volume for an instrument, but only for a sell whose asset class passes
 * isStcOrStk. Any other side or class gets a single empty Optional. In the sell case, each
 * emission of the instrument's orders is summed and checked against the volume to close.
 */
package com.pelvonex.orderconfirmationlegacy.domain.orders

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal
import java.util.Optional

class GetTotalPositionSizeForCashSellOrEmpty(
        private val openPositionsUseCase: IOpenPositionsUseCase
) {
    fun getTotalPositionSize(
            instrumentId: String,
            volumeToClose: BigDecimal,
            side: Side,
            assetClass: AssetClass
    ): Observable<Optional<BigDecimal>> =
            if (side == Side.SELL && assetClass.isStcOrStk())
                openPositionsUseCase
                        .observeInstrumentOrders(instrumentId)
                        .map {
                            // Example: orders of 3 and 4 give a sum of 7, and an empty list gives
                            // 0.
                            val sum = it.fold(BigDecimal.valueOf(0L)) { acc, order -> acc + order.volume }
                            // With a sum of 7, closing 8 throws and ends the stream, while closing
                            // 7 emits Optional of 7.
                            if (sum < volumeToClose) throw InvalidOpenPositionException()
                            Optional.of(sum)
                        }
            else
                Observable.fromCallable { Optional.empty() }
}
