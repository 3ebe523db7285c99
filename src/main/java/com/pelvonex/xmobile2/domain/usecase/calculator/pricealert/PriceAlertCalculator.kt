/*
 * Adapts an IBigDecimalFlow built from a zone list to IValueCalculator for an editable price. Each
 * distinct flow state is mirrored into a text store, and state combines the flow with that text to
 * report validity and whether stepping up or down is allowed. Step commands read the stored text:
 * if it does not parse, the flow jumps to its minimum, otherwise it moves to the next or previous
 * value. dispose takes the flow's first current value, passes it to acceptFunction, and only then
 * clears the subscriptions.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.pricealert

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.flow.Zone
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

internal class PriceAlertCalculator(
    zoneList: List<Zone>,
    private val acceptFunction: (BigDecimal?) -> Completable,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    bigDecimalFlowFactory: IBigDecimalFlow.IBigDecimalFlowFactory,
) : IValueCalculator {

    /**
     * Holds the init subscription. It is cleared on cancel, or after dispose has finished with
     * acceptFunction.
     */
    private val disposables = CompositeDisposableWithLeakDetector("PriceAlertCalculator", logger = logger)
    private val bigDecimalFlow = bigDecimalFlowFactory.create(zoneList)
    private val distinctState = bigDecimalFlow.observeState().distinctUntilChanged()

    private val store = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())


    override val state = distinctState.combineLatestPair(store)
        .map { (fieldState, inputTextString) ->
            val isPending = fieldState.current?.valid ?: false && inputTextString.parseDecimal() != null
            // When the text does not parse, both directions stay enabled, because selectNext and
            // selectPrevious then fall back to acceptMin instead of needing a neighbour.
            val enableUp = fieldState.next != null || inputTextString.parseDecimal() == null
            val enableDown = fieldState.prev != null || inputTextString.parseDecimal() == null
            return@map IValueCalculator.State(
                valid = isPending,
                value = inputTextString,
                previousAvailable = enableDown,
                nextAvailable = enableUp
            )
        }
        .distinctUntilChanged()

    init {
        // Writes the flow's current value back as text so the stored text follows stepping. When
        // there is no current value, an empty string is written.
        distinctState.subscribeBy(logger) { fieldState ->
            val byTargetValue = fieldState.current?.value
            val textValue = byTargetValue?.toString().orEmpty()
            store.accept(textValue)
        }.addTo(disposables)
    }

    private fun disposeOnComplete() {
        disposables.clear()
    }

    private fun disposeOnCancel() {
        disposables.clear()
    }

    /**
     * Backs selectNext, so stepping from unparsable text restarts at the minimum rather than
     * failing.
     */
    private fun syncFlowFromStore() {
        if (store.getValueOrNull().parseDecimal() == null) {
            bigDecimalFlow.acceptMin()
        } else {
            bigDecimalFlow.acceptNext()
        }
    }

    /**
     * Backs selectPrevious, with the same minimum fallback as stepping up.
     */
    private fun resetFlowFromStore() {
        if (store.getValueOrNull().parseDecimal() == null) {
            bigDecimalFlow.acceptMin()
        } else {
            bigDecimalFlow.acceptPrev()
        }
    }

    private fun acceptInput(inputText: String?) {
        val storeValue = store.getValueOrNull()
        // Input equal to the stored text is ignored, so text the init block echoed back from the
        // flow is not fed into the flow again. A null input differs from any stored text, leaves
        // the store unchanged and is still forwarded to the flow.
        if (storeValue != inputText) {
            if (inputText != null) {
                store.accept(inputText)
            }
            bigDecimalFlow.accept(inputText.parseDecimal())
        }
    }

    /**
     * Activation has no effect here and completes at once.
     */
    override fun setActive(active: Boolean): Completable = Completable.complete()

    override fun setValue(value: String?): Completable = Completable.fromAction {
        acceptInput(value)
    }

    override fun selectPrevious(): Completable = Completable.fromAction {
        resetFlowFromStore()
    }

    override fun selectNext(): Completable = Completable.fromAction {
        syncFlowFromStore()
    }

    /**
     * Unlike dispose, cancel drops the subscriptions without handing any value to acceptFunction.
     */
    override fun cancel(): Completable = Completable.fromAction {
        disposeOnCancel()
    }

    /**
     * If acceptFunction errors, andThen never runs, so the subscriptions are cleared only after a
     * successful accept.
     */
    override fun dispose(): Completable {
        return bigDecimalFlow.observeState().firstOrError().flatMapCompletable { state ->
            val targetValue = state.current?.value
            acceptFunction(targetValue)
        }.andThen(Completable.fromAction {
            disposeOnComplete()
        })
    }

}
