/*
 * Decorates another stop-loss flow to report whether the user has changed an open position's stop
 * loss. User commands run through withChangeDetection, which forwards them and then pushes true
 * into changeStore. changeStream combines that flag with the wrapped flow's current state and
 * position, and reports hasChanged only once the flag is true. updateVwap, setStopLossAndOffset
 * and the observe methods pass straight through without setting the flag. restoreState sets the
 * flag to the saved modified value instead.
 */
package com.pelvonex.calculator.domain.flow.price.position.sl

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

internal class PositionStopLossPriceFlowChangeDetector(
    private val flow: IPositionStopLossPriceFlow,
    schedulersFacade: ISchedulersFacade,
    private val logger: ILogger,
) : IPositionStopLossPriceFlow {

    private val changeStore = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())

    /**
     * Declared after changeStore because buildChangeStream reads that store while this property
     * initializes; swapping the two would read the store before it is set. replayingShare gives
     * late subscribers the last value.
     */
    val changeStream: Observable<Boolean> = buildChangeStream().replayingShare()

    override fun dispose() {
        withChangeDetection {
            flow.dispose()
        }
    }

    override fun observeStopLoss(): Observable<PositionStopLossState> = flow.observeStopLoss()

    override fun updateVwap(vwap: VWAP) {
        flow.updateVwap(vwap)
    }

    override fun activate() {
        withChangeDetection {
            flow.activate()
        }
    }

    override fun deactivate() {
        withChangeDetection {
            flow.deactivate()
        }
    }

    override fun clear() {
        withChangeDetection {
            flow.clear()
        }
    }

    override fun setPrice(price: BigDecimal) {
        withChangeDetection {
            flow.setPrice(price)
        }
    }

    override fun resetStopLoss() {
        withChangeDetection {
            flow.resetStopLoss()
        }
    }

    override fun stop() {
        withChangeDetection {
            flow.stop()
        }
    }

    override fun start() {
        withChangeDetection {
            flow.start()
        }
    }

    override fun pause() {
        withChangeDetection {
            flow.pause()
        }
    }

    override fun setOffset(offset: BigDecimal) {
        withChangeDetection {
            flow.setOffset(offset)
        }
    }

    override fun setStopLossAndOffset(stopLoss: BigDecimal, offset: BigDecimal) {
        flow.setStopLossAndOffset(stopLoss, offset)
    }

    override fun observeTrailing(): Observable<OpenPosition> = flow.observeTrailing()

    override fun restoreState(savedState: PositionStopLossState) {
        // Sets the flag to the saved modified value, so restoring an unmodified state keeps
        // changeStream at false rather than marking a change.
        changeStore.accept(savedState.modified)
        flow.restoreState(savedState)
    }

    private fun hasChanged(
        state: PositionStopLossState,
        position: OpenPosition,
    ): Boolean {
        // Counts as unchanged, with a logged warning, when the position lacks a positive stop loss
        // and the state has a positive trailing offset but no positive price.
        if (!position.sl.isPositive() && state.trailingStopOffset.isPositive() && !state.price.isPositive()) {
            logger.logWarningException(IllegalStateException("Updated trailingStop without available sl"))
            return false
        } else {
            // Otherwise any one of these counts as a change: the position holds both stop loss and
            // offset; its stop loss, with null read as zero, differs in value from the state price
            // (compareTo ignores scale, so 1.10 equals 1.1); the state has a positive trailing
            // offset; or the state's active flag disagrees with whether the position has a stop
            // loss.
            val positiveSlAndOffset = position.hasStopLossAndOffset()

            return positiveSlAndOffset ||
                    position.sl.nullToZero().compareTo(state.price) != 0 ||
                    state.trailingStopOffset.isPositive() ||
                    (!position.hasStopLoss() && state.active) ||
                    (position.hasStopLoss() && !state.active)
        }
    }

    // Runs the action and marks the stop loss as changed by the user.
    fun withChangeDetection(action: () -> Unit) {
        // The flag is set only after the action returns; if the action throws, nothing is marked.
        action.invoke()
        changeStore.accept(true)
    }

    /**
     * combineLatest waits for all three sources, and startWithItem(false) makes the stream emit
     * false before that. While the flag is false, even a differing price yields false.
     */
    fun buildChangeStream(): Observable<Boolean> = Observable.combineLatest(
        changeStore,
        flow.observeStopLoss(),
        flow.observeTrailing(),
        { hasChangeAction, takeProfit, trailingEntity ->
            val changed = hasChanged(
                state = takeProfit,
                position = trailingEntity,
            )
            when {
                !hasChangeAction -> false
                else -> changed
            }
        }
    ).startWithItem(false)

    /**
     * andThen marks the change only after the inner Completable completes. An error skips the
     * marking, so a failed step is not recorded as a change.
     */
    override fun decreaseTrailingStop(): Completable =
        flow.decreaseTrailingStop().andThen(Completable.fromAction { withChangeDetection { } })

    override fun increaseTrailingStop(): Completable =
        flow.increaseTrailingStop().andThen(Completable.fromAction { withChangeDetection { } })
}
