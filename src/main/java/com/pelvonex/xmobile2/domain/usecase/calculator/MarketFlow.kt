/*
 * Builds the market-order stop-loss and take-profit price flows and wraps them in value
 * calculators, which the base CalculatorFlow uses as its sources. Both flows come from the
 * inherited singles stopLossPriceFlowSingle and takeProfitPriceFlowSingle. Each public operation
 * subscribes to one of them and acts on the flow it emits. The trailing-stop methods drive the
 * stop-loss flow, and updateMarketSlStateInMarketTpFlow links the two flows by feeding stop-loss
 * state into take profit.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.pelvonex.calculator.domain.flow.price.RestrictedRangeFactory
import com.pelvonex.calculator.domain.flow.price.isAboveRange
import com.pelvonex.calculator.domain.flow.price.isBelowRange
import com.pelvonex.calculator.domain.flow.price.position.sl.IMarketStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.MarketStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.tp.IMarketTakeProfitPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.tp.MarketTakeProfitPriceFlow
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.calculator.value.MarketStopLossPriceCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.value.MarketTakeProfitPriceCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.value.TrailingStopOffsetCalculator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class MarketFlow(
    private val calculator: Calculator,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : CalculatorFlow<IMarketStopLossPriceFlow, IMarketTakeProfitPriceFlow>(calculator) {

    /**
     * The map runs for each subscription, so each subscriber gets its own calculator built around
     * the emitted flow.
     */
    private val stopLossCalculator: Single<IValueCalculator> = stopLossPriceFlowSingle
        .map { MarketStopLossPriceCalculator(it, schedulersFacade, logger) }

    private val takeProfitCalculator: Single<IValueCalculator> = takeProfitPriceFlowSingle
        .map { MarketTakeProfitPriceCalculator(it, schedulersFacade, logger) }

    /**
     * Built on the stop-loss flow. Unlike the two private calculators, neither source override
     * returns it, so it is exposed directly.
     */
    val trailingStopOffsetCalculator: Single<IValueCalculator> = stopLossPriceFlowSingle
        .map { TrailingStopOffsetCalculator(it, schedulersFacade, logger) }

    override fun createStopLossSource(): Single<IValueCalculator> = stopLossCalculator

    override fun createTakeProfitSource(): Single<IValueCalculator> = takeProfitCalculator

    // The fourth constructor parameter keeps its default value.
    override fun createStopLossPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>
    ): IMarketStopLossPriceFlow = MarketStopLossPriceFlow(
        stepRuleList,
        instrument.pipsSettings,
        instrument.stopLevel,
        schedulersFacade = schedulersFacade,
        buyEnabledFunction = { vwap, flowState ->
            flowState.current.isBelowRange(
                RestrictedRangeFactory.createRange(vwap.askPrice, vwap.bidPrice, instrument.stopLevel, instrument.pipsSettings)
            )
        },
        sellEnabledFunction = { vwap, flowState ->
            flowState.current.isAboveRange(
                RestrictedRangeFactory.createRange(vwap.askPrice, vwap.bidPrice, instrument.stopLevel, instrument.pipsSettings)
            )
        }
    )

    /**
     * This mirrors the stop-loss rules. A buy take profit is enabled only above the restricted
     * range built from ask, bid, stopLevel and pipsSettings, and a sell only below it. The stop
     * loss uses the opposite sides.
     */
    override fun createTakeProfitPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>
    ): IMarketTakeProfitPriceFlow = MarketTakeProfitPriceFlow(
        stepRuleList,
        instrument.pipsSettings,
        instrument.stopLevel,
        schedulersFacade,
        { vwap, flowState ->
            flowState.current.isAboveRange(
                RestrictedRangeFactory.createRange(vwap.askPrice, vwap.bidPrice, instrument.stopLevel, instrument.pipsSettings)
            )
        },
        { vwap, flowState ->
            flowState.current.isBelowRange(
                RestrictedRangeFactory.createRange(vwap.askPrice, vwap.bidPrice, instrument.stopLevel, instrument.pipsSettings)
            )
        }
    )

    /**
     * The stop-loss flow is zipped with the instrument's trailingStopEnabled flag, so both are
     * resolved before the action runs.
     */
    fun activeTrailingStop(isActive: Boolean): Completable = stopLossPriceFlowSingle.zipWith(
        calculator.getInstrumentSingle().map { it.trailingStopEnabled }
    ).flatMapCompletable {(flow, isTrailingStopEnabled) ->
        Completable.fromAction {
            // When trailing stop is disabled for the instrument, the Completable still completes
            // but changes nothing.
            if (isTrailingStopEnabled)
                if (isActive) flow.stop() else flow.start()
        }
    }

    /**
     * Nothing happens until subscription, and the result completes when the flow's own increase
     * completes.
     */
    fun increaseTrailingStop(): Completable {
        return stopLossPriceFlowSingle.flatMapCompletable {
            it.increaseTrailingStop()
        }
    }

    /**
     * Same lazy delegation as increaseTrailingStop, toward a decrease.
     */
    fun decreaseTrailingStop(): Completable {
        return stopLossPriceFlowSingle.flatMapCompletable {
            it.decreaseTrailingStop()
        }
    }

    // Passes the stop loss price, while it is active, to the take profit flow as its barrier.
    fun updateMarketSlStateInMarketTpFlow(): Completable = stopLossPriceFlowSingle
        .flatMapObservable { it.observeState() }
        .switchMapSingle { marketSlState -> takeProfitPriceFlowSingle.map { Pair(it, marketSlState) } }
        .switchMapCompletable { (marketTpFlow, marketSlState) ->
            Completable.fromAction {
                // The switch maps drop pending work for an older stop-loss state when a newer one
                // arrives, so only the latest state sets the barrier. An inactive stop loss sets
                // null rather than its last price.
                marketTpFlow.setBarrierPrice(
                    if (marketSlState.active) marketSlState.price else null
                )
            }
        }
}
