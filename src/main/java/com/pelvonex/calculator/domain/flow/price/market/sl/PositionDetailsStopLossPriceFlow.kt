/*
 * Stop-loss flow for an open position's details screen. Its delegate is built by createFlow from
 * the step rules, side and minimum distance in price. By default that distance comes from
 * calcMinDistanceInPrice, and the same value reaches both the base class and the delegate.
 * Trailing-stop changes and stop-loss updates cast the delegate to IDetailsVWAPBasedTPSLFlow.
 */
package com.pelvonex.calculator.domain.flow.price.market.sl

import com.pelvonex.calculator.domain.flow.price.position.tp.IDetailsVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

internal class PositionDetailsStopLossPriceFlow(
    stepRuleList: List<StepRule>,
    private val minDistanceInPips: BigDecimal,
    side: Side,
    private val pipsSettings: PipsSettings,
    minDistanceInPrice: BigDecimal = calcMinDistanceInPrice(minDistanceInPips, pipsSettings),
    schedulersFacade: ISchedulersFacade,
) : AStopLossPriceFlow(
    pipsSettings,
    minDistanceInPips,
    minDistanceInPrice,
    stepRuleList.createFlow(pipsSettings, side, minDistanceInPrice, schedulersFacade),
    schedulersFacade), IDetailsStopLossPriceFlow {

    /**
     * Deactivates the delegate without checking state.
     */
    override fun increaseTrailingStop(): Completable = (tpslFlow as IDetailsVWAPBasedTPSLFlow).deactivate()

    /**
     * Takes the replayed current state once and activates only when a decrease is allowed. In
     * fixed mode that flag mirrors prevAvailable.
     */
    override fun decreaseTrailingStop(): Completable =
        observeState().firstOrError().flatMapCompletable { state ->
            if (state.canDecreaseTrailingStopOffset) {
                (tpslFlow as IDetailsVWAPBasedTPSLFlow).activate()
            } else {
                // Completes with no change when the offset cannot shrink.
                Completable.complete()
            }
        }

    fun updateStopLoss(stopLoss: BigDecimal, offset: BigDecimal) {
        (tpslFlow as IDetailsVWAPBasedTPSLFlow).updateStopLoss(stopLoss, offset)
    }
}
