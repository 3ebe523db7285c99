/*
 * Presents a pending-order price flow as a value calculator: each distinct flow state writes its
 * price as text into the store, and user input is written back to the flow as an adjusted price.
 * The published state combines the latest distinct flow state with the store's text. The first
 * flow price is captured and cached at construction so that cancel can restore it later. Both init
 * subscriptions share one disposable container, which dispose and cancel clear.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.pending.IPendingPriceFlow
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class PendingPriceCalculator(
    private val flow: IPendingPriceFlow,
    schedulers: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector(
        id = "PendingPriceCalculator",
        logger = logger
    )

    private val store = BehaviorStore.create<String>(schedulers.getMainScheduler())

    /**
     * Because init subscribes here at once, cache() keeps the first price, and cancel later
     * replays that same value without waiting for a new emission.
     */
    private val initialPrice = flow.observeState()
        .firstOrError()
        .map { it.price }
        .cache()

    /**
     * Consecutive equal states are dropped, so the store is overwritten with the flow price only
     * when the state really changes.
     */
    private val distinctState = flow.observeState()
        .distinctUntilChanged()

    init {
        initialPrice.subscribeBy(
            logger = logger
        ).addTo(disposables)


        distinctState.subscribeBy(
            logger = logger,
            onNext = { store.accept(it.price.toString()) }
        ).addTo(disposables)


    }

    private fun disposeAll() {
        disposables.clear()
    }

    private fun resetFlowState() {
        // Text that does not parse as a decimal (for example "abc") refreshes the steps; parseable
        // text submits a sell.
        if (store.getValueOrNull().parseDecimal() == null) {
            flow.refreshSteps()
        } else {
            flow.submitSell()
        }
    }

    private fun refreshFlowState() {
        if (store.getValueOrNull().parseDecimal() == null) {
            flow.refreshSteps()
        } else {
            flow.submitBuy()
        }
    }

    private fun applyValue(value: String?) {
        // Identical text is ignored, so text the store already holds causes no extra adjustPrice
        // call; for example, "1.2" to "1.20" still differs and adjusts to 1.20.
        if (store.getValueOrNull() == value) return
        // Null is never stored, and the check below also skips it, so null changes nothing.
        if (value != null) {
            store.accept(value)
        }
        value.parseDecimal()?.let {
            flow.adjustPrice(it)
        }
    }

    /**
     * Valid needs parseable text, a valid flow and at least one side enabled: "1.5" with only sell
     * enabled is valid. Text that does not parse makes both navigation flags true.
     */
    override val state: Observable<IValueCalculator.State> =
        distinctState.combineLatestPair(store)
            .map { (state, value) ->
                IValueCalculator.State(
                    valid = value.parseDecimal() != null && state.valid && (state.buyEnabled || state.sellEnabled),
                    value = value,
                    previousAvailable = state.nextAvailable || value.parseDecimal() == null,
                    nextAvailable = state.prevAvailable || value.parseDecimal() == null
                )
            }

    /**
     * This completes at once and leaves the flow untouched.
     */
    override fun setActive(value: Boolean): Completable = Completable.complete()

    override fun setValue(value: String?): Completable = Completable.fromAction {
        applyValue(value)
    }

    /**
     * This restores the first observed price and then clears the subscriptions, so the store stops
     * following the flow after cancel.
     */
    override fun cancel(): Completable = initialPrice.flatMapCompletable { price ->
        Completable.fromAction {
            flow.adjustPrice(price)
            disposables.clear()
        }
    }

    override fun dispose(): Completable = Completable.fromAction {
        disposeAll()
    }

    override fun selectPrevious(): Completable = Completable.fromAction {
        refreshFlowState()
    }

    override fun selectNext(): Completable = Completable.fromAction {
        resetFlowState()
    }
}
