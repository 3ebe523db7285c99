/*
 * Edits the trailing-stop offset of a position's stop loss as text, backed by a stop-loss price
 * flow. The flow's stop-loss states are filtered to the trailing-stop fields and shared with
 * replayingShare, so the init subscription and state use one upstream subscription and late
 * subscribers get the last item. The init subscription copies each offset into a BehaviorStore of
 * strings, setValue writes user text into that store and sends its parsed offset to the flow, and
 * state pairs the latest flow state with the store text. Cancel restores the flow from the
 * stopLossState snapshot and then stops the mirroring.
 */
package com.pelvonex.calculator.domain.value

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.calculator.domain.flow.price.position.sl.IPositionStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.PositionStopLossState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

internal class PositionTrailingStopCalculator(
    private val priceFlow: IPositionStopLossPriceFlow,
    initial: PositionStopLossState,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("PositionTrailingStopCalculator", logger = logger)
    private val store: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    // Only the fields relevant to the trailing stop decide whether the state changed
    private val sharedState = priceFlow
        .observeStopLoss()
        .distinctUntilChanged { item ->
            listOf(
                item.trailingStopOffset,
                item.valid,
                item.buyEnabled,
                item.sellEnabled,
                item.nextAvailable,
                item.prevAvailable
            )
        }
        .replayingShare()

    /**
     * Snapshot that cancel restores; it starts as the constructor's initial state, and since it is
     * a public var, whatever it holds when cancel runs is what gets restored.
     */
    var stopLossState: PositionStopLossState = initial

    init {
        sharedState
            .subscribeBy(logger = logger) {
                // The store follows the offset each time one of the filtered fields changes,
                // replacing any typed text.
                store.accept(it.trailingStopOffset.toString())
            }.addTo(disposables)
    }

    /**
     * nextAvailable comes from canIncreaseTrailingStopOffset and previousAvailable from
     * canDecreaseTrailingStopOffset; unparsable text makes valid false and forces both true.
     */
    override val state: Observable<IValueCalculator.State> =
        sharedState
            .combineLatestPair(store)
            .map { (newState, value) ->
                IValueCalculator.State(
                    valid = value.parseDecimal() != null && newState.valid,
                    value = value,
                    nextAvailable = newState.canIncreaseTrailingStopOffset || value.parseDecimal() == null,
                    previousAvailable = newState.canDecreaseTrailingStopOffset || value.parseDecimal() == null
                )
            }
            .distinctUntilChanged()


    override fun setActive(active: Boolean): Completable = Completable.fromAction {
        // The flow is stopped while the field is active and restarted when it becomes inactive.
        if (active) {
            priceFlow.stop()
        } else {
            priceFlow.start()
        }
    }

    override fun setValue(value: String?): Completable = Completable.fromAction {
        if (store.getValueOrNull() != value) {
            if (value != null) {
                store.accept(value)
            }
            // Null or unparsable text sends a zero offset: "abc" stays in the store while the flow
            // gets 0.
            priceFlow.setOffset(value.parseDecimalOrZero())
        }
    }

    override fun cancel(): Completable = Completable.fromAction {
        // Clearing after the restore ends the mirroring subscription, so later flow changes no
        // longer reach the store.
        priceFlow.restoreState(stopLossState)
        disposables.clear()
    }

    override fun dispose(): Completable = Completable.fromAction { disposables.clear() }

    override fun selectPrevious(): Completable =
        if (store.getValueOrNull().parseDecimal() == null) {
            Completable.fromAction {
                store.accept(BigDecimal.ZERO.toString())
                priceFlow.setOffset(BigDecimal.ZERO)
            }
        } else {
            priceFlow.increaseTrailingStop()
        }

    override fun selectNext(): Completable =
        if (store.getValueOrNull().parseDecimal() == null) {
            Completable.fromAction {
                store.accept(BigDecimal.ZERO.toString())
                priceFlow.setOffset(BigDecimal.ZERO)
            }
        } else {
            priceFlow.decreaseTrailingStop()
        }
}
