/*
 * Edits an order's open price as text and keeps it in step with an IOrderOpenPricePriceFlow. Flow
 * states overwrite the text held in valueStore, but changes only in pips are filtered out first.
 * The state stream combines that filtered flow with the text and maps each pair through
 * ValueStateMapper. setValue pushes text back into the flow when it parses, and cancel restores
 * the first price seen and stops the mirroring. Both cancel and dispose clear the subscriptions
 * held in disposables.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.order.price.IOrderOpenPricePriceFlow
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.subscribeBy
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Completable

class OrderOpenPricePriceCalculator(
    private val priceFlow: IOrderOpenPricePriceFlow,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : IValueCalculator {

    private val disposables = CompositeDisposableWithLeakDetector("OrderOpenPricePriceCalculator", logger = logger)
    private val valueStore: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    private val initialPrice = priceFlow
        .observeState()
        .firstOrError()
        .map(InitialPriceMapper.instance)
        .cache()

    // States that differ only in pips are treated as equal
    private val distinctFlowState = priceFlow
        .observeState()
        .distinctUntilChanged(ResetPriceMapper.instance)

    init {
        // Subscribing here makes cache() capture the first flow state at construction. A later
        // cancel then restores that price rather than whatever state is current when cancel first
        // subscribes.
        initialPrice
            .subscribeBy(logger)
            .addTo(disposables)

        distinctFlowState
            .subscribeBy(logger) {
                valueStore.accept(it.price.toString())
            }
            .addTo(disposables)
    }

    override val state = distinctFlowState
        .combineLatestPair(valueStore)
        .map(ValueStateMapper.instance)
        .distinctUntilChanged()

    /**
     * Throws as soon as it is called, before any Completable is returned.
     */
    override fun setActive(active: Boolean): Completable = throw UnsupportedOperationException("Cannot activate/deactivate open price")

    /**
     * Text equal to the current value is ignored. Otherwise non-null text is stored, and the flow
     * gets a new price only if the text parses, so "1.2a" changes the field but not the flow.
     */
    override fun setValue(value: String?): Completable = Completable.fromAction {
        if (valueStore.getValueOrNull() != value) {
            if (value != null) valueStore.accept(value)
            value.parseDecimal()?.let(priceFlow::updatePrice)
        }
    }

    override fun selectPrevious(): Completable = Completable.fromAction {
        if (valueStore.getValueOrNull().parseDecimal() == null) {
            priceFlow.stop()
        } else {
            priceFlow.start()
        }
    }

    override fun selectNext(): Completable = Completable.fromAction {
        if (valueStore.getValueOrNull().parseDecimal() == null) {
            priceFlow.stop()
        } else {
            priceFlow.reset()
        }
    }

    override fun cancel(): Completable = initialPrice
        .flatMapCompletable { initial ->
            Completable.fromAction {
                priceFlow.updatePrice(initial)
                disposables.clear()
            }
        }

    override fun dispose(): Completable = Completable.fromAction { disposables.clear() }
}
