/*
 * Builds a price state from incoming VWAP quotes on top of AVWAPBasedTPSLFlow. onVwap feeds step
 * zones into priceFlow and then publishes the quote to vwapStore. mainState combines enabledStore
 * with enabledStore2. When both are true, it derives the state from each VWAP paired with the one
 * before it, plus a side fixed from the first pair; otherwise it uses priceFlow's own state
 * stream. The buy and sell predicates passed in decide which side is enabled, and observeState
 * exposes the shared, de-duplicated result.
 */
package com.pelvonex.calculator.domain.flow.price.market

import com.jakewharton.rx3.replayingShare
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.Optional
import com.pelvonex.utils.extensions.withPreviousSemiNullable
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

class VWAPBasedTPSLFlow(
    stepRuleList: List<StepRule>,
    pipsSettings: PipsSettings,
    calcCurrentOffsetFunction: (BigDecimal, VWAP, Boolean, Boolean) -> BigDecimal,
    private val buyEnabledFunction: (vwap: VWAP, state: IBigDecimalFlow.State) -> Boolean,
    private val sellEnabledFunction: (vwap: VWAP, state: IBigDecimalFlow.State) -> Boolean,
    noGoZoneFunction: (vwap: VWAP) -> NoGoZone = { vwap -> NoGoZone(vwap.bidPrice, vwap.askPrice) },
    schedulersFacade: ISchedulersFacade,
) : AVWAPBasedTPSLFlow(
    stepRuleList,
    pipsSettings,
    calcCurrentOffsetFunction,
    noGoZoneFunction,
    schedulersFacade
) {
    // Second gate for mainState, written only by setEnabled and starting false, so the VWAP-pair
    // path stays off until setEnabled(true) is called.
    private val enabledStore2: BehaviorStore<Boolean> =
        BehaviorStore.createDefault(false, schedulersFacade.getMainScheduler())

    private val mainState: Observable<IVWAPBasedTPSLFlow.State> =
        Observables.combineLatest(enabledStore, enabledStore2)
            .switchMap { (enabled, enabled2) ->
                if (enabled && enabled2) {
                    // replayingShare lets resolveSide's firstOrError and the combineLatest share
                    // one subscription, so the side comes from the same first pair the state
                    // stream starts with; priceFlow.state is a snapshot read on each VWAP
                    // emission.
                    val vwapAndState =
                        vwapStore.withPreviousSemiNullable().map { VWAPS(it) to priceFlow.state }
                            .replayingShare()

                    resolveSide(vwapAndState).combineVwapAndState(vwapAndState, enabled)
                } else {
                    createState(enabled)
                }
            }
            .distinctUntilChanged()
            .replayingShare()

    override fun cancel(modified: Boolean) {
        //No op
    }

    override fun start() {
        enabledStore.accept(false)
    }

    override fun stop() {
        enabledStore.accept(true)
    }

    override fun reset() {
        priceFlow.acceptMin()
    }

    override fun updatePriceDistance(priceDistanceInPips: BigDecimal) {
        val state = priceFlow.state
        // blockingFirst waits on the calling thread until vwapStore holds a value.
        val vwap = vwapStore.blockingFirst()
        applyPriceDistance(
            priceDistanceInPips,
            state,
            vwap,
            buyEnabledFunction(vwap, state),
            sellEnabledFunction(vwap, state)
        )
    }

    override fun clearPrice() {
        priceFlow.acceptNext(currentOffset())
    }

    override fun clear() {
        priceFlow.acceptPrev(currentOffset())
    }

    // Blocks until mainState emits and returns that state's price, which clearPrice and clear pass
    // to priceFlow as the next or previous value.
    private fun currentOffset() = observeState()
        .firstOrError()
        .blockingGet()
        .price

    override fun setEnabled(enabled: Boolean) {
        enabledStore2.accept(enabled)
    }

    override fun observeState(): Observable<IVWAPBasedTPSLFlow.State> = mainState.hide()

    // Decided once from the first pair: sell is checked before buy, so when both predicates hold
    // the side is SELL, and when neither holds it is empty.
    private fun resolveSide(vwapsAndState: Observable<Pair<VWAPS, IBigDecimalFlow.State>>): Single<Optional<Side>> {
        return vwapsAndState.firstOrError()
            .map { (vwaps, state) ->
                when {
                    sellEnabledFunction(vwaps.second, state) -> Optional.of(Side.SELL)
                    buyEnabledFunction(vwaps.second, state) -> Optional.of(Side.BUY)
                    else -> Optional.empty()
                }
            }
    }

    private fun Single<Optional<Side>>.combineVwapAndState(
        vwapAndState: Observable<Pair<VWAPS, IBigDecimalFlow.State>>,
        enabled: Boolean
    ): Observable<IVWAPBasedTPSLFlow.State> = Observables.combineLatest(
        toObservable(),
        vwapAndState
    ) { side, (vwaps, state) ->
        val oldState = if (state.current?.let { vwaps.first != null } == true) {
            calcStateFromVwaps(vwaps, state)
        } else state

        val vwap = vwaps.second
        calcState(
            state = oldState,
            vwap = vwap,
            active = enabled,
            isSellEnabled = sellEnabledFunction(vwaps.second, state),
            isBuyEnabled = buyEnabledFunction(vwaps.second, state),
            side = side
        )
    }

    // Used when either gate is off: recalculates on every priceFlow state or VWAP change and
    // passes no side.
    private fun createState(enabled: Boolean): Observable<IVWAPBasedTPSLFlow.State> = Observables
        .combineLatest(priceFlow.observeState(), vwapStore)
        .map { (state, vwap) ->
            calcState(
                state = state,
                vwap = vwap,
                active = enabled,
                isSellEnabled = sellEnabledFunction(vwap, state),
                isBuyEnabled = buyEnabledFunction(vwap, state)
            )
        }

    override fun onVwap(vwap: VWAP) {
        // Zones reach priceFlow before the quote reaches vwapStore, whose emission drives the
        // mainState map that reads priceFlow.state.
        priceFlow.accept(
            zoneList = buildTpSlSteps(vwap)
        )
        vwapStore.accept(vwap)
    }

}
