/*
 * Exposes a trailing-stop offset as an editable text value, kept in step with a market stop-loss
 * price flow. Flow states, filtered to changes in the offset and the validity and availability
 * flags, are shared by a replaying share: the init subscription copies each offset into a string
 * store, and `state` combines those states with the store to compute validity and step
 * availability. Edits, steps, cancel and activation are all forwarded to the price flow as lazy
 * Completables. The price seen in the first state is cached so `cancel` can restore it.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.value

import com.jakewharton.rx3.replayingShare
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.calculator.domain.flow.price.position.sl.IMarketStopLossPriceFlow
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.calculator.domain.value.IValueCalculator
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

class TrailingStopOffsetCalculator(
        private val priceFlow: IMarketStopLossPriceFlow,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger
) : IValueCalculator {

    /**
     * Holds the two init subscriptions. `cancel` and `dispose` clear it, which stops flow offsets
     * from reaching the store.
     */
    private val disposables = CompositeDisposableWithLeakDetector(TrailingStopOffsetCalculator::class.java.simpleName, logger = logger)
    /**
     * Current offset as text. It is written both by the flow and by user edits, so it can hold
     * text that does not parse as a number.
     */
    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    /**
     * `cache` together with the subscription in init records the price from the first emitted
     * state, even if `cancel` is called much later.
     */
    private val initialPriceSingle = priceFlow.observeState()
            .firstOrError()
            .map(StopLossPriceFlowState::price)
            .cache()

    private val sharedPriceFlowState = priceFlow.observeState()
            .distinctUntilChanged {
                listOf(it.trailingStopOffset,
                        it.valid,
                        it.buyEnabled,
                        it.sellEnabled,
                        it.nextAvailable,
                        it.prevAvailable
                )
            }
            .replayingShare()

    /**
     * Validity needs a parsable value, a valid flow state, and at least one of buy or sell
     * enabled. Both step directions are also offered whenever the text does not parse, because a
     * step then resets the value to zero.
     */
    override val state: Observable<IValueCalculator.State> = sharedPriceFlowState
            .combineLatestPair(store)
            .map { (state, value) ->
                val isValid = value.parseDecimal() != null &&
                        state.valid &&
                        (state.buyEnabled || state.sellEnabled)

                val isNextAvailable = state.canIncreaseTrailingStopOffset || value.parseDecimal() == null
                val isPrevAvailable = state.canDecreaseTrailingStopOffset || value.parseDecimal() == null
                IValueCalculator.State(
                        valid = isValid,
                        value = value,
                        previousAvailable = isPrevAvailable,
                        nextAvailable = isNextAvailable
                )
            }
            .distinctUntilChanged()

    init {
        initialPriceSingle
                .subscribeBy(logger)
                .addTo(disposables)

        // Pushes each offset from the flow into the store as text, so `state` re-emits with the
        // new value.
        sharedPriceFlowState
                .subscribeBy(
                        logger = logger,
                        onNext = {
                            store.accept(it.trailingStopOffset.toString())
                        }
                )
                .addTo(disposables)
    }

    /**
     * `true` stops the price flow and `false` starts it again.
     */
    override fun setActive(active: Boolean): Completable {
        return Completable.fromAction {
            if (active) {
                priceFlow.stop()
            } else {
                priceFlow.start()
            }
        }
    }

    override fun setValue(value: String?): Completable {
        return Completable.fromAction {
            // Skips equal values. A null value leaves the store unchanged but still calls
            // `setOffset`, with whatever `parseDecimalOrZero` returns for null.
            if (store.getValueOrNull() != value) {
                value?.let(store::accept)
                priceFlow.setOffset(value.parseDecimalOrZero())
            }
        }
    }

    /**
     * Waits for the cached first price, writes it back to the flow, and then clears the
     * subscriptions, so later flow offsets no longer update the store.
     */
    override fun cancel(): Completable {
        return initialPriceSingle
                .flatMapCompletable { initialPrice ->
                    Completable.fromAction {
                        priceFlow.setPrice(initialPrice)
                        disposables.clear()
                    }
                }
    }

    override fun dispose(): Completable {
        return Completable.fromAction {
            disposables.clear()
        }
    }

    override fun selectPrevious(): Completable {
        // If the current text is missing or does not parse, the store and the flow are both set to
        // zero. Otherwise "previous" maps to `increaseTrailingStop`.
        return if (store.getValueOrNull().parseDecimal() == null) {
            Completable.fromAction {
                BigDecimal.ZERO.apply {
                    store.accept(toString())
                    priceFlow.setOffset(this)
                }
            }
        } else {
            priceFlow.increaseTrailingStop()
        }
    }

    override fun selectNext(): Completable {
        // Handles missing or unparsable text the same way as `selectPrevious`. Otherwise "next"
        // maps to `decreaseTrailingStop`.
        return if (store.getValueOrNull().parseDecimal() == null) {
            Completable.fromAction {
                BigDecimal.ZERO.apply {
                    store.accept(toString())
                    priceFlow.setOffset(this)
                }
            }
        } else {
            priceFlow.decreaseTrailingStop()
        }
    }

}
