/*
 * Contract for a stop loss tied to an open position. It is fed VWAP updates, a price, and a stop
 * loss with an offset, and can be cleared or reset. State is restored from a PositionStopLossState
 * and observed as a stream of the same type. The lifecycle runs through activate/deactivate,
 * start/stop/pause and dispose, and trailing-stop steps are returned as Completables.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.instruments.domain.vwap.model.VWAP
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IPositionStopLossPriceFlow {

    fun restoreState(savedState: PositionStopLossState)
    fun updateVwap(vwap: VWAP)
    fun setPrice(price: BigDecimal)
    fun setStopLossAndOffset(stopLoss: BigDecimal, offset: BigDecimal)
    fun decreaseTrailingStop(): Completable
    fun increaseTrailingStop(): Completable

    fun clear()

    fun activate()
    fun deactivate()

    /**
     * Emits the same state type that restoreState accepts.
     */
    fun observeStopLoss(): Observable<PositionStopLossState>

    /**
     * The open position the stop loss belongs to, on each of its updates.
     */
    fun observeTrailing(): Observable<OpenPosition>


    fun setOffset(offset: BigDecimal)
    fun stop()
    fun start()
    fun dispose()
    fun pause()

    fun resetStopLoss()
}
