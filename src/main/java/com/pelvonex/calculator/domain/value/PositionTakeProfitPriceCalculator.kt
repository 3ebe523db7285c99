/*
 * Edits a position's take-profit price as text, backed by a price flow that pushes its own price
 * updates. Flow states reach a BehaviorStore of strings through an init subscription, user input
 * enters the same store through setValue and goes on to the flow only when it parses, and state
 * combines the latest flow state with the store text. The first price the flow emits is cached at
 * construction so that cancel can put it back.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.position.tp.IPositionTakeProfitPriceFlow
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

internal class PositionTakeProfitPriceCalculator(
    private val priceFlow: IPositionTakeProfitPriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("PositionTakeProfitPriceCalculator", logger = logger)
    private val store: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())
    /**
     * Subscribing in init captures this price at construction, so a later cancel restores that
     * price and not the one current at cancel time.
     */
    private val initialPrice =
        priceFlow.observeState().firstOrError().map { it.price }
            .cache()

    // Profit changes alone do not count as a new state
    private val distinctState = priceFlow.observeState()
        .distinctUntilChanged { t -> t.copy(profitInPips = BigDecimal.ZERO) }

    init {
        initialPrice
            .subscribeBy(logger = logger)
            .addTo(disposables)

        distinctState
            .subscribeBy(logger = logger) {
                // Each distinct flow state overwrites the store with its price, replacing any text
                // typed in between.
                store.accept(it.price.toString())
            }
            .addTo(disposables)
    }

    /**
     * Unparsable text makes valid false and forces previousAvailable and nextAvailable true, so
     * selectPrevious and selectNext can reach their refresh branch; e.g. "abc" gives valid false,
     * previous true, next true.
     */
    override val state: Observable<IValueCalculator.State> = distinctState.combineLatestPair(store)
        .map { (newState, value) ->
            IValueCalculator.State(
                valid = value.parseDecimal() != null && newState.valid && (newState.buyEnabled || newState.sellEnabled),
                value = value,
                previousAvailable = newState.prevAvailable || value.parseDecimal() == null,
                nextAvailable = newState.nextAvailable || value.parseDecimal() == null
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
        // A value equal to the stored one is ignored; null is never stored, and text that fails to
        // parse, such as "abc", is stored but not sent to the flow.
        if (store.getValueOrNull() != value) {
            if (value != null) {
                store.accept(value)
            }
            value.parseDecimal()?.let { newValue ->
                priceFlow.setPrice(newValue)
            }
        }
    }

    // Restores the price the flow started with
    override fun cancel(): Completable = initialPrice.flatMapCompletable {
        Completable.fromAction {
            priceFlow.setPrice(it)
            // Clearing after the restore ends the init subscriptions, so the store stops following
            // the flow.
            disposables.clear()
        }
    }

    override fun dispose(): Completable = Completable.fromAction { disposables.clear() }

    override fun selectPrevious(): Completable = Completable.fromAction {
        // Text that does not parse triggers refresh, otherwise reset; selectNext follows the same
        // test but calls clear.
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.refresh()
        } else {
            priceFlow.reset()
        }
    }

    override fun selectNext(): Completable = Completable.fromAction {
        if (store.getValueOrNull().parseDecimal() == null) {
            priceFlow.refresh()
        } else {
            priceFlow.clear()
        }
    }
}
