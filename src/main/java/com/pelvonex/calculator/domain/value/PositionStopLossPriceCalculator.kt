/*
 * Bridges an editable position stop-loss price field to IPositionStopLossPriceFlow, driven by a
 * supplied stream of PositionStopLossState. Distinct states, ignoring profit, push their price as
 * text into a BehaviorStore; setValue writes user text to the store and parsed prices to the flow.
 * The state observable combines both to report validity and step availability, and cancel restores
 * the flow to currentState.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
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

internal class PositionStopLossPriceCalculator(
    private val priceFlow: IPositionStopLossPriceFlow,
    positionStopLossState: Observable<PositionStopLossState>,
    initial: PositionStopLossState,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : IValueCalculator {

    /**
     * Handed to restoreState by cancel; starts as the constructor's initial state and, being a
     * public var, can be replaced from outside.
     */
    var currentState = initial

    private val disposables =
        CompositeDisposableWithLeakDetector("PositionStopLossPriceCalculator", logger = logger)

    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    // Profit changes alone do not count as a new state
    private val distinctFlowState = positionStopLossState
        .distinctUntilChanged { state -> state.copy(profitInPips = BigDecimal.ZERO) }

    /**
     * Emits only once both the state stream and the store have a value; the store gets its first
     * value from the init subscription. Unparsable text yields valid = false with both steps
     * available.
     */
    override val state: Observable<IValueCalculator.State> =
        distinctFlowState
            .combineLatestPair(store)
            .map { (state, value) ->
                val isValueValid = value.parseDecimal() != null
                IValueCalculator.State(
                    valid = isValueValid && state.valid,
                    value = value!!,
                    previousAvailable = state.prevAvailable || isValueValid.not(),
                    nextAvailable = state.nextAvailable || isValueValid.not(),
                )
            }.distinctUntilChanged()

    init {
        distinctFlowState
            .subscribeBy(
                logger = logger,
                onNext = { state -> store.accept(state.price.toString()) },
            )
            .addTo(disposables)
    }

    override fun setActive(active: Boolean) = Completable.fromAction {
        if (active) priceFlow.activate() else priceFlow.pause()
    }

    override fun setValue(value: String?) = Completable.fromAction {
        // An equal value is ignored, so a price the init subscription copied from the flow is not
        // set back into it.
        if (store.getValueOrNull() != value) {
            value?.let { store.accept(it) }
            value.parseDecimal()?.let { priceFlow.setPrice(it) }
        }
    }

    /**
     * Restores the flow before clearing subscriptions; afterwards the store no longer follows flow
     * changes.
     */
    override fun cancel(): Completable = Completable.fromAction {
        priceFlow.restoreState(currentState)
        disposables.clear()
    }

    /**
     * Unlike cancel, leaves the flow's price as is and deactivates the flow once the subscriptions
     * are cleared.
     */
    override fun dispose(): Completable = Completable.fromAction {
        disposables.clear()
        priceFlow.deactivate()
    }

    override fun selectPrevious(): Completable = Completable.fromAction {
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.dispose()
        } else {
            priceFlow.resetStopLoss()
        }
    }

    override fun selectNext(): Completable = Completable.fromAction {
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.dispose()
        } else {
            priceFlow.clear()
        }
    }
}
