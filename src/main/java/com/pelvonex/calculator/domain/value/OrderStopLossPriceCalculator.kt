/*
 * Links an editable stop-loss price text to IOrderStopLossPriceFlow. Flow states are written into
 * priceStore as text, and state combines the latest flow state with that text into an
 * IValueCalculator.State. setValue sends typed text to the store and, when it parses, to the flow;
 * cancel restores the first price seen at construction. The init subscriptions live in disposables
 * until cancel or dispose clears them.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.order.sl.IOrderStopLossPriceFlow
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class OrderStopLossPriceCalculator(
    private val priceFlow: IOrderStopLossPriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("OrderStopLossPriceCalculator", logger = logger)
    private val priceStore = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    /**
     * The first state's price is cached, and the init subscription takes it at construction,
     * before any edits, so cancel can replay it later.
     */
    private val initialPrice = priceFlow.observeState()
        .firstOrError()
        .map { state -> state.price }
        .cache()

    // Price changes alone are not treated as a new flow state
    private val distinctState = priceFlow.observeState()
        .distinctUntilChanged { t -> t.copy(price = BigDecimal.ZERO) }

    init {
        initialPrice
            .subscribeBy(logger)
            .addTo(disposables)

        distinctState
            .subscribeBy(logger) {
                // A state whose only change is its price never reaches here, so the flow repeating
                // a setPrice does not replace the user's typed text with BigDecimal.toString().
                priceStore.accept(it.price.toString())
            }
            .addTo(disposables)
    }

    /**
     * Example: text "abc" gives valid false with previous and next both available; text "5" is
     * valid only if the flow state is valid and buying or selling is enabled.
     */
    override val state = distinctState.combineLatestPair(priceStore)
        .map { (state, price) ->
            IValueCalculator.State(
                valid = price.parseDecimal() != null && state.valid && (state.buyEnabled || state.sellEnabled),
                value = price!!,
                previousAvailable = state.prevAvailable || price.parseDecimal() == null,
                nextAvailable = state.nextAvailable || price.parseDecimal() == null
            )
        }
        .distinctUntilChanged()

    override fun setActive(active: Boolean) = Completable.fromAction {
        if (active) priceFlow.stop()
        else priceFlow.start()
    }

    /**
     * Repeating the stored text does nothing, null is not stored, and the flow receives a price
     * only when the text parses as a decimal.
     */
    override fun setValue(value: String?) = Completable.fromAction {
        if (priceStore.getValueOrNull() != value) {
            if (value != null) priceStore.accept(value)
            val price = value.parseDecimal()
            if (price != null) priceFlow.setPrice(price)
        }
    }

    override fun cancel(): Completable = initialPrice
        .flatMapCompletable { initialPrice ->
            Completable.fromAction {
                priceFlow.setPrice(initialPrice)
                disposables.clear()
            }
        }

    override fun dispose(): Completable = Completable.fromAction {
        disposables.clear()
    }

    override fun selectPrevious() = Completable.fromAction {
        // With unparseable text, refreshSteps replaces reset.
        if (priceStore.getValueOrNull().parseDecimal() == null) priceFlow.refreshSteps()
        else priceFlow.reset()
    }

    override fun selectNext() = Completable.fromAction {
        if (priceStore.getValueOrNull().parseDecimal() == null) priceFlow.refreshSteps()
        else priceFlow.clear()
    }
}
