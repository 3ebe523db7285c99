/*
 * Wraps a generic stop-loss price flow for one open position and joins its state with that
 * position's live data from the repository. Commands are forwarded to the inner
 * PositionDetailsStopLossPriceFlow, which owns the price, validity and trailing state. This class
 * adds the side and pip settings, so that the resulting PositionStopLossState measures distance
 * from the position's open price. deactivate never reaches the inner flow; it only runs the
 * callback given by the owner.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.jakewharton.rx3.replayingShare
import com.pelvonex.calculator.domain.flow.price.market.sl.PositionDetailsStopLossPriceFlow
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

internal class PositionStopLossPriceFlow(
    private val positionId: String,
    private val side: Side,
    stepRuleList: List<StepRule>,
    minDistanceInPips: BigDecimal,
    private val pipsSettings: PipsSettings,
    schedulersFacade: ISchedulersFacade,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val accept: () -> Unit,
) : IPositionStopLossPriceFlow {

    /**
     * Built here from the constructor arguments and held privately, so each instance drives its
     * own inner flow.
     */
    private val flow: PositionDetailsStopLossPriceFlow = PositionDetailsStopLossPriceFlow(
        stepRuleList = stepRuleList,
        minDistanceInPips = minDistanceInPips,
        side = side,
        pipsSettings = pipsSettings,
        schedulersFacade = schedulersFacade,
    )

    override fun dispose() {
        flow.dispose()
    }

    /**
     * Emits only after both the inner state and the position have emitted, then again when either
     * changes. replayingShare lets subscribers of the returned Observable share one upstream and
     * get the latest state at once. Each call builds a new chain, so separate calls do not share.
     */
    override fun observeStopLoss(): Observable<PositionStopLossState> =
        Observables.combineLatest(flow.observeState(), observeTrailing())
            .map { (state, trailing) ->
                state.toState(
                    position = trailing,
                    pipsSettings = pipsSettings,
                )
            }
            .replayingShare()
            .hide()

    override fun updateVwap(vwap: VWAP) = flow.onVwap(vwap)

    /**
     * The lifecycle commands map onto differently named inner calls: activate stops, stop enables,
     * start disables and pause starts the inner flow.
     */
    override fun activate() = flow.stop()

    override fun deactivate() = accept.invoke()

    // One step down (the calculator's selectNext, the "-"); resetStopLoss steps up.
    override fun clear() = flow.clear()

    override fun setPrice(price: BigDecimal) = flow.setPrice(price)

    override fun resetStopLoss() = flow.reset()

    override fun stop() = flow.enable()

    override fun start() {
        flow.disable()
    }

    override fun pause() = flow.start()

    /**
     * The inner flow is enabled first and only then given the offset; restoreState repeats this
     * order.
     */
    override fun setOffset(offset: BigDecimal) {
        flow.enable()
        flow.setOffset(offset)
    }

    override fun setStopLossAndOffset(stopLoss: BigDecimal, offset: BigDecimal) {
        flow.updateStopLoss(stopLoss, offset)
    }

    /**
     * distinctUntilChanged drops a position equal to the previous one, so observeStopLoss does not
     * rebuild an identical state.
     */
    override fun observeTrailing(): Observable<OpenPosition> =
        openPositionsRepository
            .getPositionsByOrderId(positionId)
            .distinctUntilChanged()

    /**
     * The modified flag is set first. The price is restored only for a modified state; otherwise
     * the inner flow keeps its own price. Trailing is enabled before its offset, as in
     * setOffset.
     */
    override fun restoreState(savedState: PositionStopLossState) {
        flow.cancel(savedState.modified)

        if (savedState.modified) {
            flow.setPrice(savedState.price)
        }

        if (savedState.trailingStopEnabled) {
            flow.enable()
            flow.setOffset(savedState.trailingStopOffset)
        }
    }

    override fun decreaseTrailingStop(): Completable = flow.decreaseTrailingStop()

    override fun increaseTrailingStop(): Completable = flow.increaseTrailingStop()
}
