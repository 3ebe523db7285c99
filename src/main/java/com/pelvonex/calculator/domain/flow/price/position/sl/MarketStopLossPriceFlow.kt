/*
 * An AStopLossPriceFlow whose underlying tpslFlow is the VWAPBasedTPSLFlow built by createFlow.
 * Its no-go band keeps prices at least minDistanceInPrice away from bid and ask. The trailing-stop
 * steps read a one-off snapshot of the tpsl state and then clear either the whole flow or only its
 * price before re-enabling it. Apart from the enabledStore read, nothing runs until the returned
 * Completable is subscribed.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.market.sl.AStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.offsetInPipsToOffsetInPrice
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.Optional
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * minDistanceInPrice defaults to converting minDistanceInPips with pipsSettings. The same value is
 * passed both to the superclass and to createFlow.
 */
class MarketStopLossPriceFlow(
    stepRuleList: List<StepRule>,
    private val pipsSettings: PipsSettings,
    private val minDistanceInPips: BigDecimal,
    minDistanceInPrice: BigDecimal = offsetInPipsToOffsetInPrice(minDistanceInPips, pipsSettings),
    schedulersFacade: ISchedulersFacade,
    buyEnabledFunction: (VWAP, IBigDecimalFlow.State) -> Boolean,
    sellEnabledFunction: (VWAP, IBigDecimalFlow.State) -> Boolean,
) : AStopLossPriceFlow(
    pipsSettings,
    minDistanceInPips,
    minDistanceInPrice,
    createFlow(
        stepRuleList,
        pipsSettings,
        minDistanceInPrice,
        schedulersFacade,
        buyEnabledFunction,
        sellEnabledFunction,
    ),
    schedulersFacade,

    ) {

    /**
     * Each access builds a new Single that takes the first state emitted on subscription. It fails
     * if the stream completes without emitting.
     */
    private val firstTpslState: Single<IVWAPBasedTPSLFlow.State>
        get() = tpslFlow.observeState().firstOrError()

    /**
     * Yields an empty Optional when enabledStore holds no value. Otherwise it yields computeState
     * applied to the first tpsl state.
     */
    private fun observeStopLossState(): Single<Optional<StopLossPriceFlowState>> {

        // enabledStore is read when the method is called, not when the Single is subscribed.
        val enabled = enabledStore.getValueOrNull()
            ?: return Single.fromCallable { Optional.empty<StopLossPriceFlowState>() }

        return tpslFlow
            .observeState()
            .firstOrError()
            .map {
                Optional.of(computeState(enabled, it))
            }
    }

    override fun decreaseTrailingStop(): Completable {
        return observeStopLossState()
            .flatMapCompletable { optState ->
                if (optState.isPresent && optState.getValue().canDecreaseTrailingStopOffset) {
                    firstTpslState
                        .flatMapCompletable {
                            Completable.fromAction {
                                with(tpslFlow) {
                                    // When sell is enabled and buy is not, the whole flow is
                                    // cleared. In every other case only the price is cleared.
                                    // setEnabled(true) follows in both cases.
                                    if (it.sellEnabled && !it.buyEnabled)
                                        clear()
                                    else
                                        clearPrice()
                                    setEnabled(true)
                                }
                            }
                        }
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Unlike the decrease, there is no canDecrease-style guard here. The condition is mirrored:
     * the flow is fully cleared only when buy alone is enabled.
     */
    override fun increaseTrailingStop(): Completable {
        return firstTpslState
            .flatMapCompletable {
                Completable.fromAction {
                    with(tpslFlow) {
                        if (it.buyEnabled && !it.sellEnabled)
                            clear()
                        else
                            clearPrice()
                        setEnabled(true)
                    }
                }
            }
    }
}
