/*
 * Adapts a market stop-loss price flow to the generic value calculator behind a text input. Flow
 * states that differ only in profitInPips are dropped, and each remaining state's price is written
 * as text into a store. The exposed state merges the latest flow state with that text. User edits
 * go back through setValue. The first flow price is cached so cancel can restore it.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.value

import com.pelvonex.bigdecimal.domain.ext.toDecimalOrNull
import com.pelvonex.calculator.domain.flow.price.position.sl.IMarketStopLossPriceFlow
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeBy

import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class MarketStopLossPriceCalculator(
    private val priceFlow: IMarketStopLossPriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("MarketStopLossPriceCalculator", logger = logger)
    /**
     * Has no default, so state emits nothing until the init subscription writes the flow's first
     * price here.
     */
    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())
    /**
     * Holds only the first state's price; cache() lets cancel replay it after later prices have
     * arrived.
     */
    private val initialPrice = priceFlow.observeState().firstOrError().map { it.price }.cache()

    // Changes of profitInPips alone do not count as a new state
    private val distinctState = priceFlow.observeState().distinctUntilChanged { it -> it.copy(profitInPips = BigDecimal.ZERO) }
    override val state = distinctState
        .combineLatestPair(store)
        .map { (state, text) ->
            val textValid = text.toDecimalOrNull() != null
            // When the text does not parse, e.g. "abc", valid is false and previous and next both
            // stay available whatever the flow says.
            IValueCalculator.State(
                valid = textValid && state.valid && (state.buyEnabled || state.sellEnabled),
                value = text,
                previousAvailable = state.prevAvailable || !textValid,
                nextAvailable = state.nextAvailable || !textValid
            )
        }.distinctUntilChanged()

    init {
        // Subscribe early so the initial price gets cached
        initialPrice.subscribeBy(logger).addTo(disposables)

        // Keep the input store in sync with the flow's price
        distinctState.subscribeBy(logger) { store.accept(it.price.toString()) }.addTo(disposables)
    }

    override fun setActive(active: Boolean): Completable =
        Completable.fromAction { priceFlow.applyActive(active) }

    override fun setValue(value: String?): Completable =
        Completable.fromAction { priceFlow.setValue(value) }

    /**
     * Waits for the cached first price and sets it back on the flow, then clears this object's
     * subscriptions, so the store stops following the flow.
     */
    override fun cancel(): Completable =
        initialPrice.flatMapCompletable {
            Completable.fromAction {
                priceFlow.setInitialPrice(it)
                priceFlow.disposeAll()
            }
        }

    override fun dispose(): Completable =
        Completable.fromAction { priceFlow.disposeAll() }

    override fun selectPrevious(): Completable =
        Completable.fromAction { priceFlow.applySellState() }

    override fun selectNext(): Completable =
        Completable.fromAction { priceFlow.applyBuyState() }

    private fun IMarketStopLossPriceFlow.applySellState() {
        // A missing or unparseable input makes the flow dispose(); a parseable one makes it
        // reset().
        if (store.getValueOrNull().toDecimalOrNull() == null) this.dispose() else this.reset()
    }

    private fun IMarketStopLossPriceFlow.applyBuyState() {
        if (store.getValueOrNull().toDecimalOrNull() == null) this.dispose() else this.clear()
    }

    private fun IMarketStopLossPriceFlow.setValue(value: String?) {
        // An unchanged value, such as the same text the init subscription just copied from the
        // flow, does nothing.
        if (store.getValueOrNull() != value) {
            value?.let { store.accept(it) }
            // Unparseable text is kept in the store for display but never sent to the flow; null
            // changes neither.
            value?.toDecimalOrNull()?.let { setPrice(it) }
        }
    }

    private fun IMarketStopLossPriceFlow.applyActive(active: Boolean) {
        if (active) {
            this.stop()
        } else {
            this.start()
        }
    }

    private fun IMarketStopLossPriceFlow.setInitialPrice(it: BigDecimal) {
        setPrice(it)
    }

    private fun IMarketStopLossPriceFlow.disposeAll() {
        disposables.clear()
    }
}
