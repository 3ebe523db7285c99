/*
 * Wraps a VWAP-based TP/SL delegate as a stop-loss price flow: lifecycle, price, offset and VWAP
 * calls are forwarded to it, and its own enabled flag is kept in a BehaviorStore on the main
 * scheduler. Calls that change the price or end a session (setPrice, reset, cancel, clear,
 * dispose) also call disable, so the delegate and the store are switched off together. Published
 * state pairs the delegate's latest state with the latest flag and maps each pair into a
 * StopLossPriceFlowState. Trailing fields are filled only while the flag is true. The shared
 * stream replays its last value to late subscribers.
 */
package com.pelvonex.calculator.domain.flow.price.market.sl

import com.jakewharton.rx3.replayingShare
import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.IMarketStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.minimalOffsetInPips
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.math.RoundingMode

abstract class AStopLossPriceFlow(
    private val pipsSettings: PipsSettings,
    private val minDistanceInPips: BigDecimal,
    private val minDistanceInPrice: BigDecimal,
    val tpslFlow: IVWAPBasedTPSLFlow,
    schedulersFacade: ISchedulersFacade,
) : IMarketStopLossPriceFlow {

    override fun dispose() {
        tpslFlow.reset()
        disable()
    }

    override fun clear() {
        tpslFlow.clear()
        disable()
    }

    /**
     * Must stay declared above stopLossStates, because property initializers run in declaration
     * order and that stream reads this store when it is built.
     */
    protected val enabledStore = BehaviorStore.createDefault(false, schedulersFacade.getMainScheduler())

    override fun start() {
        tpslFlow.start()
    }

    override fun stop() {
        tpslFlow.stop()
    }

    override fun setPrice(price: BigDecimal?) {
        tpslFlow.stateForPrice(price)
        disable()
    }

    override fun reset() {
        tpslFlow.clearPrice()
        disable()
    }

    open fun cancel(modified: Boolean) {
        tpslFlow.cancel(modified)
        disable()
    }

    // Offsets below the minimal distance are clamped to it
    override fun setOffset(offset: BigDecimal) {
        // With minDistanceInPips 5, an offset of 3 sends 5 and an offset of 7 sends 7.
        if (offset < minDistanceInPips) {
            tpslFlow.updatePriceDistance(minDistanceInPips)
        } else {
            tpslFlow.updatePriceDistance(offset)
        }
    }

    /**
     * Sets the delegate's flag and this store together, and the store value is what computeState
     * receives as tsEnabled.
     */
    final override fun enable() {
        tpslFlow.setEnabled(true)
        enabledStore.accept(true)
    }

    final override fun disable() {
        tpslFlow.setEnabled(false)
        enabledStore.accept(false)
    }

    override fun onVwap(vwap: VWAP) {
        tpslFlow.onVwap(vwap)
    }

    /**
     * In each pair, first is the delegate state and second is the flag. pipsScaleDiff is read only
     * inside the mapping, when a state is emitted.
     */
    private val stopLossStates = tpslFlow.observeState().combineLatestPair(enabledStore)
        .map { computeState(it.second, it.first) }
        .replayingShare()

    /**
     * Both builders start from copyState and overwrite profitInPips with a value rescaled to pip
     * scale.
     */
    protected fun computeState(
        tsEnabled: Boolean,
        tpslFlowState: IVWAPBasedTPSLFlow.State
    ) = copyState(tpslFlowState).let {
        if (tsEnabled) {
            buildTrailingState(it, tpslFlowState, tsEnabled)
        } else {
            buildFixedState(it, tpslFlowState)
        }

    }

    /**
     * With currentOffset -4.26, spread 0.3 and pipsScaleDiff 1, profit is -4.56 rounded to -4.6
     * and the trailing offset is 4.3.
     */
    private fun buildTrailingState(
        slPriceFlowState: StopLossPriceFlowState,
        tpslFlowState: IVWAPBasedTPSLFlow.State,
        tsEnabled: Boolean
    ) = slPriceFlowState.copy(
        profitInPips = (tpslFlowState.currentOffset - tpslFlowState.spread).setScale(pipsScaleDiff, RoundingMode.HALF_UP),
        trailingStopEnabled = tsEnabled,
        trailingStopOffset = tpslFlowState.currentOffset.abs().setScale(pipsScaleDiff, RoundingMode.HALF_UP),
    ).let {
        // Done in a second copy because the check reads the trailingStopOffset set just above.
        it.copy(canDecreaseTrailingStopOffset = isAboveMinDistance(it))
    }

    /**
     * Decimal places kept for pip values. For example, precision 5 and pipPosition 4 give one
     * place.
     */
    private val pipsScaleDiff = (pipsSettings.precision - pipsSettings.pipPosition)

    private fun buildFixedState(
        slPriceFlowState: StopLossPriceFlowState,
        tpslFlowState: IVWAPBasedTPSLFlow.State
    ): StopLossPriceFlowState {
        // Trailing fields keep copyState's values: disabled, zero offset, and increase or decrease
        // allowed as next or previous steps are available.
        return slPriceFlowState.copy(
            profitInPips = (tpslFlowState.currentOffset - tpslFlowState.spread).setScale(pipsScaleDiff, RoundingMode.HALF_UP),
            )
    }

    // True while the trailing stop offset is still large enough to be decreased
    private fun isAboveMinDistance(state: StopLossPriceFlowState): Boolean {
        return state.run {
            // Both the margin over minDistanceInPrice plus one precision step and the minimal pip
            // offset must be exceeded strictly.
            trailingStopOffset > (minDistanceInPrice + pipsSettings.precisionStep) &&
                    trailingStopOffset - minimalOffsetInPips(pipsSettings) > BigDecimal.ZERO
        }
    }

    /**
     * profitInPips here is the raw offset, and every caller replaces it.
     */
    private fun copyState(tpslFlowState: IVWAPBasedTPSLFlow.State) = StopLossPriceFlowState(
        price = tpslFlowState.price,
        valid = tpslFlowState.valid,
        profitInPips = tpslFlowState.currentOffset,
        active = tpslFlowState.active,
        buyEnabled = tpslFlowState.buyEnabled,
        sellEnabled = tpslFlowState.sellEnabled,
        prevAvailable = tpslFlowState.prevAvailable,
        nextAvailable = tpslFlowState.nextAvailable,
        trailingStopEnabled = false,
        trailingStopOffset = BigDecimal.ZERO,
        canIncreaseTrailingStopOffset = tpslFlowState.nextAvailable,
        canDecreaseTrailingStopOffset = tpslFlowState.prevAvailable,
    )

    override fun observeState(): Observable<StopLossPriceFlowState> = stopLossStates.hide()
}
