/*
 * Builds the pending-order calculator. It derives stop-loss and take-profit price flows whose buy
 * and sell sides are enabled only outside a range built around the order price. It wraps those
 * flows and a shared open-price flow in value calculators. It also returns cold Completables that
 * push open-price changes into both flows and feed each flow's state into the other. Nothing runs
 * until a caller subscribes to them.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.jakewharton.rx3.replayingShare
import com.pelvonex.calculator.domain.flow.price.RestrictedRangeFactory
import com.pelvonex.calculator.domain.flow.price.isAboveRange
import com.pelvonex.calculator.domain.flow.price.isBelowRange
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.sl.IPendingStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.sl.PendingStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.tp.IPendingTakeProfitPriceFlow
import com.pelvonex.calculator.domain.flow.price.pending.tp.PendingTakeProfitPriceFlow
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.calculator.domain.value.PendingPriceCalculator
import com.pelvonex.calculator.domain.value.PendingStopLossPriceCalculator
import com.pelvonex.calculator.domain.value.PendingTakeProfitPriceCalculator
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal

class PendingFlow(
    val calculator: Calculator,
    private val schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : CalculatorFlow<IPendingStopLossPriceFlow, IPendingTakeProfitPriceFlow>(calculator) {

    /**
     * Rx map runs once per subscription, so each subscriber to this Single gets its own
     * PendingStopLossPriceCalculator over the flow that stopLossPriceFlowSingle emits.
     */
    private val stopLossCalculatorSingle: Single<IValueCalculator> = stopLossPriceFlowSingle.map { mStopLossPriceFlow ->
        PendingStopLossPriceCalculator(mStopLossPriceFlow, schedulersFacade, logger)
    }
    private val takeProfitCalculatorSingle: Single<IValueCalculator> = takeProfitPriceFlowSingle.map { mTakeProfitPriceFlow ->
        PendingTakeProfitPriceCalculator(mTakeProfitPriceFlow, schedulersFacade, logger)
    }

    override fun createStopLossSource(): Single<IValueCalculator> = stopLossCalculatorSingle

    override fun createTakeProfitSource(): Single<IValueCalculator> = takeProfitCalculatorSingle

    /**
     * The buy side is enabled only while the current stop-loss lies below the range. The range is
     * built with orderPrice as both bounds, widened by instrument.stopLevel under pipsSettings.
     * The sell side needs the current stop-loss above that range.
     */
    override fun createStopLossPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>,
    ): IPendingStopLossPriceFlow = PendingStopLossPriceFlow(
        stepRuleList = stepRuleList,
        minDistanceInPips = instrument.stopLevel,
        pipsSettings = instrument.pipsSettings,
        buyEnabledFunction = { orderPrice, flowState ->
            flowState.current.isBelowRange(
                RestrictedRangeFactory.createRange(
                    orderPrice, orderPrice, instrument.stopLevel, instrument.pipsSettings
                )
            )
        },
        sellEnabledFunction = { orderPrice, flowState ->
            flowState.current.isAboveRange(
                RestrictedRangeFactory.createRange(
                    orderPrice, orderPrice, instrument.stopLevel, instrument.pipsSettings
                )
            )
        }
    )

    /**
     * This mirrors the stop-loss rules with the sides swapped: a buy take-profit must sit above
     * the range around orderPrice, and a sell take-profit must sit below it.
     */
    override fun createTakeProfitPriceFlow(
        instrument: Instrument,
        stepRuleList: List<StepRule>,
    ): IPendingTakeProfitPriceFlow = PendingTakeProfitPriceFlow(
        stepRuleList = stepRuleList,
        minDistanceInPips = instrument.stopLevel,
        pipsSettings = instrument.pipsSettings,
        buyEnabledFunction = { orderPrice, flowState ->
            flowState.current.isAboveRange(
                RestrictedRangeFactory.createRange(
                    orderPrice, orderPrice, instrument.stopLevel, instrument.pipsSettings
                )
            )
        },
        sellEnabledFunction = { orderPrice, flowState ->
            flowState.current.isBelowRange(
                RestrictedRangeFactory.createRange(
                    orderPrice, orderPrice, instrument.stopLevel, instrument.pipsSettings
                )
            )
        }
    )

    /**
     * zip waits for both the instrument and the step rules, and the VWAP is set on the flow before
     * it is emitted. With lazy plus cache, every subscriber shares one PendingPriceFlow instance,
     * so the open-price methods below all mutate the same state. cache also replays a failure from
     * any of the three sources to every later subscriber.
     */
    val pendingPriceFlowSingle: Single<PendingPriceFlow> by lazy {
        Singles.zip(
            calculator.getInstrumentSingle(),
            calculator.getStepRuleSingle()
        ) { instrument, stepRuleList ->
            PendingPriceFlow(
                stepRuleList,
                instrument.pipsSettings,
                instrument.stopLevel,
                schedulersFacade
            )
        }.zipWith(calculator.getVwapSingle()) { mPendingPriceFlow, vwapContractFlow ->
            mPendingPriceFlow.also { it.setVwap(vwapContractFlow) }
        }.cache()
    }

    /**
     * Reading pendingPriceFlowSingle here forces the lazy block during construction, but nothing
     * is subscribed yet. Each subscription creates a new calculator over the one cached flow.
     */
    val priceCalculatorSingle: Single<IValueCalculator> = pendingPriceFlowSingle.map {
        PendingPriceCalculator(it, schedulersFacade, logger)
    }

    /**
     * Decreasing maps to submitSell on the shared flow. The work happens only when the returned
     * Completable is subscribed.
     */
    fun decreaseOpenPrice() = pendingPriceFlowSingle.flatMapCompletable {
        Completable.fromAction { it.submitSell() }
    }

    /**
     * Increasing maps to submitBuy on the same shared flow.
     */
    fun increaseOpenPrice() = pendingPriceFlowSingle.flatMapCompletable {
        Completable.fromAction { it.submitBuy() }
    }

    /**
     * value is forwarded to adjustPrice unchanged, null included.
     */
    fun setOpenPrice(value: BigDecimal?) = pendingPriceFlowSingle.flatMapCompletable { pendingPriceFlow ->
        Completable.fromAction { pendingPriceFlow.adjustPrice(value) }
    }

    /**
     * replayingShare lets the take-profit and stop-loss branches share one subscription to the
     * price state and hands the latest price to whichever branch subscribes second.
     * switchMapCompletable drops an unfinished update when a newer price arrives. The merged
     * Completable completes only after the state stream and both branches complete.
     */
    fun updateOpenPriceInPendingTpslFlows(): Completable {
        val pendingOpenPriceObservable = pendingPriceFlowSingle.flatMapObservable { pendingPriceFlow ->
            pendingPriceFlow.observeState().map { it.price }
        }.replayingShare()

        val updateOpenPriceTp = pendingOpenPriceObservable.switchMapCompletable { price ->
            takeProfitPriceFlowSingle.flatMapCompletable { tpFlow ->
                Completable.fromAction { tpFlow.updatePrice(price) }
            }
        }

        val updateOpenPriceSl = pendingOpenPriceObservable.switchMapCompletable { price ->
            stopLossPriceFlowSingle.flatMapCompletable { slFlow ->
                Completable.fromAction { slFlow.updatePrice(price) }
            }
        }

        return updateOpenPriceTp.mergeWith(updateOpenPriceSl)
    }

    /**
     * Each stop-loss state is paired with the take-profit flow and passed to setFlowState.
     * switchMap discards the pairing for a state already superseded.
     */
    fun updatePendingSlStateInPendingTpFlow() = stopLossPriceFlowSingle.flatMapObservable {
        it.observeState()
    }.switchMapSingle { slState ->
        takeProfitPriceFlowSingle.map { it to slState }
    }.switchMapCompletable { (mTakeProfitPriceFlow, slState) ->
        Completable.fromAction { mTakeProfitPriceFlow.setFlowState(slState) }
    }

    /**
     * This is the reverse direction: each take-profit state reaches the stop-loss flow through
     * setTpState, with the same superseding rule.
     */
    fun updatePendingTpStateInPendingSlFlow() = takeProfitPriceFlowSingle.flatMapObservable {
        it.observeState()
    }.switchMapSingle { tpState ->
        stopLossPriceFlowSingle.map { it to tpState }
    }.switchMapCompletable { (mStopLossPriceFlow, tpState) ->
        Completable.fromAction { mStopLossPriceFlow.setTpState(tpState) }
    }
}
