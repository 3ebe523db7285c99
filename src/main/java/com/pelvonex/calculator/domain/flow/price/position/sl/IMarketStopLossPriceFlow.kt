/*
 * A stop loss price flow emitting StopLossPriceFlowState, with offset, enable/disable, disposal
 * and trailing-stop steps returned as Completables.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.flow.price.IPriceFlow
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

interface IMarketStopLossPriceFlow : IPriceFlow<StopLossPriceFlowState> {
    fun setOffset(offset: BigDecimal)
    fun enable()
    fun disable()
    fun dispose()
    fun decreaseTrailingStop(): Completable
    fun increaseTrailingStop(): Completable
}
