/*
 * Declares a per-instrument trading calculator contract that also supplies the chart streams of
 * IChartData. Setters feed in prices, dates, volume and mode flags, and observables or singles
 * expose the results. placeOrder returns a Completable for the order outcome.
 */
package com.pelvonex.legacychart

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date

interface ICalculator: IChartData {

    /**
     * Each price setter and the expiration date setter accept null.
     */
    fun setBidPrice(price: BigDecimal?)

    fun setExpirationDate(expirationDate: Date?)

    fun cancel()

    fun setAutoRollActive(isActive: Boolean)

    fun pause()

    fun refresh()

    fun setChangingState(newState: ChangingState)

    fun setAlertsActive(isActive: Boolean)

    /**
     * This stream and the others emit untyped values, so callers must cast them to whatever the
     * implementation publishes.
     */
    val prices: Observable<Any>

    val multiplier: Single<Any>

    fun setExecution(execution: Execution)

    fun resume()

    fun setAskPrice(price: BigDecimal?)

    val statusMessages: Observable<Any>

    val tradedVolume: Single<Any>

    fun clear()

    fun start()

    fun stop()

    fun placeOrder(volume: BigDecimal, execution: Execution): Completable

    fun subscribe()

    fun setVolume(volume: BigDecimal)

    val alerts: Single<Any>

    fun unsubscribe()

    fun setTradingActive(isActive: Boolean)

    val autoRoll: Single<Any>

    fun reset()

    fun setLastPrice(price: BigDecimal?)

}
