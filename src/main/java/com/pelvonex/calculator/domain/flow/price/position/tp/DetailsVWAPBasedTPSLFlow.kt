package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.NoGoZone
import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.market.VWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.base.model.StepRule
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

/**
 * VWAP-based stop-loss flow of an open position, whose side is known: only that side is enabled,
 * and the trailing stop steps towards or away from the market for it, like
 * MarketStopLossPriceFlow does for the side it finds.
 */
internal class DetailsVWAPBasedTPSLFlow(
    stepRuleList: List<StepRule>,
    toTPSLFunction: (BigDecimal, VWAP, Boolean, Boolean) -> BigDecimal,
    invalidateBoundaries: (VWAP) -> NoGoZone,
    private val side: Side,
    pipsSettings: PipsSettings,
    schedulersFacade: ISchedulersFacade,
    private val flow: IVWAPBasedTPSLFlow = VWAPBasedTPSLFlow(
        stepRuleList = stepRuleList,
        pipsSettings = pipsSettings,
        calcCurrentOffsetFunction = toTPSLFunction,
        buyEnabledFunction = { _, _ -> side == Side.BUY },
        sellEnabledFunction = { _, _ -> side == Side.SELL },
        noGoZoneFunction = invalidateBoundaries,
        schedulersFacade = schedulersFacade,
    ),
) : IDetailsVWAPBasedTPSLFlow, IVWAPBasedTPSLFlow by flow {

    /**
     * Sets the position's stop loss; a positive trailing offset turns the VWAP-driven (trailing)
     * state on, none turns it off. As the take-profit flow does with a stored take profit, a stop
     * loss above zero is on (stop) at its level; none (zero) leaves it off at the market's level,
     * so switching it on does not start at 0.
     */
    override fun updateStopLoss(stopLoss: BigDecimal, offset: BigDecimal) {
        if (stopLoss.signum() > 0) {
            flow.stop()
            flow.stateForPrice(stopLoss)
        }
        flow.setEnabled(offset > BigDecimal.ZERO)
    }

    /**
     * A sell position steps back, any other forward; the trailing state is then on.
     */
    override fun activate(): Completable = Completable.fromAction {
        if (side == Side.SELL) flow.clear() else flow.clearPrice()
        flow.setEnabled(true)
    }

    /**
     * Mirrors activate for a buy position.
     */
    override fun deactivate(): Completable = Completable.fromAction {
        if (side == Side.BUY) flow.clear() else flow.clearPrice()
        flow.setEnabled(true)
    }
}
