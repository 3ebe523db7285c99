/*
 * Adapts a market take-profit price flow to the generic value calculator behind a text input. The
 * flow's prices, ignoring changes only in profitInPips, are mirrored as text into a store. The
 * exposed state combines the latest flow state with that text, and setValue writes edits back. The
 * first price is cached so cancel can restore it.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.value

import com.pelvonex.bigdecimal.domain.ext.toDecimalOrNull
import com.pelvonex.calculator.domain.flow.price.position.tp.IMarketTakeProfitPriceFlow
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

class MarketTakeProfitPriceCalculator(
    private val priceFlow: IMarketTakeProfitPriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("MarketTakeProfitPriceCalculator", logger = logger)
    /**
     * Starts as "", so state emits at once with valid false and both navigation flags true until
     * the flow's first price arrives.
     */
    private val store = BehaviorStore.createDefault("", schedulersFacade.getMainScheduler())
    /**
     * Subscribed in init so the first price is captured and later replayed by cancel.
     */
    private val initialPrice = priceFlow.observeState().firstOrError().map { it.price }.cache()

    // Changes of profitInPips alone do not count as a new state
    private val distinctState = priceFlow.observeState().distinctUntilChanged { it -> it.copy(profitInPips = BigDecimal.ZERO) }
    override val state = distinctState
        .combineLatestPair(store)
        .map { (state, price) ->
            val valueValid = price.toDecimalOrNull() != null
            // valid also requires at least one of buy or sell enabled; unparseable text forces
            // previous and next available.
            IValueCalculator.State(
                valid = valueValid && state.valid && (state.buyEnabled || state.sellEnabled),
                value = price,
                previousAvailable = state.prevAvailable || !valueValid,
                nextAvailable = state.nextAvailable || !valueValid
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
     * Restores the first cached price on the flow, then clears this object's subscriptions, ending
     * the flow-to-store sync.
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

    private fun IMarketTakeProfitPriceFlow.applySellState() {
        // Unlike the stop-loss variant, a missing or unparseable input refreshes the flow instead
        // of disposing it.
        if (store.getValueOrNull().toDecimalOrNull() == null) this.refresh() else this.reset()
    }

    private fun IMarketTakeProfitPriceFlow.applyBuyState() {
        if (store.getValueOrNull().toDecimalOrNull() == null) this.refresh() else this.clear()
    }

    private fun IMarketTakeProfitPriceFlow.setValue(value: String?) {
        // Equal text is ignored, so echoing the mirrored price back does not call setPrice again.
        if (store.getValueOrNull() != value) {
            value?.let { store.accept(it) }
            // Only text that parses, e.g. "1.25", reaches setPrice; "abc" just updates the store.
            value?.toDecimalOrNull()?.let { setPrice(it) }
        }
    }

    private fun IMarketTakeProfitPriceFlow.applyActive(active: Boolean) {
        if (active) {
            this.stop()
        } else {
            this.start()
        }
    }

    private fun IMarketTakeProfitPriceFlow.setInitialPrice(it: BigDecimal) {
        setPrice(it)
    }

    /**
     * Clears only this calculator's subscriptions, not the flow itself.
     */
    private fun IMarketTakeProfitPriceFlow.disposeAll() {
        disposables.clear()
    }
}
