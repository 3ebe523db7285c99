/*
 * Bridges an editable pending take-profit price field to IPendingTakeProfitPriceFlow. Flow states,
 * ignoring profit-only changes, push their price as text into a BehaviorStore. User edits go
 * through setValue into the same store and, when they parse, back into the flow. The state
 * observable combines both to report validity and step availability, and the first flow price is
 * cached so cancel can restore it.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.pending.tp.IPendingTakeProfitPriceFlow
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

internal class PendingTakeProfitPriceCalculator(
    private val priceFlow: IPendingTakeProfitPriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : IValueCalculator {

    private val disposables =
        CompositeDisposableWithLeakDetector("PendingTakeProfitPriceCalculator", logger = logger)

    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    /**
     * Cached so cancel gets the first price seen rather than the flow's current one; the init
     * subscription makes that capture happen at construction, before any edits.
     */
    private val initialPriceSingle = priceFlow.observeState()
        .firstOrError()
        .map { state -> state.price }
        .cache()

    // Profit changes alone do not count as a new state
    private val distinctFlowState = priceFlow.observeState()
        .distinctUntilChanged { state -> state.copy(profitInPips = BigDecimal.ZERO) }

    override val state: Observable<IValueCalculator.State> =
        distinctFlowState
            .combineLatestPair(store)
            .map { (state, value) ->
                val isValueValid = value.parseDecimal() != null
                // Valid only when the text parses, the flow state is valid and at least one
                // direction is enabled; text such as "abc" makes previous and next available
                // whatever the flow says.
                val isValid = isValueValid && state.valid && (state.buyEnabled || state.sellEnabled)
                IValueCalculator.State(
                    valid = isValid,
                    value = value!!,
                    previousAvailable = state.prevAvailable || isValueValid.not(),
                    nextAvailable = state.nextAvailable || isValueValid.not(),
                )
            }.distinctUntilChanged()

    init {
        initialPriceSingle
            .subscribeBy(logger = logger)
            .addTo(disposables)

        // Profit-only changes are filtered out, so a profit tick does not overwrite text the user
        // is typing.
        distinctFlowState
            .subscribeBy(
                logger = logger,
                onNext = { state -> store.accept(state.price.toString()) },
            )
            .addTo(disposables)
    }

    // region IValueCalculator

    override fun setActive(active: Boolean) = Completable.fromAction {
        if (active) priceFlow.stop() else priceFlow.start()
    }

    override fun setValue(value: String?) = Completable.fromAction {
        // Values equal to the stored text are skipped, so the price echoed from the flow is not
        // sent back; null changes nothing, and unparsable text updates the store but not the flow.
        if (store.getValueOrNull() != value) {
            value?.let { store.accept(it) }
            value.parseDecimal()?.let { priceFlow.setPrice(it) }
        }
    }

    /**
     * Puts the cached first price back into the flow, then drops the subscriptions feeding the
     * store.
     */
    override fun cancel() = initialPriceSingle.flatMapCompletable {
        Completable.fromAction {
            priceFlow.setPrice(it)
            disposables.clear()
        }
    }

    override fun dispose(): Completable = Completable.fromAction {
        disposables.clear()
    }

    override fun selectPrevious(): Completable = Completable.fromAction {
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.refreshSteps()
        } else {
            priceFlow.reset()
        }
    }

    override fun selectNext(): Completable = Completable.fromAction {
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.refreshSteps()
        } else {
            priceFlow.clear()
        }
    }

    // endregion
}
