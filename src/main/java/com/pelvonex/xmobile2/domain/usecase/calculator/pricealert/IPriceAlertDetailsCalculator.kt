/*
 * Defines the contract for a price alert details calculator, which is also chart data through
 * IChartData. It publishes State snapshots and offers commands to save, clear, start, stop, step
 * the price up or down and reset it.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.legacychart.IChartData
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.models.pricealerts.ComparisonSymbol
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IPriceAlertDetailsCalculator : IChartData {
    val state: Observable<State>
    fun save(): Single<*>
    fun clear()
    fun start()
    fun stop()
    fun increaseStep()
    fun decreaseStep()
    fun resetPrice()

    /**
     * Snapshot emitted by state. Only comment and subscriptionId may be null, and the price
     * travels with its pricePrecision and pipPosition as separate ints.
     */
    data class State(
        val instrumentId: String,
        val instrumentName: String,
        val instrumentFriendlyName: String,
        val assetClassLocalizedName: String,
        val description: String,
        val side: Side,
        val comment: String?,
        val subscriptionId: String?,
        val comparisonSymbol: ComparisonSymbol,
        val tick: Tick,
        val pipPosition: Int,
        val price: BigDecimal,
        val pricePrecision: Int,
        val confirmationButtonModification: Boolean,
        val confirmationButtonEnabled: Boolean,
        val priceAlertRemoved: Boolean,
    )
}
